package com.next.ar.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mitetec.quizzer.QuizTestSupport;
import com.next.ar.R;
import com.next.common.ApplicationUrls;
import com.next.common.navigator.NavigateViaReflection;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** AR as the NC home opens it, on a device without AR: the web intro, the disclaimer, then web AR. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NextARActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aDeviceWithoutArWatchesTheWebIntroThenOpensWebAr() throws Exception {
        QuizTestSupport.signInStudent();
        ApplicationUrls.BASEURL_LEARNNEXT = server.baseUrl();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigateViaReflection.INSTANCE.openAR(home);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        NextARActivity ar = Robolectric.buildActivity(NextARActivity.class, started).setup().get();
        NavHostFragment host = (NavHostFragment) ar.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        NavController nav = host.getNavController();
        QuizTestSupport.waitFor(() -> ar.findViewById(R.id.img_skip) != null);
        assertEquals("https://static.edu-portal.example/next-ar/animals/web-intro.mp4",
                host.getChildFragmentManager().getPrimaryNavigationFragment().getArguments().getString("intro_video_url"));

        ar.findViewById(R.id.img_skip).performClick();
        QuizTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        QuizTestSupport.waitFor(() -> nav.getCurrentDestination().getId() == R.id.nextARWebViewFragment);
    }
}
