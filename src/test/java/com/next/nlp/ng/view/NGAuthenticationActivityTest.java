/*
 * Runs NG sign-up screens under ProductRunner's NG product against StandInBackend. One test takes
 * a new mobile number through OTP, the profile form and the school step, then checks the stored
 * profile on the home drawer and the profile page. The other recreates the activity while the
 * school search sheet is open. Both read the OTP the backend stored in
 * FoundationHandler.OTP_OUTBOX and choose options through pick. Pick opens a field's bottom sheet
 * and clicks the row labelled with the wanted text, and row and labelled find that row.
 */
package com.next.nlp.ng.view;

import static com.next.testing.FragmentHost.shows;
import static com.next.testing.FragmentHost.tagged;
import static com.next.testing.FragmentHost.waitFor;
import static com.next.testing.StartProgram.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.next.common.ApplicationCommon;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.FoundationHandler;

/**
 * NG sign-up from NG's start: the OTP the backend sent, then the form and the school chosen from
 * the backend's lists; the new learner's home then opens their stored profile.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NG)
public class NGAuthenticationActivityTest {

    /**
     * Provides the backend every sign-up request in these tests goes to.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aNewNumberIsVerifiedAndRegisteredWithItsClassAndSchool() throws Exception {
        // The country code fills in after the screen opens, so the number is typed only once it
        // shows.
        Activity signUp = StartProgram.productSignIn();
        waitFor(() -> ((TextView) find(signUp, "tv_country_code")).length() > 0);
        ((EditText) find(signUp, "et_mobile_or_email")).setText("9123456789");
        find(signUp, "btn_authenticate").performClick();
        // The code typed next is the one the backend stored under this number in OTP_OUTBOX.
        waitFor(() -> find(signUp, "step_input") != null);
        ((EditText) find(signUp, "step_input")).setText(FoundationHandler.OTP_OUTBOX.get("9123456789"));
        find(signUp, "step_button").performClick();
        waitFor(() -> find(signUp, "et_name") != null);

        ((EditText) find(signUp, "et_name")).setText("Asha Rao");
        // Each pick opens its field's sheet and taps the option with exactly this text.
        pick(find(signUp, "tv_board"), "CBSE");
        pick(find(signUp, "tv_class"), "Class 7");
        find(signUp, "btn_continue").performClick();
        // The school step's fields exist only after continue loads it.
        waitFor(() -> find(signUp, "tv_state") != null);
        // Picked in order: state, then district, then school. The school search runs within the
        // chosen state.
        pick(find(signUp, "tv_state"), "Karnataka");
        pick(find(signUp, "tv_district"), "Bengaluru Urban");
        pick(find(signUp, "tv_school"), "Green Valley School");
        assertEquals("560001", ((TextView) find(signUp, "et_pin_code")).getText().toString());
        // Choosing a listed school fills the pin code from that school's record.
        assertFalse(find(signUp, "et_pin_code").isEnabled()); // a listed school's pin code is its own
        find(signUp, "btn_continue").performClick();

        // Success is detected by the text shown anywhere in the window. The stored B2C login
        // result is checked after it.
        waitFor(() -> shows(signUp.getWindow().getDecorView(), "You have registered successfully."));
        assertEquals("Asha Rao", ApplicationCommon.getInstance().getB2CLoginResult().getProfileDetails().getFirstName());
        // The chosen Class 7 is stored as master class id 17.
        assertEquals(Long.valueOf(17), ApplicationCommon.getInstance().getB2CLoginResult().getProfileDetails().masterClassId);
        // Proceed must finish the screen with RESULT_OK and the b2c_registration_success extra set
        // to true.
        find(signUp, "btn_proceed").performClick();
        assertTrue(signUp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        assertTrue(shadowOf(signUp).getResultIntent().getBooleanExtra("b2c_registration_success", false));

        // The home's Manage profile shows the profile the sign-up stored.
        Activity home = StartProgram.homeAfter(signUp);
        assertEquals("CBSE | 7", com.next.nlp.nghome.NGHomeActivityTest.drawerBoardAndClass(home));
        find(home, "tv_manage_profile").performClick();
        // Starts the activity that the Manage profile click asked the home to launch.
        Activity profile = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // The name view can exist before it holds the stored name, so the wait checks both.
        waitFor(() -> find(profile, "tv_name") != null && "Asha Rao".equals(((TextView) find(profile, "tv_name")).getText().toString()));
        assertEquals("Class 7", ((TextView) find(profile, "tv_class_section")).getText().toString());
    }

    /** The school search, open while the sign-up turns, closes instead of taking the sign-up down. */
    @Test
    public void theSchoolSearchOpenWhileTheSignUpTurnsCloses() throws Exception {
        // Built through a controller so it can be recreated, reusing the intent of productSignIn's
        // activity.
        ActivityController<NGAuthenticationActivity> screen = Robolectric.buildActivity(NGAuthenticationActivity.class, StartProgram.productSignIn().getIntent()).setup();
        Activity signUp = screen.get();
        waitFor(() -> ((TextView) find(signUp, "tv_country_code")).length() > 0);
        ((EditText) find(signUp, "et_mobile_or_email")).setText("9123456789");
        find(signUp, "btn_authenticate").performClick();
        waitFor(() -> find(signUp, "step_input") != null);
        ((EditText) find(signUp, "step_input")).setText(FoundationHandler.OTP_OUTBOX.get("9123456789"));
        find(signUp, "step_button").performClick();
        waitFor(() -> find(signUp, "et_name") != null);
        ((EditText) find(signUp, "et_name")).setText("Asha Rao");
        pick(find(signUp, "tv_board"), "CBSE");
        pick(find(signUp, "tv_class"), "Class 7");
        find(signUp, "btn_continue").performClick();
        waitFor(() -> find(signUp, "tv_state") != null);
        pick(find(signUp, "tv_state"), "Karnataka");
        // Opens the school search without picking anything, so the sheet stays open.
        find(signUp, "tv_school").performClick();
        // The sheet is found by its fragment tag and must be an NGSchoolSearchFragment.
        waitFor(() -> tagged(screen.get().getSupportFragmentManager(), "options list bottomSheet") instanceof NGSchoolSearchFragment);

        // recreate replays a configuration change. The new instance must come up with no sheet
        // under that tag and still show the school field.
        NGAuthenticationActivity turned = screen.recreate().get();
        waitFor(() -> tagged(turned.getSupportFragmentManager(), "options list bottomSheet") == null);
        assertNotNull(find(turned, "tv_school"));
    }

    /** Opens a picker (a bottom sheet of options) and taps the row showing the text. */
    public static void pick(View opener, String text) throws Exception {
        // Runs up to 100 rounds. A row showing the text is clicked as soon as the latest dialog
        // holds it; otherwise the opener is clicked on rounds 0, 10, 20 and so on, so a sheet that
        // never opened gets another tap. Each round idles the main looper 100 ms and sleeps 25 ms.
        // For example, if the option shows on round 3, the opener was clicked once, at round 0.
        for (int i = 0; i < 100; i++) {
            View row = row(text);
            if (row != null) {
                row.performClick();
                // Half a second of looper time lets the pick take effect before the caller's next
                // step.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
            if (i % 10 == 0) opener.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Reached only when no round found the option.
        throw new AssertionError("no option " + text);
    }

    /** The clickable row around the text in the sheet shown, or null. */
    private static View row(String text) {
        // Only the most recently created dialog is searched, and only while it is showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet == null || !sheet.isShowing()) return null;
        // The matching label may not be clickable itself, so the loop climbs its parents to the
        // first one with a click listener.
        View label = labelled(sheet.getWindow().getDecorView(), text);
        while (label != null && !label.hasOnClickListeners()) label = (View) label.getParent();
        return label;
    }

    /**
     * Depth-first in child order. The first TextView whose whole text equals the wanted text wins,
     * so partial matches are never returned.
     */
    private static View labelled(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = labelled(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
