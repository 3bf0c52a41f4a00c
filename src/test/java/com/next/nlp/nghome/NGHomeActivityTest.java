package com.next.nlp.nghome;

import static com.next.testing.FragmentHost.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.common.ApplicationCommon;
import com.next.common.utils.Utils;
import com.next.nlp.landing.HomePageLauncher;
import com.next.nlp.nghome.view.NGHomeActivity;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Response;

/** The Next Gurukul home: a signed-in learner's home opens with its cards and Gurukul corners. */
@RunWith(RobolectricTestRunner.class)
public class NGHomeActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** The product is read from the package name through ApplicationCommon.context, as the NG build has it. */
    public static void asProduct(String packageName) {
        Context app = RuntimeEnvironment.getApplication();
        ApplicationCommon.context = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    public static void signIn(String baseUrl, String user, String passwordMd5) throws Exception {
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
        WebApiClient client = WebApiClient.getInstance();
        client.clearCookies();
        Map<String, String> form = new HashMap<>();
        form.put("username", user);
        form.put("password", passwordMd5);
        form.put("code", "75");
        try (Response response = client.makeWebRequest(baseUrl + "nlp/nlp/mlogin", "POST", null, form).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertFalse(result.get("isHasError").getAsBoolean());
        }
    }

    public static Activity openHome() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new HomePageLauncher().launchHomePage(from, null);
        Intent home = shadowOf(from).getNextStartedActivity();
        return StartProgram.start(home);
    }

    /** Lets the screen's loads finish (up to 10 s) and gives the items of the shown list. */
    public static int itemsOnceLoaded(Activity activity, String listId) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartProgram.find(activity, listId);
        for (int i = 0; i < 100 && (list.getVisibility() != View.VISIBLE || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return list.isShown() && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    @Before
    public void nextGurukulLearnerSignedIn() throws Exception {
        asProduct("com.learnnext.nextgurukul");
        signIn(server.baseUrl(), "learner1", "ea42db4448e68e2d2333437e37591e1e");
    }

    @Test
    public void theHomeShowsTheCardsAndTheGurukulCorners() throws Exception {
        Activity home = openHome();
        assertTrue(home instanceof NGHomeActivity);
        // The cards of the NG app properties and the three Gurukul corners are in their lists.
        assertEquals(2, itemsOnceLoaded(home, "rv_ng_home_cards"));
        assertEquals(3, itemsOnceLoaded(home, "rv_ng_corners"));
        assertTrue(shows(home.getWindow().getDecorView(), "Welcome"));
    }
}
