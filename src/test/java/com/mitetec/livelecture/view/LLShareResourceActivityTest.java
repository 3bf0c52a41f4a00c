package com.mitetec.livelecture.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.livelecture.R;
import com.mitetec.quizzer.QuizTestSupport;

import org.junit.Before;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The teacher's share-resource screen of a live session: the grid of the session's resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LLShareResourceActivityTest {

    /**
     * Each test gets a fresh backend, and the rule points the app's base URLs at it.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void signedIn() throws Exception {
        // Gives QuizTestSupport this test's backend; signInStudent then fills the app's login
        // state and turns Wi-Fi on.
        QuizTestSupport.useStandInBackend(server);
        QuizTestSupport.signInStudent();
    }

    @Test
    public void showsTheSessionsResources() throws Exception {
        // The three ids select the session whose resources the backend returns; SHARE_FROM_ZOOMISV
        // is passed as true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LLShareResourceActivity.class)
                .putExtra(LLShareResourceActivity.LECTURE_ID, 9L)
                .putExtra(LLShareResourceActivity.COURSE_ID, 71L)
                .putExtra(LLShareResourceActivity.COURSE_PLAN_SESSION_ID, 7101L)
                .putExtra(LLShareResourceActivity.SHARE_FROM_ZOOMISV, true);
        LLShareResourceActivity activity = Robolectric.buildActivity(LLShareResourceActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.resource_title);
        // The title becomes visible once the load finishes.
        QuizTestSupport.waitFor(() -> title.getVisibility() == View.VISIBLE);
        // Two resources give the count "2".
        assertEquals("2 Resources", title.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.share_resource_recyclerview);
        // A manual measure and layout at 1920×1080 makes the grid create child views for both
        // items.
        grid.measure(1920, 1080);
        grid.layout(0, 0, 1920, 1080);
        assertEquals("Fractions explained", ((TextView) grid.getChildAt(0).findViewById(R.id.ll_share_resource_name)).getText().toString());
        assertEquals("Fraction games", ((TextView) grid.getChildAt(1).findViewById(R.id.ll_share_resource_name)).getText().toString());
    }
}
