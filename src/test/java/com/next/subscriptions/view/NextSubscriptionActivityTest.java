/*
 * Runs under the NC product: from a signed-in NC home it opens My subscriptions from the drawer
 * and checks that the two subscriptions are listed, in order.
 */
package com.next.subscriptions.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.quizzer.QuizTestSupport;
import com.next.R;
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivityTest;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.StartProgram;

import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** "My subscriptions" from the NC home's drawer: the signed-in customer's subscriptions from the backend. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class NextSubscriptionActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void listsTheCustomersSubscriptions() throws Exception {
        Activity home = NCChapterActivityTest.signedInHome();
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.next_subscription_label));
        // Tapping the row only records the intent, so the started activity is launched from it
        // here.
        Activity activity = StartProgram.start(Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.rv_next_subscription);
        QuizTestSupport.waitFor(() -> activity.findViewById(R.id.lyt_header).isShown());
        // Plain sizes used as measure specs carry an unspecified mode; the layout pass is what
        // creates the rows that getChildAt reads.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The count comes from the adapter, while the names below need both rows to have been laid
        // out as children.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Mathematics 10 Complete", ((TextView) list.getChildAt(0).findViewById(R.id.tv_subscription_name)).getText().toString());
        assertEquals("Science 10 Complete", ((TextView) list.getChildAt(1).findViewById(R.id.tv_subscription_name)).getText().toString());
    }
}
