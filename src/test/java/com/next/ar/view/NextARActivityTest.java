/*
 * Opens AR from the home's tile after sign-in and follows the flow for a device without AR: the
 * navigation host first shows an intro screen given a web video url, skip brings up a disclaimer
 * dialog, and accepting it moves to the web view destination. The first test checks the intro
 * argument and that the page the web view loaded names the requested book. The second recreates
 * the activity while the disclaimer is up and checks that a new disclaimer still leads on.
 * Navigation and dialogs settle asynchronously, so each step is polled.
 */
package com.next.ar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mitetec.quizzer.QuizTestSupport;
import com.next.ar.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** AR from the school home's Next AR tile, on a device without AR: the web intro, the disclaimer, then web AR. */
@RunWith(RobolectricTestRunner.class)
public class NextARActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aDeviceWithoutArWatchesTheWebIntroThenOpensWebAr() throws Exception {
        NextARActivity ar = StartProgram.tapTile(StartProgram.signInFromLauncher("student1", "student@123", "STUDENT"), "Next AR");
        // The NavHostFragment is found by its container id; its NavController tracks the current
        // destination that the test waits on.
        NavHostFragment host = (NavHostFragment) ar.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        NavController nav = host.getNavController();
        // The skip button exists only once the intro fragment's view is inflated.
        QuizTestSupport.waitFor(() -> ar.findViewById(R.id.img_skip) != null);
        // The primary navigation fragment is the current destination's fragment, and its arguments
        // carry the intro video url.
        assertEquals("https://static.edu-portal.example/next-ar/animals/web-intro.mp4",
                host.getChildFragmentManager().getPrimaryNavigationFragment().getArguments().getString("intro_video_url"));

        ar.findViewById(R.id.img_skip).performClick();
        // The disclaimer appears asynchronously after the skip tap, so the test polls for the
        // latest dialog.
        QuizTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Destinations are compared by id, since the NavController reports the destination rather
        // than the fragment.
        QuizTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.nextARWebViewFragment);
        // The page the web AR player loads (through the app's local server) names the book asked for.
        WebView player = (WebView) host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        // getLastLoadedUrl gives the url the player loaded; opening it fetches the page from the
        // app's local server.
        try (java.io.InputStream page = new java.net.URL(shadowOf(player).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>Wild Animals</h1>"));
        }
    }

    @Test
    public void theDisclaimerOpenWhileTheScreenTurnsClosesAndAcceptingTheNextOneOpensWebAr() throws Exception {
        NextARActivity started = StartProgram.tapTile(StartProgram.signInFromLauncher("student1", "student@123", "STUDENT"), "Next AR");
        // A second activity is built from the started one's intent under a controller so it can be
        // recreated; the one tapTile started serves only for its intent.
        ActivityController<NextARActivity> ar = Robolectric.buildActivity(NextARActivity.class, started.getIntent()).setup();
        QuizTestSupport.waitFor(() -> ar.get().findViewById(R.id.img_skip) != null);
        ar.get().findViewById(R.id.img_skip).performClick();
        QuizTestSupport.waitFor(() -> FragmentHost.tagged(ar.get().getSupportFragmentManager(), "NextARDisclaimerDialog") != null);

        NextARActivity turned = ar.recreate().get();
        FragmentHost.idle();
        // After recreation the disclaimer fragment must not come back, so its tag lookup is null.
        assertNull(FragmentHost.tagged(turned.getSupportFragmentManager(), "NextARDisclaimerDialog"));
        QuizTestSupport.waitFor(() -> turned.findViewById(R.id.img_skip) != null);
        // Tapping skip on the new instance must show a fresh disclaimer.
        turned.findViewById(R.id.img_skip).performClick();
        QuizTestSupport.waitFor(() -> FragmentHost.tagged(turned.getSupportFragmentManager(), "NextARDisclaimerDialog") != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The NavController is fetched from the recreated activity's host; the earlier one belongs
        // to the destroyed instance.
        NavController nav = ((NavHostFragment) turned.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getNavController();
        QuizTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.nextARWebViewFragment);
    }
}
