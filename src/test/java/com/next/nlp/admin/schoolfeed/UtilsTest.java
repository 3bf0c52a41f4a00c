package com.next.nlp.admin.schoolfeed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A post's link must be a YouTube video: the post screen refuses any other URL. */
public class UtilsTest {

    @Test
    public void youtubeVideoLinksPassAndOtherLinksDoNot() {
        assertTrue(Utils.isYoutubeUrl("https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        assertTrue(Utils.isYoutubeUrl("youtu.be/dQw4w9WgXcQ"));
        assertTrue(Utils.isYoutubeUrl(" https://m.youtube.com/shorts/abcdefgh "));

        assertFalse(Utils.isYoutubeUrl("https://www.youtube.com/"));
        assertFalse(Utils.isYoutubeUrl("https://vimeo.com/123456789"));
        assertFalse(Utils.isYoutubeUrl("https://notyoutube.com/watch?v=dQw4w9WgXcQ"));
    }
}
