package com.mitetec.livelecture.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;

import com.mitetec.livelecture.R;
import com.mitetec.quizzer.QuizTestSupport;
import com.mitetec.swsutils.bo.RatingForm;

import org.junit.Before;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The student's live class as the home opens it, and the rating of the lecture afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StudentLiveClassTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void signedIn() throws Exception {
        QuizTestSupport.useStandInBackend(server);
        QuizTestSupport.signInStudent();
    }

    @Test
    public void leavingTwiceAsksForRatingWithFirstThenLaterForm() {
        // Both extras are echoed back in the result intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AntStudentLiveClassV3Activity.class)
                .putExtra("askForRating", true).putExtra("sessionId", "4401");
        // Held as AntStudentLiveClassActivity, which the V3 activity extends.
        AntStudentLiveClassActivity first = Robolectric.buildActivity(AntStudentLiveClassV3Activity.class, intent).setup().get();
        // The leave button sets RESULT_OK with the rating form.
        first.findViewById(R.id.ll_student_leave).performClick();
        Intent result = Shadows.shadowOf(first).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(first).getResultCode());
        assertTrue(result.getBooleanExtra("askForRating", false));
        assertEquals("4401", result.getStringExtra("sessionId"));
        assertTrue(((RatingForm) result.getParcelableExtra("ratingForm")).isFirst());

        AntStudentLiveClassActivity second = Robolectric.buildActivity(AntStudentLiveClassV3Activity.class, intent).setup().get();
        // Called directly with true, which surfaces as getTeacherEnded on the form.
        second.leaveClass(true);
        RatingForm form = Shadows.shadowOf(second).getResultIntent().getParcelableExtra("ratingForm");
        assertFalse(form.isFirst());
        assertTrue(form.getTeacherEnded());
    }

    @Test
    public void ratingIsSentAndTheScreenCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LectureRatingActivity.class)
                .putExtra("sessionId", "4401");
        LectureRatingActivity activity = Robolectric.buildActivity(LectureRatingActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_rating_submit).performClick();
        // Submitting with no rating chosen keeps the screen open.
        assertFalse("no rating chosen", activity.isFinishing());
        ((RatingBar) activity.findViewById(R.id.ll_rating_bar)).setRating(3);
        activity.findViewById(R.id.ll_rating_submit).performClick();
        // Finishing follows the submission asynchronously, so the test polls for it.
        QuizTestSupport.waitFor(activity::isFinishing);
    }
}
