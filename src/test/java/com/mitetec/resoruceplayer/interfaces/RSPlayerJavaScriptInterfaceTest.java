/*
 * Drives the web player's JavaScript bridge from start to finish for a school (B2B) resource.
 * ResourcePlayerHelper launches the resource from a bare host activity. The player activity is
 * then built from the intent that launch started, and the bridge registered on its WebView is
 * taken out by name. The test checks the config and ebook URL the bridge hands back, signs in to
 * get a first token, then fires the bridge's session-expiry hook and expects a WebView reload and
 * a new token. Background work is awaited through waitFor, and storedToken reads the accounts
 * database.
 */
package com.mitetec.resoruceplayer.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mitetec.resoruceplayer.Fragments.RSPlayerWBViewFragment;
import com.mitetec.resoruceplayer.ResourcePlayerHelper;
import com.mitetec.resoruceplayer.model.CourseContextType;
import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.next.authentication.NLPAuthentication;
import com.next.authentication.enums.LoginType;
import com.next.authentication.model.LoginRequest;
import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.common.constants.AppContstants;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.Resource;
import com.next.common.user.UserDatabaseHelper;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Utils;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** The web player's JS bridge for a school (B2B) resource, in the school app: the page's config, its ebook URLs, a renewed session. */
@RunWith(RobolectricTestRunner.class)
public class RSPlayerJavaScriptInterfaceTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void bridgeGivesThePageItsConfigAndRenewsAnExpiredSession() throws InterruptedException {
        // A school (B2B) resource, as the school's course screens open it.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        // The static context and instance are set before the helper and player run, so any code
        // that reads these statics finds them filled.
        ApplicationCommon.instance = new ApplicationCommon();
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Resource resource = new Resource();
        resource.setUuid("res-77");
        // The helper only starts the player through host. That started intent is picked up below
        // with getNextStartedActivity and becomes the player activity.
        ResourcePlayerHelper.getInstance().playResourceByUUID(host, resource, null, 5L, CourseContextType.B2B, 9L);
        // An empty LoginResult is stored as the B2B login before the player is set up from the
        // intent.
        ApplicationCommon.instance.setB2BLoginResult(new LoginResult());
        ResourcePlayerActivity player = Robolectric.buildActivity(ResourcePlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The bridge comes from the shadow WebView under the fragment's JS_INTERFACE_NAME, the
        // name under which it was added to the WebView.
        RSPlayerJavaScriptInterface page = (RSPlayerJavaScriptInterface) shadowOf(player.webPlayer.webView)
                .getJavascriptInterface(RSPlayerWBViewFragment.JS_INTERFACE_NAME);
        assertTrue(page.getAppConfig().contains("\"clientType\":\"CLOUD\""));
        // For fileId 5 and fileUUId u-5, the path segment is u-5. So the UUID, not the numeric id,
        // selects the ebook folder under nextactivityplayerv2/1674/data.
        assertEquals(ApplicationUrls.BASEURL + "nextactivityplayerv2/1674/data/u-5/index.html",
                page.getEbookURL("{\"fileId\":\"5\",\"fileUUId\":\"u-5\"}"));

        // The doLogin callback is left empty because the test watches the AUTH_TOKEN written to
        // shared preferences instead.
        LoginRequest signIn = new LoginRequest(null, LoginType.PASSWORD, "student1", "6cab5822e19996d20b5a7cad7f954d43", "1001");
        NLPAuthentication.INSTANCE.doLogin(signIn, false, response -> { }, false);
        waitFor(() -> !SharedPrefUtil.getString(AppContstants.AUTH_TOKEN).isEmpty());
        String firstToken = SharedPrefUtil.getString(AppContstants.AUTH_TOKEN);
        // Each sign-in stores the account in the background: waited for, none is still under way when the test ends
        // (one stored later would reopen the accounts database for the next test).
        waitFor(() -> firstToken.equals(storedToken()));

        // The expiry hook has to sign in again and then reload the page. A reload count of exactly
        // 1 is the signal that the renewal has finished.
        page.onSessionExpired();
        waitFor(() -> shadowOf(player.webPlayer.webView).getReloadInvocations() == 1);
        // The new token differs from the first, which shows a fresh session was obtained rather
        // than the old token kept.
        assertNotEquals(firstToken, SharedPrefUtil.getString(AppContstants.AUTH_TOKEN));
        // The renewed sign-in's account is also awaited in storage, for the same reason as the
        // first.
        waitFor(() -> SharedPrefUtil.getString(AppContstants.AUTH_TOKEN).equals(storedToken()));
    }

    /** The token of the account the sign-ins stored on the device. */
    private static String storedToken() {
        // Turns the callback-based query into a blocking one: the callback completes the future
        // and join waits for it. With no users stored it yields "", which cannot match the
        // non-empty tokens compared against it.
        CompletableFuture<String> token = new CompletableFuture<>();
        UserDatabaseHelper.INSTANCE.getAllUserToShowInUI(users -> {
            token.complete(users.isEmpty() ? "" : users.get(0).getAccessToken());
            return Unit.INSTANCE;
        });
        return token.join();
    }

    /**
     * Polls up to 200 times, each time sleeping 25 ms and then idling the main looper so callbacks
     * posted there run. That allows roughly 5 seconds before the final assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
