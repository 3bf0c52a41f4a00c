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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.mitetec.studentworkspace.R;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.model.bo.Role;
import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.testing.NgNcLearner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The student's school feed: the posts of the student's class, newest first, from the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedsActivityTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    /** com.next.common.utils.NetworkUtils asks for a transport as well as internet access. */
    private static void wifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Before
    public void signedInStudentOfClass8() {
        wifi();
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        LoginResult loginResult = new LoginResult();
        loginResult.profileDetails = new ProfileDetails();
        loginResult.profileDetails.masterClassId = 8L;
        ApplicationCommon.instance.setB2CLoginResult(loginResult);
    }

    private static void waitFor(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A LearnNext+ learner of class 8 whose stored sign-in grants the activity feed opens its tab on the home. */
    @Test
    public void theHomesFeedTabShowsTheClassFeedNewestFirst() throws Exception {
        NgNcLearner.signIn();
        LoginResult learner = ApplicationCommon.getInstance().getB2CLoginResult();
        learner.profileDetails.masterClassId = 8L;
        learner.roles.add(new Gson().fromJson("{modules: [{id: 'M_MISC', permissions: [{id: 'ACTIVITY_FEED'}]}]}", Role.class));
        NGHomeActivityTest.asProduct("com.mitetec.learnnext");
        Activity home = NGHomeActivityTest.openHome();
        ((BottomNavigationView) home.findViewById(com.next.nlp.R.id.nlpHomeBottomNav)).setSelectedItemId(16);
        Activity feeds = StartProgram.start(shadowOf(home).getNextStartedActivity());
        RecyclerView list = feeds.findViewById(R.id.rvFeeds);
        waitFor(list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.tvFeedTitle);
        assertEquals("Science fair", firstTitle.getText().toString());
        TextView secondTitle = list.getChildAt(1).findViewById(R.id.tvFeedTitle);
        assertEquals("Sports day", secondTitle.getText().toString());
    }

    @Test
    @Config(application = Application.class)
    public void offlineShowsTheNoInternetMessage() throws InterruptedException {
        StandInBackend.online(false);
        ActivityController<FeedsActivity> controller = Robolectric.buildActivity(FeedsActivity.class).setup();
        TextView message = controller.get().findViewById(R.id.tvFeedsMessage);
        for (int i = 0; i < 40 && message.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(message.getText().toString().startsWith(controller.get().getString(com.next.common.R.string.no_internet_msg)));
    }
}
