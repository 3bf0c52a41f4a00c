package com.mitetec.studentworkspace.weeklyplan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The student's weekly plans: the latest month's plans show first, and a plan opens its file
 * through the url the backend hands out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeeklyPlanActivityTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void latestMonthListsItsPlansAndAPlanOpensItsFile() throws Exception {
        FragmentHost.signIn(backend, "student1", "6c2528eac36ef7200b91dae6af8adbc7");
        WeeklyPlanActivity activity = Robolectric.buildActivity(WeeklyPlanActivity.class).setup().get();
        TextView month = activity.findViewById(R.id.tvSelectedMonth);
        RecyclerView plans = activity.findViewById(R.id.rvWeeklyPlans);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(plans);
            return plans.getChildCount() == 1;
        });
        assertEquals("February 2026 \u25BC", month.getText().toString());
        assertEquals("Week 5 plan", ((TextView) plans.getChildAt(0).findViewById(R.id.tvChapterName)).getText().toString());
        plans.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent file = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertTrue(file.getDataString().endsWith("files/weekly-plans/week5.pdf"));
    }
}
