package com.mitetec.quizzer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.R;
import com.mitetec.quizzer.QuizTestSupport;
import com.mitetec.quizzer.repository.QuizRepository;

import org.junit.Before;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The quizzer as the home screen opens it: the class's quiz subjects, the points and the leaderboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuizzerActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void signedIn() throws Exception {
        QuizTestSupport.useStandInBackend(server);
        QuizTestSupport.signInStudent();
        // Cleared so that subjects come from this test's backend rather than the singleton's
        // earlier cache.
        QuizRepository.INSTANCE.clear();
    }

    @Test
    public void showsTheSubjectsOfTheStudentsClassWithPointsAndLeaderboard() throws Exception {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.next.common.navigator.NavigateViaReflection.INSTANCE.openQuizzer(home);
        // The shadow captures the intent openQuizzer started, extras included.
        Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        QuizzerActivity activity = Robolectric.buildActivity(QuizzerActivity.class, started).setup().get();
        RecyclerView subjects = activity.findViewById(R.id.quiz_subjects_rv);
        TextView points = activity.findViewById(R.id.tv_quiz_my_points);
        TextView leaders = activity.findViewById(R.id.tv_quiz_leaderboard);
        // Waits until both the subjects load and the leaderboard load have finished.
        QuizTestSupport.waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 3
                && leaders.getText().length() > 0);
        // Layout makes the list create its rows as child views.
        subjects.measure(1080, 1920);
        subjects.layout(0, 0, 1080, 1920);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < subjects.getChildCount(); i++) {
            names.add(((TextView) subjects.getChildAt(i).findViewById(R.id.tv_quiz_subject_name)).getText().toString());
        }
        assertEquals(List.of("Mathematics", "Science", "General Knowledge"), names);
        assertEquals("My points: 120", points.getText().toString());
        // The check covers only the first two leaderboard lines, each formatted as rank, name, two
        // spaces and points.
        assertTrue(leaders.getText().toString().startsWith("1. Kiran Das  340\n2. Asha Rao  120"));

        // A subject's tap searches an opponent; once one is found the quiz starts.
        subjects.getChildAt(0).performClick();
        // Assumes the primary navigation fragment is a NavHostFragment.
        androidx.navigation.NavController nav = ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
        // Up to 100 steps of 200 ms, 20 s of looper time in all, for the opponent search to finish
        // and navigate.
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() != R.id.QuizFragment; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        assertEquals(R.id.QuizFragment, nav.getCurrentDestination().getId());
    }
}
