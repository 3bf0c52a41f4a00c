/*
 * Drives the weekly plan screen end to end under Robolectric: sign in from the launcher, tap the
 * home's Weekly Plan row, start the activity that tap launched, then check the plan list, the
 * month picker and the file viewer against the backend's data. plansShowing is the shared wait
 * that every list check goes through, so assertions only run after the asynchronous load has
 * landed. The second test opens the same screen through an ActivityController instead, so it can
 * recreate the activity while the month picker is up.
 */
package com.mitetec.studentworkspace.weeklyplan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A student with the Weekly Plan module opens it from the home's school corner: the latest month's
 * plans show, the month picker changes the month, and a plan opens its file through the url the
 * backend hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyPlanActivityTest {

    /**
     * The rule serves the backend for each test; sign-in, the plan lists and the plan file
     * download all go through it.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    /**
     * Returns the list only once its first row shows firstTitle, so callers can count rows at
     * once; waiting for any row alone would pass on the old month's rows right after a month
     * change.
     */
    private static RecyclerView plansShowing(Activity activity, String firstTitle) throws InterruptedException {
        RecyclerView plans = activity.findViewById(R.id.rvWeeklyPlans);
        FragmentHost.waitFor(() -> {
            // Layout is forced on every poll because Robolectric doesn't lay out a RecyclerView by
            // itself, and getChildCount counts only laid-out rows.
            FragmentHost.layOut(plans);
            return plans.getChildCount() > 0 && FragmentHost.shows(plans.getChildAt(0), firstTitle);
        });
        return plans;
    }

    @Test
    public void theHomesTileListsAMonthsPlansAndThePickerChangesTheMonth() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        NLPHomeActivityTest.tapRow(home, com.next.nlp.R.id.erp_modules_recyclerview, "Weekly Plan");
        // The tap only records the intent on the home activity; the screen is started here from
        // that recorded intent.
        WeeklyPlanActivity activity = (WeeklyPlanActivity) StartProgram.start(shadowOf(home).getNextStartedActivity());
        TextView month = activity.findViewById(R.id.tvSelectedMonth);
        assertEquals(1, plansShowing(activity, "Week 5 plan").getChildCount());
        // The label text ends with a down-pointing triangle character after the month name.
        assertEquals("February 2026 \u25BC", month.getText().toString());

        month.performClick();
        // Lets the picker's fragment transaction run before the picker is looked up by its tag.
        FragmentHost.idle();
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("MonthSelectionBottomSheet");
        RecyclerView months = picker.requireView().findViewById(R.id.months_rv);
        // The picker's rows exist only after layout; the first row is expected to be the earlier
        // month, which holds two plans.
        FragmentHost.layOut(months);
        months.getChildAt(0).performClick();
        // Waiting for the other month's first title shows the list reloaded, not merely that rows
        // exist.
        RecyclerView plans = plansShowing(activity, "Week 1 plan");
        assertEquals("January 2026 \u25BC", month.getText().toString());
        assertEquals(2, plans.getChildCount());

        plans.getChildAt(1).performClick();
        // The row click fetches a url before starting the viewer, so the test polls with peek,
        // which leaves the intent in place, and then takes it.
        FragmentHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent file = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertTrue(file.getDataString().endsWith("files/weekly-plans/week2.pdf"));
        // Opening the url checks that the backend serves the file's content, not only that the
        // path is right.
        try (java.io.InputStream in = new java.net.URL(file.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Week 2 plan"));
        }
    }

    /** The month picker, open while the screen turns, still closes on a pick. */
    @Test
    public void thePickerOpenWhileTheScreenTurnsClosesOnAPick() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        NLPHomeActivityTest.tapRow(home, com.next.nlp.R.id.erp_modules_recyclerview, "Weekly Plan");
        org.robolectric.android.controller.ActivityController<WeeklyPlanActivity> screen =
                org.robolectric.Robolectric.buildActivity(WeeklyPlanActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        plansShowing(screen.get(), "Week 5 plan");
        screen.get().findViewById(R.id.tvSelectedMonth).performClick();
        FragmentHost.idle();
        // recreate destroys and rebuilds the activity as on a configuration change; the picker
        // fragment comes back under the same tag in the new instance.
        WeeklyPlanActivity turned = screen.recreate().get();
        FragmentHost.idle();
        Fragment picker = turned.getSupportFragmentManager().findFragmentByTag("MonthSelectionBottomSheet");
        RecyclerView months = picker.requireView().findViewById(R.id.months_rv);
        FragmentHost.layOut(months);
        months.getChildAt(0).performClick();
        FragmentHost.idle();
        // The restored picker must still dismiss itself on a pick; a null tag lookup shows it was
        // removed.
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("MonthSelectionBottomSheet") == null);
    }
}
