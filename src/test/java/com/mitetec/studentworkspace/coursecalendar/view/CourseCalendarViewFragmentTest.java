/*
 * Drives the calendar tab end to end through the app: sign in, tap the home's course row, open the
 * chapters corner, then switch the pager to its second page. openCalendarTab does this shared walk
 * for all three tests and waits until the month list shows two rows. Each test then clicks a row
 * and reads the next started Intent from the Robolectric shadow, checking its target class and
 * extras. The summary screen is built directly from that Intent. The backend rule serves every
 * response along the way.
 */
package com.mitetec.studentworkspace.coursecalendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.mitetec.studentworkspace.R;
import com.next.testing.FragmentHost;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A student opens a school course from the home, its chapters corner, then the calendar tab: the published month
 * opens its day-wise summary, whose resource card plays in the resource player; the year row opens the year's summary.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseCalendarViewFragmentTest {

    /**
     * Each test gets its own backend from this rule.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    /**
     * Lays out the whole root before the lookup, so RecyclerView children exist when counted. The
     * result is null when the id is not in the tree.
     */
    private static RecyclerView laidOut(View root, int id) {
        FragmentHost.layOut(root);
        return root.findViewById(id);
    }

    /**
     * Depth-first search in child order that returns the first ViewPager2 found, or null when
     * there is none.
     */
    private static ViewPager2 pager(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        // A view that is not a ViewGroup has no children and ends this branch.
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager2 found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Signs the student in, opens the home's Mathematics course, its chapters corner, then the calendar tab. */
    private Activity openCalendarTab() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        NLPHomeActivityTest.tapRow(home, R.id.rvCoursesWidget, "Mathematics Class 8");
        Activity plan = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // The wait ends only once all six corners are laid out, so clicking child 0 below cannot
        // miss.
        FragmentHost.waitFor(() -> laidOut(plan.findViewById(android.R.id.content), R.id.rv_course_plan_detail_corner).getChildCount() == 6);
        ((RecyclerView) plan.findViewById(R.id.rv_course_plan_detail_corner)).getChildAt(0).performClick();
        View root = plan.findViewById(android.R.id.content);
        // The pager appears only after the corner's content is created, so each poll lays out and
        // searches again.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return pager(root) != null; });
        // Page 1 is jumped to without smooth scrolling, so no animation has to finish.
        pager(root).setCurrentItem(1, false);
        // Passes once the month list has an adapter and two rows, January and February.
        FragmentHost.waitFor(() -> {
            RecyclerView months = laidOut(root, R.id.month_item_rv);
            return months != null && months.getAdapter() != null && months.getChildCount() == 2;
        });
        return plan;
    }

    @Test
    public void calendarTabOpensAPublishedMonthsSessionsAndPlaysAResource() throws Exception {
        Activity plan = openCalendarTab();
        View root = plan.findViewById(android.R.id.content);
        assertEquals("January - February", ((TextView) root.findViewById(R.id.month_range_txt)).getText().toString());
        RecyclerView months = root.findViewById(R.id.month_item_rv);
        months.getChildAt(0).findViewById(R.id.lytMonth).performClick();

        // getNextStartedActivity consumes the Intent, so each one can be read only once.
        Intent summary = shadowOf(plan).getNextStartedActivity();
        assertEquals(CourseCalendarSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // getLongExtra falls back to 0 when the extra is missing, which would fail the comparison.
        assertEquals(1767225600000L, summary.getLongExtra("startDate", 0));
        // Robolectric does not start the next activity by itself, so it is built and set up from
        // the captured Intent.
        CourseCalendarSummaryActivity days = Robolectric.buildActivity(CourseCalendarSummaryActivity.class, summary).setup().get();
        View daysRoot = days.findViewById(android.R.id.content);
        assertEquals("January", ((Toolbar) days.findViewById(R.id.summaryToolbar)).getTitle().toString());
        // The day list fills after loading; one row is expected for the single Thursday.
        FragmentHost.waitFor(() -> {
            RecyclerView list = laidOut(daysRoot, R.id.rvDayWiseSessions);
            return list.getChildCount() == 1;
        });
        View day = ((RecyclerView) daysRoot.findViewById(R.id.rvDayWiseSessions)).getChildAt(0);
        assertEquals("Thursday", ((TextView) day.findViewById(R.id.day_name_txt)).getText().toString());
        assertEquals("Introduction", ((TextView) day.findViewById(R.id.chapter_session_txt)).getText().toString());
        RecyclerView cards = day.findViewById(R.id.res_card_rv);
        // Cards are read straight away because the laidOut call in the wait already laid out the
        // nested list.
        assertEquals("What are rational numbers", ((TextView) cards.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        cards.getChildAt(0).performClick();

        Intent player = shadowOf(days).getNextStartedActivity();
        assertEquals(ResourcePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("res-9001", player.getStringExtra(ResourcePlayerActivity.RESOURCE_UUID));
        assertEquals(7001L, player.getLongExtra(ResourcePlayerActivity.COURSE_ID, 0));
    }

    @Test
    public void theYearRowOpensTheYearsSummary() throws Exception {
        Activity plan = openCalendarTab();
        // The height check needs a layout pass first; before one, the row's height is 0.
        View year = plan.findViewById(R.id.year_item_layout);
        FragmentHost.layOut(plan.findViewById(android.R.id.content));
        assertTrue(FragmentHost.shows(year, "January - February"));
        assertTrue(year.getHeight() > 0);
        year.performClick();

        Intent summary = shadowOf(plan).getNextStartedActivity();
        assertEquals(CourseCalendarSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // The summary kind travels as a serializable enum extra.
        assertEquals(CourseCalendarSummaryActivity.SummaryEnum.YearPlan, summary.getSerializableExtra("summary"));
        assertEquals(1767225600000L, summary.getLongExtra("startDate", 0));
        assertEquals(1772323199000L, summary.getLongExtra("endDate", 0));
    }

    @Test
    public void anUnpublishedMonthOnlySaysSo() throws Exception {
        Activity plan = openCalendarTab();
        RecyclerView months = plan.findViewById(R.id.month_item_rv);
        // Row 1 is February, the month whose click must not navigate.
        months.getChildAt(1).findViewById(R.id.lytMonth).performClick();
        // Idling lets the snackbar be shown before it is looked up.
        FragmentHost.idle();
        // Null means the click started no activity.
        assertNull(shadowOf(plan).getNextStartedActivity());
        // The snackbar text is searched from the decor view, which holds everything the window
        // shows.
        TextView snackbar = plan.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Sessions are not published", snackbar.getText().toString());
    }
}
