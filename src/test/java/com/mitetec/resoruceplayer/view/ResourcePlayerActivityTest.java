/*
 * Exercises ResourcePlayerActivity as an NC chapter's resource card launches it. open builds the
 * activity from that intent and keeps the controller, the activity and the JS bridge in fields.
 * The tests then call the bridge's playVideo and idle the main looper so the video fragment
 * replaces the web player in rsPlayerContainer. From there they check the playlist buttons, back
 * navigation, and pause and resume. Recreation is checked with controller.recreate(), which
 * replaces the activity, so the tests re-read player and page from the new instance.
 */
package com.mitetec.resoruceplayer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.mitetec.resoruceplayer.Fragments.RSPlayerWBViewFragment;
import com.mitetec.resoruceplayer.R;
import com.mitetec.resoruceplayer.interfaces.RSPlayerJavaScriptInterface;
import com.mitetec.resoruceplayer.videoplayer.view.VideoPlayerFragment;
import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.common.model.bo.LoginResult;
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.zallatia.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/**
 * The resource player opened from an NC chapter's resource card (ResourcePlayerHelper), NC started as its user starts it: the web player page with the
 * app's JS bridge, and the videos the page asks the app to play. (The bridge of a school resource: RSPlayerJavaScriptInterfaceTest.)
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class ResourcePlayerActivityTest {

    /**
     * Lesson payload the page would pass to playVideo. It has two assets with relative assetUrls,
     * a1 then a2. isNextAvailable is false, and currentLessonName becomes the video screen's
     * title.
     */
    private static final String LESSON = "{\"playerData\":{\"resourceJson\":{\"id\":\"77\",\"uuid\":\"res-77\",\"assets\":["
            + "{\"id\":\"a1\",\"name\":\"part1.mp4\",\"assetUrl\":\"/data/content/a1.mp4\"},"
            + "{\"id\":\"a2\",\"name\":\"part2.mp4\",\"assetUrl\":\"/data/content/a2.mp4\"}]}},"
            + "\"playerConfig\":{\"isNextAvailable\":false},\"currentLessonName\":\"Fractions: parts of a whole\"}";

    @Rule
    public StandInBackend backend = new StandInBackend();

    /**
     * The controller, activity and bridge are set by open and reassigned after recreate, so
     * assertions always read the live instances.
     */
    private ActivityController<ResourcePlayerActivity> controller;
    private ResourcePlayerActivity player;
    private RSPlayerJavaScriptInterface page;

    /**
     * Stores an empty B2B login result, sets up the player from the intent, and fetches the bridge
     * from its WebView by JS_INTERFACE_NAME.
     */
    private void open(Intent intent) {
        ApplicationCommon.instance.setB2BLoginResult(new LoginResult());
        controller = Robolectric.buildActivity(ResourcePlayerActivity.class, intent).setup();
        player = controller.get();
        page = (RSPlayerJavaScriptInterface) shadowOf(player.webPlayer.webView)
                .getJavascriptInterface(RSPlayerWBViewFragment.JS_INTERFACE_NAME);
    }

    @Test
    public void pageAsksForTheLessonVideoAndItPlaysWithItsPlaylist() throws Exception {
        // The intent comes from the chapter test's helper, so the player starts exactly as it does
        // from a chapter's resource card.
        open(NCChapterActivityTest.playAChaptersResource());
        // This NC resource loads under BASEURL_LEARNNEXT, with nc-r-5012 as the folder in the
        // player path.
        assertEquals(ApplicationUrls.BASEURL_LEARNNEXT + "nextactivityplayerv2/1674/data/nc-r-5012/index.html",
                shadowOf(player.webPlayer.webView).getLastLoadedUrl());
        // The page the player loads is served: the resource's name and its asset.
        try (java.io.InputStream in = new java.net.URL(shadowOf(player.webPlayer.webView).getLastLoadedUrl()).openStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<h1>Shadow puppets</h1>") && html.contains("/ncbooks/501/nc-u-5012.pdf"));
        }

        // a2 is the second asset. Idling commits the fragment transaction before the container is
        // looked up.
        page.playVideo(LESSON, "a2");
        shadowOf(Looper.getMainLooper()).idle();

        VideoPlayerFragment video = (VideoPlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.rsPlayerContainer);
        View screen = video.requireView();
        assertEquals("Fractions: parts of a whole", ((TextView) screen.findViewById(R.id.vpTitle)).getText().toString());
        ExoPlayer exo = video.getPlayer().getPlayer();
        // The played URI is the asset's relative assetUrl passed through LocalServer's HTTPS
        // formatting for this activity.
        assertEquals(LocalServer.INSTANCE.getHttpsFormattedUrl(player, "/data/content/a2.mp4"),
                exo.getCurrentMediaItem().localConfiguration.uri.toString());
        // a2 is the last asset and isNextAvailable is false, so Next is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.vpNext).getVisibility());

        // Previous moves to a1. Being first, a1 hides Previous, and Next shows because a2 follows
        // it.
        screen.findViewById(R.id.vpPrevious).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalServer.INSTANCE.getHttpsFormattedUrl(player, "/data/content/a1.mp4"),
                exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, screen.findViewById(R.id.vpPrevious).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vpNext).getVisibility());

        // Back from the video returns the container to the web player fragment rather than
        // finishing the activity.
        player.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getSupportFragmentManager().findFragmentById(R.id.rsPlayerContainer) instanceof RSPlayerWBViewFragment);
    }

    @Test
    public void leavingTheAppPausesTheVideoAndComingBackPlaysItOn() throws Exception {
        open(NCChapterActivityTest.playAChaptersResource());
        page.playVideo(LESSON, "a2");
        shadowOf(Looper.getMainLooper()).idle();
        ExoPlayer exo = ((VideoPlayerFragment) player.getSupportFragmentManager()
                .findFragmentById(R.id.rsPlayerContainer)).getPlayer().getPlayer();

        // Pause and stop clear playWhenReady, and restart and resume set it again, so playback
        // continues instead of staying paused.
        controller.pause().stop();
        assertFalse(exo.getPlayWhenReady());
        controller.restart().resume();
        assertTrue(exo.getPlayWhenReady());
    }

    @Test
    public void turningTheScreenDuringAVideoKeepsOneWebPlayer() throws Exception {
        open(NCChapterActivityTest.playAChaptersResource());
        page.playVideo(LESSON, "a2");
        shadowOf(Looper.getMainLooper()).idle();

        // The video is on screen during recreation. Only one web player fragment may be found
        // afterwards, not a restored one plus a newly added one.
        player = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        long webPlayers = player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RSPlayerWBViewFragment).count();
        assertEquals(1, webPlayers);
    }

    @Test
    public void turningTheScreenWithTheSpeedSheetOpenClosesIt() throws Exception {
        open(NCChapterActivityTest.playAChaptersResource());
        page.playVideo(LESSON, "a2");
        shadowOf(Looper.getMainLooper()).idle();
        // The speed control opens a bottom sheet, which is found by its tag.
        player.findViewById(R.id.vpSpeed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FragmentHost.tagged(player.getSupportFragmentManager(), "VideoControlsBottomSheetFragment"));

        player = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FragmentHost.tagged(player.getSupportFragmentManager(), "VideoControlsBottomSheetFragment"));
    }

    @Test
    public void turningTheScreenKeepsThePagesConfig() throws Exception {
        open(NCChapterActivityTest.playAChaptersResource());
        String config = page.getAppConfig();
        // NC runs as a B2C product, so the page's config carries contextType B2C.
        assertTrue(config, config.contains("\"contextType\":\"B2C\""));

        player = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The bridge is fetched again because the old one belongs to the destroyed activity's
        // WebView.
        page = (RSPlayerJavaScriptInterface) shadowOf(player.webPlayer.webView)
                .getJavascriptInterface(RSPlayerWBViewFragment.JS_INTERFACE_NAME);
        assertEquals(config, page.getAppConfig());
    }
}
