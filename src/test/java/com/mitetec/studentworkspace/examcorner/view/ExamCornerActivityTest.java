/*
 * Opens the exam corner from the home and checks the active exam's list row, its detail, and
 * starting it. The first test selects the bottom navigation item by id; the second taps the tab by
 * its label. The list and the detail are shown in the same activity, so every lookup goes through
 * the corner activity. Polls lay out the root so rows exist before they are counted. Starting the
 * test is checked through the Intent for the resource player and the page that player loads.
 */
package com.mitetec.studentworkspace.examcorner.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.mitetec.studentworkspace.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.next.testing.StartProgram;
import org.robolectric.RobolectricTestRunner;

/** A student opens the exam corner from the home's tab: the active exam, then its detail, and starts it. */
@RunWith(RobolectricTestRunner.class)
public class ExamCornerActivityTest {

    /**
     * Each test gets its own backend from this rule.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void theExamsTabListsTheActiveExamAndOpensItsDetail() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        // the home's Exam corner tab (14) starts the activity with no extras
        ((BottomNavigationView) home.findViewById(com.next.nlp.R.id.nlpHomeBottomNav)).setSelectedItemId(14);
        // The Intent started by the tab is captured and started by hand.
        Activity corner = StartProgram.start(shadowOf(home).getNextStartedActivity());
        View root = corner.findViewById(android.R.id.content);
        RecyclerView list = corner.findViewById(R.id.rv_exam_corner_list);
        // Each poll lays out before counting. Two children are expected: the Active category
        // header and one exam row.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(root);
            return list.getChildCount() == 2;
        });
        assertEquals("Active", ((TextView) list.getChildAt(0).findViewById(R.id.category_name_txt)).getText().toString());
        assertEquals("Unit test: Plants", ((TextView) list.getChildAt(1).findViewById(R.id.home_work_title)).getText().toString());
        assertEquals("Online Test", ((TextView) list.getChildAt(1).findViewById(R.id.assessment_type)).getText().toString());

        // Clicking the exam row shows its detail inside the same activity.
        list.getChildAt(1).findViewById(R.id.parent_layout).performClick();
        // contentEquals compares the CharSequence directly, and a null status view keeps the wait
        // going.
        FragmentHost.waitFor(() -> {
            TextView status = corner.findViewById(R.id.tv_exam_detail_status);
            return status != null && "Active".contentEquals(status.getText());
        });
        assertEquals("Unit test: Plants", ((TextView) corner.findViewById(R.id.tv_exam_detail_title)).getText().toString());
        assertEquals("Answer all ten questions.", ((TextView) corner.findViewById(R.id.tv_exam_detail_description)).getText().toString());
        // The detail hides the bottom navigation.
        assertEquals(View.GONE, corner.findViewById(R.id.bottom_nav).getVisibility());
    }

    @Test
    public void anActiveExamsStartTestOpensItsTestInTheResourcePlayer() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        // tapTab finds the tab by its label and returns the started activity.
        Activity corner = StartProgram.tapTab(home, "Exam corner");
        FragmentHost.showing(corner, () -> FragmentHost.tap(corner.findViewById(android.R.id.content), "Unit test: Plants"));
        // The start button becomes visible only once the detail has loaded.
        FragmentHost.waitFor(() -> {
            View start = corner.findViewById(R.id.btn_exam_detail_start);
            return start != null && start.getVisibility() == View.VISIBLE;
        });
        assertEquals("Start test", ((TextView) corner.findViewById(R.id.btn_exam_detail_start)).getText().toString());

        // the server validates the attempt, then the test's resource opens in the player
        corner.findViewById(R.id.btn_exam_detail_start).performClick();
        // peekNextStartedActivity does not consume the Intent, so the wait can poll before
        // getNextStartedActivity takes it.
        FragmentHost.waitFor(() -> shadowOf(corner).peekNextStartedActivity() != null);
        Intent test = shadowOf(corner).getNextStartedActivity();
        assertEquals(ResourcePlayerActivity.class.getName(), test.getComponent().getClassName());
        ResourcePlayerActivity player = (ResourcePlayerActivity) StartProgram.start(test);
        // The player's title is the exam's title.
        assertEquals("Unit test: Plants", player.getTitle().toString());
        String page = StartProgram.pageOf(player.webPlayer.webView);
        // pageOf's text begins with the HTTP status, so "200 " confirms the page was served; the
        // body must show the first of ten questions.
        assertTrue(page, page.startsWith("200 ") && page.contains("<h1>Unit test: Plants</h1><p>Question 1 of 10</p>"));
    }
}
