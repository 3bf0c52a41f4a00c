package com.next.subscriptions.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.quizzer.QuizTestSupport;
import com.next.R;
import com.next.subscriptions.NextSubscription;

import org.junit.Before;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** "My subscriptions" as a home's drawer opens it: the signed-in customer's subscriptions from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NextSubscriptionActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void signedIn() throws Exception {
        QuizTestSupport.useStandInBackend(server);
        QuizTestSupport.signInStudent();
        QuizTestSupport.openBackendSession();
    }

    @Test
    public void listsTheCustomersSubscriptions() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NextSubscription.INSTANCE.launch(home);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        NextSubscriptionActivity activity = Robolectric.buildActivity(NextSubscriptionActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_next_subscription);
        QuizTestSupport.waitFor(() -> activity.findViewById(R.id.lyt_header).isShown());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Mathematics 10 Complete", ((TextView) list.getChildAt(0).findViewById(R.id.tv_subscription_name)).getText().toString());
        assertEquals("Science 10 Complete", ((TextView) list.getChildAt(1).findViewById(R.id.tv_subscription_name)).getText().toString());
    }
}
