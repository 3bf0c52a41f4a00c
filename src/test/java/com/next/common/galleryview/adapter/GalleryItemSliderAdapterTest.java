/*
 * Sends three Attachment objects through a Parcel the way an intent carries them and checks that
 * they come back equal. It then asks the adapter's companion which received items count as video
 * and which as image.
 */
package com.next.common.galleryview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.next.common.galleryview.model.Attachment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The slider gets its attachments through the intent (parcelled) and picks how to show each: by
 * its kind, or by the file's extension when the kind is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryItemSliderAdapterTest {

    @Test
    public void attachmentsSurviveTheIntentAndAreShownByKind() {
        List<Attachment> sent = new ArrayList<>();
        // Has no kind, so only the URL's upper-case MP4 extension can make it a video; this shows
        // the extension check ignores case.
        sent.add(new Attachment("clip", "https://cdn.example/a/clip.MP4", null, null, null, null, new Date(1_700_000_000_000L)));
        // Kind Image on a URL with no extension, so the image check must come from the kind.
        sent.add(new Attachment("photo", "https://cdn.example/a/p", null, "Image", null, null, null));
        // Kind Document and only a local path, so it must be neither video nor image.
        sent.add(new Attachment("notes", null, null, "Document", null, "/files/notes.pdf", null));
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(sent);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        List<Attachment> received = parcel.createTypedArrayList(Attachment.CREATOR);
        // The list has already been read out, so the parcel can go back to the pool.
        parcel.recycle();
        // Lists compare element by element, using Attachment's equals.
        assertEquals(sent, received);

        GalleryItemSliderAdapter.Companion kinds = GalleryItemSliderAdapter.Companion;
        assertTrue(kinds.isVideo(received.get(0)));
        assertTrue(kinds.isImage(received.get(1)));
        assertFalse(kinds.isVideo(received.get(2)) || kinds.isImage(received.get(2)));
    }
}
