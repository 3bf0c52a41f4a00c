package com.mitetec.studentworkspace.testSeries.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.mitetec.store.presentation.view.StoreActivity;
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity;
import com.mitetec.studentworkspace.homework.view.HomeworkActivity;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.NgNcLearner;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Board exam booster for a learner of CBSE class 7: packages, then a package's plans, then its tests. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aPackagesPlanListsItsTestsAndATestOpensInTheExamCorner() throws Exception {
        NgNcLearner.signIn();
        // what the home's board-exam-booster trigger starts
        Activity series = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();

        tapRow(series, "Board Booster 2026", 0);
        tapRow(series, "Physics Booster", 0);
        tapRow(series, "Force - Test 1", 0);
        Intent test = shadowOf(series).getNextStartedActivity();
        assertEquals(ExamCornerActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(9301L, test.getBundleExtra("dataBundle").getLong(HomeworkActivity.Companion.getHOMEWORK_ID()));

        // the plan's access does not cover the second test's resource: it opens the store
        tapRow(series, null, 1);
        assertEquals(StoreActivity.class.getName(), shadowOf(series).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the list's row once the first row shows the text (a test row, by its card). */
    private static void tapRow(Activity screen, String text, int index) throws InterruptedException {
        RecyclerView list = findList(screen.getWindow().getDecorView());
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(list);
            return list.getChildCount() > 0 && (text == null || NLPHomeActivityTest.holds(list.getChildAt(0), text));
        });
        View row = list.getChildAt(index);
        View card = row.findViewById(R.id.test_card_parent_layout);
        (card != null ? card : row).performClick();
        FragmentHost.idle();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
