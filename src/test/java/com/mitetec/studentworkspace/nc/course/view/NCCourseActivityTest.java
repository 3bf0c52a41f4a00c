/*
 * Robolectric tests, run for the NC product, cover the course screens reached from the NC home:
 * the "see all" list and the course filter. Each test signs in through
 * NCChapterActivityTest.signedInHome, so the chapter repository is cleared first. Screens are
 * found by view-id name through StartProgram.find, and the intents started from the home are
 * recorded and started by the test. The last test rebuilds the filter through an
 * ActivityController, so it can recreate the activity while the series sheet is open.
 */
package com.mitetec.studentworkspace.nc.course.view;

import static com.next.testing.FragmentHost.layOut;
import static com.next.testing.FragmentHost.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivityTest;
import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The NC home's course screens: a shelf of more than two books lists that class and series' books
 * alone under "see all"; the filter opens with every series and class chosen, which it hands back as no filter.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class NCCourseActivityTest {

    /**
     * A new rule for each test method serves the NC home's shelves and the data the filter loads.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void seeAllListsTheShelfsBooks() throws Exception {
        Activity home = NCChapterActivityTest.signedInHome();
        // The "see all" link is looked up on every poll, because it only exists, and only turns
        // visible, once the shelf has loaded.
        FragmentHost.waitFor(() -> {
            layOut(StartProgram.find(home, "rv_nc_course"));
            View seeAll = StartProgram.find(home, "tv_see_all");
            return seeAll != null && seeAll.getVisibility() == View.VISIBLE;
        });
        StartProgram.find(home, "tv_see_all").performClick();
        Activity list = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // itemsOnceLoaded comes from another test class. Here it must report exactly three books
        // on the opened list.
        assertEquals(3, NGHomeActivityTest.itemsOnceLoaded(list, "rv_nc_courses"));
        View books = StartProgram.find(list, "rv_nc_courses");
        layOut(books);
        // A book of the shelf's class and series is listed, while "Word Garden 7" is not, so the
        // list is limited to that shelf.
        assertTrue(shows(books, "World Around Us 6"));
        assertFalse(shows(books, "Word Garden 7"));
    }

    @Test
    public void theFilterOpensWithEverythingChosenWhichAppliesAsNoFilter() throws Exception {
        Activity home = NCChapterActivityTest.signedInHome();
        // The filter is tapped without waiting, so its layout must be present as soon as the home
        // starts.
        StartProgram.find(home, "lyt_course_filter").performClick();
        Activity filter = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // The apply button turning visible marks the filter as loaded.
        FragmentHost.waitFor(() -> StartProgram.find(filter, "tv_apply_filter").getVisibility() == View.VISIBLE);
        String all = filter.getString(com.mitetec.studentworkspace.R.string.ll_all);
        // Both the series and the class selectors must show the "all" string from ll_all.
        assertTrue(shows(StartProgram.find(filter, "tv_series"), all) && shows(StartProgram.find(filter, "tv_class"), all));

        StartProgram.find(filter, "tv_apply_filter").performClick();
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // Applying with everything chosen finishes with RESULT_OK and leaves out
        // "selected_series", so the caller gets no filter.
        assertFalse(shadowOf(filter).getResultIntent().hasExtra("selected_series"));
    }

    /** The series sheet, open while the filter screen turns, closes instead of taking the screen down. */
    @Test
    @SuppressWarnings("unchecked")
    public void theSeriesSheetOpenWhileTheFilterTurnsCloses() throws Exception {
        Activity home = NCChapterActivityTest.signedInHome();
        StartProgram.find(home, "lyt_course_filter").performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        ActivityController<? extends FragmentActivity> filter = Robolectric.buildActivity(
                (Class<? extends FragmentActivity>) Class.forName(opened.getComponent().getClassName()), opened).setup();
        FragmentHost.waitFor(() -> StartProgram.find(filter.get(), "tv_apply_filter").getVisibility() == View.VISIBLE);
        StartProgram.find(filter.get(), "tv_series").performClick();
        FragmentHost.idle();
        // The series tap must add a fragment tagged "NCCourseFilterFragment" to the filter's
        // fragment manager.
        assertNotNull(FragmentHost.tagged(filter.get().getSupportFragmentManager(), "NCCourseFilterFragment"));

        // recreate() destroys the filter screen and builds a new one. get() returns the new
        // instance, and its fragment manager is the one checked next.
        FragmentActivity turned = filter.recreate().get();
        FragmentHost.idle();
        // The rebuilt screen must hold no sheet with that tag, and reaching this line means the
        // recreation did not throw.
        assertNull(FragmentHost.tagged(turned.getSupportFragmentManager(), "NCCourseFilterFragment"));
    }
}
