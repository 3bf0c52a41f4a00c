package com.mitetec.resoruceplayer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.mitetec.resoruceplayer.Fragments.RSPlayerWBViewFragment;
import com.mitetec.resoruceplayer.R;
import com.mitetec.resoruceplayer.interfaces.RSPlayerJavaScriptInterface;
import com.mitetec.resoruceplayer.videoplayer.view.VideoPlayerFragment;
import com.next.authentication.NLPAuthentication;
import com.next.authentication.enums.LoginType;
import com.next.authentication.model.LoginRequest;
import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.common.constants.AppContstants;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.Resource;
import com.next.common.utils.Utils;
import com.mitetec.resoruceplayer.ResourcePlayerHelper;
import com.mitetec.resoruceplayer.model.CourseContextType;
import org.robolectric.RuntimeEnvironment;
import com.next.common.utils.SharedPrefUtil;
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivityTest;
import com.next.testing.StandInBackend;
import com.zallatia.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * The resource player opened from an NC chapter's resource card (ResourcePlayerHelper): the web player page with the
 * app's JS bridge, and the videos the page asks the app to play.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcePlayerActivityTest {

    private static final String LESSON = "{\"playerData\":{\"resourceJson\":{\"id\":\"77\",\"uuid\":\"res-77\",\"assets\":["
            + "{\"id\":\"a1\",\"name\":\"part1.mp4\",\"assetUrl\":\"/data/content/a1.mp4\"},"
            + "{\"id\":\"a2\",\"name\":\"part2.mp4\",\"assetUrl\":\"/data/content/a2.mp4\"}]}},"
            + "\"playerConfig\":{\"isNextAvailable\":false},\"currentLessonName\":\"Fractions: parts of a whole\"}";

    @Rule
    public StandInBackend backend = new StandInBackend();

    private ResourcePlayerActivity player;
    private RSPlayerJavaScriptInterface page;

    private void open(Intent intent) {
        ApplicationCommon.instance.setB2BLoginResult(new LoginResult());
        player = Robolectric.buildActivity(ResourcePlayerActivity.class, intent).setup().get();
        page = (RSPlayerJavaScriptInterface) shadowOf(player.webPlayer.webView)
                .getJavascriptInterface(RSPlayerWBViewFragment.JS_INTERFACE_NAME);
    }

    @Test
    public void pageAsksForTheLessonVideoAndItPlaysWithItsPlaylist() throws Exception {
        open(NCChapterActivityTest.playAChaptersResource(backend));
        assertEquals(ApplicationUrls.BASEURL_LEARNNEXT + "nextactivityplayerv2/1674/data/nc-r-5012/index.html",
                shadowOf(player.webPlayer.webView).getLastLoadedUrl());
        // The page the player loads is served: the resource's name and its asset.
        try (java.io.InputStream in = new java.net.URL(shadowOf(player.webPlayer.webView).getLastLoadedUrl()).openStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h1>Shadow puppets</h1>") && html.contains("/ncbooks/501/nc-u-5012.pdf"));
        }

        page.playVideo(LESSON, "a2");
        shadowOf(Looper.getMainLooper()).idle();

        VideoPlayerFragment video = (VideoPlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.rsPlayerContainer);
        View screen = video.requireView();
        assertEquals("Fractions: parts of a whole", ((TextView) screen.findViewById(R.id.vpTitle)).getText().toString());
        ExoPlayer exo = video.getPlayer().getPlayer();
        assertEquals(LocalServer.INSTANCE.getHttpsFormattedUrl(player, "/data/content/a2.mp4"),
                exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, screen.findViewById(R.id.vpNext).getVisibility());

        screen.findViewById(R.id.vpPrevious).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalServer.INSTANCE.getHttpsFormattedUrl(player, "/data/content/a1.mp4"),
                exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, screen.findViewById(R.id.vpPrevious).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vpNext).getVisibility());

        player.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getSupportFragmentManager().findFragmentById(R.id.rsPlayerContainer) instanceof RSPlayerWBViewFragment);
    }

    @Test
    public void bridgeGivesThePageItsConfigAndRenewsAnExpiredSession() throws InterruptedException {
        // A school (B2B) resource, as the school's course screens open it.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Resource resource = new Resource();
        resource.setUuid("res-77");
        ResourcePlayerHelper.getInstance().playResourceByUUID(host, resource, null, 5L, CourseContextType.B2B, 9L);
        open(shadowOf(host).getNextStartedActivity());
        assertTrue(page.getAppConfig().contains("\"clientType\":\"CLOUD\""));
        assertEquals(ApplicationUrls.BASEURL + "nextactivityplayerv2/1674/data/u-5/index.html",
                page.getEbookURL("{\"fileId\":\"5\",\"fileUUId\":\"u-5\"}"));

        LoginRequest signIn = new LoginRequest(null, LoginType.PASSWORD, "student1", "6c2528eac36ef7200b91dae6af8adbc7", "1001");
        NLPAuthentication.INSTANCE.doLogin(signIn, false, response -> { }, false);
        waitFor(() -> !SharedPrefUtil.getString(AppContstants.AUTH_TOKEN).isEmpty());
        String firstToken = SharedPrefUtil.getString(AppContstants.AUTH_TOKEN);

        page.onSessionExpired();
        waitFor(() -> shadowOf(player.webPlayer.webView).getReloadInvocations() == 1);
        assertNotEquals(firstToken, SharedPrefUtil.getString(AppContstants.AUTH_TOKEN));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
