/*
 * Checks the learner's feed screen, running under ProductRunner with the product chosen by the
 * annotation. Before each test a Wi-Fi network with internet capability is registered. The first
 * test signs in through StartProgram.startProduct, taps the feed tab by its string label, waits
 * for two items and lays out the list to read the titles in order. The second test runs with a
 * plain Application, so it fills ApplicationCommon's static context, instance and login result by
 * hand. It then turns the backend offline before building the activity.
 */
package com.mitetec.studentworkspace.feeds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.ProfileDetails;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The LearnNext+ learner's feed: the posts of the learner's class, newest first, from the backend. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.LEARNNEXT_PLUS)
public class FeedsActivityTest {

    /**
     * Each test gets its own backend from this rule.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    /** com.next.common.utils.NetworkUtils asks for a transport as well as internet access. */
    private static void wifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to the active network, so queries about that network see
        // both internet and Wi-Fi.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Before
    public void online() {
        // Even the offline test starts with this network; its offline state comes from
        // StandInBackend.online(false) instead.
        wifi();
    }

    /**
     * Polls at most 100 times, 50 ms apart, idling the main looper each time. On timeout it
     * returns without failing, so callers assert the count afterwards.
     */
    private static void waitFor(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** learner1 (CBSE class 7), signed in at LearnNext+'s start with a sign-in that grants the activity feed, opens its tab on the home. */
    @Test
    public void theHomesFeedTabShowsTheClassFeedNewestFirst() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        Activity feeds = StartProgram.tapTab(home, home.getString(com.next.nlp.R.string.app_wizbuzz));
        RecyclerView list = feeds.findViewById(R.id.rvFeeds);
        // The adapter may fill after loading, hence the wait for two items.
        waitFor(list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list is laid out at a fixed 1080 by 1920 so its rows exist to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.tvFeedTitle);
        // Row 0 is the newest post.
        assertEquals("Book fair", firstTitle.getText().toString());
        TextView secondTitle = list.getChildAt(1).findViewById(R.id.tvFeedTitle);
        assertEquals("Quiz week", secondTitle.getText().toString());
    }

    @Test
    @Config(application = Application.class)
    public void offlineShowsTheNoInternetMessage() throws InterruptedException {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        LoginResult loginResult = new LoginResult();
        loginResult.profileDetails = new ProfileDetails();
        // The feed request needs a class id from the B2C login's profile details.
        loginResult.profileDetails.masterClassId = 8L;
        ApplicationCommon.instance.setB2CLoginResult(loginResult);
        // The backend is switched offline before the activity is built, so its first load already
        // fails.
        StandInBackend.online(false);
        // setup takes the activity through create, start and resume.
        ActivityController<FeedsActivity> controller = Robolectric.buildActivity(FeedsActivity.class).setup();
        TextView message = controller.get().findViewById(R.id.tvFeedsMessage);
        // Polls at most 40 times, 50 ms apart, until the message shows.
        for (int i = 0; i < 40 && message.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, message.getVisibility());
        // Only the start is compared, so more text may follow the no-internet message.
        assertTrue(message.getText().toString().startsWith(controller.get().getString(com.next.common.R.string.no_internet_msg)));
    }
}
