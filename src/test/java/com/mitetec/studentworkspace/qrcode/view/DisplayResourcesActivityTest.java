/*
 * Runs under a plain Application, so the test itself sets ApplicationCommon's static context,
 * instance and an empty LoginResult before any screen starts. It then follows a chain of started
 * intents. The navigator opens the scanner with a QR link, the scanner starts
 * DisplayResourcesActivity, and that activity loads the code's resources from the backend into its
 * list. Tapping the laid-out row must start ResourcePlayerActivity with a URL built on
 * ApplicationUrls.BASEURL and a matching title.
 */
package com.mitetec.studentworkspace.qrcode.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.mitetec.studentworkspace.R;
import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.nlp.nchome.view.NCHomePageNavigator;
import activity.ZbarQRCodeActivity;
import com.next.common.model.bo.LoginResult;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A QR link handed to the scanner lists the resources behind the code; a tap opens one in the resource player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisplayResourcesActivityTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void scannedCodeListsItsResourcesAndPlaysOne() throws InterruptedException {
        // These statics are read by the screens started below, so they must be set before the
        // first activity is built.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        ApplicationCommon.instance.setB2BLoginResult(new LoginResult());
        // A QR deep link opens the scanner with its code (NCHomeActivity.handleDeepLink), which hands it on.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NCHomePageNavigator.INSTANCE.openQRScanner(from, "https://school.example/app/qrcode/QR100");
        // The scanner is built from the intent that the navigator started; on setup it starts the
        // resource list by itself, without scanning.
        android.app.Activity scanner = Robolectric.buildActivity(ZbarQRCodeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Intent intent = shadowOf(scanner).getNextStartedActivity();
        assertEquals(DisplayResourcesActivity.class.getName(), intent.getComponent().getClassName());
        DisplayResourcesActivity activity = Robolectric.buildActivity(DisplayResourcesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvQrResources);
        // The test tries up to 100 times, sleeping 50 ms and idling the main looper each time, so
        // that loaded results posted to the main thread arrive; the adapter may still be null
        // before the first load.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rational Numbers", ((Toolbar) activity.findViewById(R.id.qrToolbar)).getTitle().toString());

        // The list is measured and laid out at an exact 1080 by 1920 so that RecyclerView creates
        // its rows; without this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResourcePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(ApplicationUrls.BASEURL + "nextactivityplayerv2/1674/data/res-9001/index.html",
                player.getStringExtra(ResourcePlayerActivity.URL));
        // The title is only checked to contain the lowercase phrase, unlike the toolbar title,
        // which is compared exactly.
        assertTrue(player.getStringExtra(ResourcePlayerActivity.TITLE).contains("rational numbers"));
    }
}
