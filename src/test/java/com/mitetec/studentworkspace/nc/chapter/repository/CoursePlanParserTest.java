/*
 * Tests CoursePlanParser.parse on hand-built course-plan JSON. The first test checks what the
 * parser drops and keeps: chapters whose sessions list is empty are dropped, Library resources are
 * removed, session resources come back with the Explanation one first, and a linked resource
 * without assets is dropped. The second test checks that a chapter with a null chapId stops the
 * parse, keeping only the chapters before it. That parse runs on a daemon thread with a bounded
 * join, so a parse that never returns fails the assertion instead of blocking the run.
 */
package com.mitetec.studentworkspace.nc.chapter.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.mitetec.studentworkspace.nc.chapter.model.ChapterResponse;
import com.mitetec.studentworkspace.nc.chapter.model.CoursePlanSummaryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An NC course plan is read into chapters and linked resources; empty and Library content is left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoursePlanParserTest {

    /**
     * Builds one resource object with string id, uuid "r-"+id, name "R"+id and a single asset of
     * 120 fetch bytes. For example, resource(9, "Worksheet") has uuid "r-9".
     */
    private static String resource(int id, String section) {
        return "{\"id\":\"" + id + "\",\"uuid\":\"r-" + id + "\",\"name\":\"R" + id + "\",\"sectionType\":\"" + section
                + "\",\"assets\":[{\"id\":\"a-" + id + "\",\"uuid\":\"u-" + id + "\",\"fetchBytes\":120}]}";
    }

    @Test
    public void keepsChaptersWithResourcesAndSortsSessionResourcesBySection() {
        // The session lists Story, Library and Explanation in that order, so both the dropping and
        // the reordering show in one parse.
        String json = "{\"cpName\":\"Science 6\",\"chapterResponses\":["
                + "{\"chapId\":11,\"chapName\":\"Light\",\"seq\":1,\"sessions\":[{\"sessionId\":5,\"planNo\":1,\"resources\":["
                + resource(3, "Story") + "," + resource(2, "Library") + "," + resource(1, "Explanation") + "]}]},"
                + "{\"chapId\":12,\"chapName\":\"Empty\",\"seq\":2,\"sessions\":[]}],"
                + "\"linkedResources\":[" + resource(9, "Worksheet") + ",{\"id\":\"10\",\"assets\":[]}]}";

        CoursePlanSummaryResponse summary = new CoursePlanParser().parse(json);

        // Only "Light" survives. "Empty" has an empty sessions list and is left out.
        assertEquals(1, summary.getChapterResponse().size());
        ChapterResponse chapter = summary.getChapterResponse().get(0);
        assertEquals("Light", chapter.getName());
        // Two of the three session resources remain once the Library one is removed.
        assertEquals(2, chapter.getSessions().get(0).getResources().size());
        // Explanation was listed last but comes back first.
        assertEquals("Explanation", chapter.getSessions().get(0).getResources().get(0).getCSType());
        // The asset's fetchBytes is read through as a long, 120 here.
        assertEquals(120L, chapter.getSessions().get(0).getResources().get(0).getAssets().get(0).getFetchBytes());
        // The second linked resource has an empty assets array and is left out, which leaves only
        // the Worksheet one.
        assertEquals(1, summary.getLinkedResources().size());
        assertEquals("r-9", summary.getLinkedResources().get(0).getUuid());
    }

    @Test
    public void aChapterWithoutIdEndsTheParseWithTheChaptersBeforeIt() throws Exception {
        // The second chapter's chapId is null, and its resources sit under otherResources rather
        // than under sessions.
        String json = "{\"chapterResponses\":["
                + "{\"chapId\":11,\"chapName\":\"Light\",\"otherResources\":[" + resource(1, "Story") + "]},"
                + "{\"chapId\":null,\"chapName\":\"Sound\",\"otherResources\":[" + resource(2, "Story") + "]}]}";

        // A one-element array lets the lambda hand its result out, since a lambda cannot assign a
        // local variable.
        CoursePlanSummaryResponse[] summary = new CoursePlanSummaryResponse[1];
        Thread parsing = new Thread(() -> summary[0] = new CoursePlanParser().parse(json));
        // As a daemon, a parse that never returns cannot keep the JVM alive after the test ends.
        parsing.setDaemon(true);
        parsing.start();
        // The test waits at most 5000 ms. If parse is still running, summary[0] stays null and the
        // next line fails with a NullPointerException.
        parsing.join(5000);

        assertEquals(1, summary[0].getChapterResponse().size());
        assertEquals("Light", summary[0].getChapterResponse().get(0).getName());
    }
}
