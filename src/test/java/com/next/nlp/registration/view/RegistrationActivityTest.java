/*
 * Both tests set the product to the student package and start LNLoginActivity as the launching
 * screen. They tap sign up and take the for-result intent, which carries the backend's
 * SignupConfig. The first test walks the whole flow: it checks the config's button text, picks a
 * country, types a number, enters the OTP the backend recorded, and reaches the details form. The
 * second opens the country sheet, recreates the activity, and checks the sheet is gone while
 * picking still works.
 */
package com.next.nlp.registration.view;

import static com.next.testing.FragmentHost.tagged;
import static com.next.testing.FragmentHost.waitFor;

import static com.next.testing.StartProgram.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.next.nlp.lnlogin.view.LNLoginActivity;
import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.nlp.ng.view.NGAuthenticationActivityTest;
import com.next.nlp.registration.model.SignupConfig;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.FoundationHandler;

/** NC sign-up from the launch sign-in: the backend's sign-up configuration, a country picked, the OTP it sent. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void signUpFromTheSignInVerifiesTheNumberAndAsksForTheForm() throws Exception {
        // The product must be set before the login screen starts, so that the login reads it.
        NGHomeActivityTest.asProduct("com.nextbooks.student");
        Activity login = StartProgram.start(new Intent(RuntimeEnvironment.getApplication(), LNLoginActivity.class).putExtra("launchingActivity", true));
        find(login, "do_signup").performClick();
        // peek leaves the for-result intent queued while polling, and the next line then takes it.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The config travels as a serializable extra under SIGNUP_CONFIG. The button text is the
        // backend's.
        SignupConfig config = (SignupConfig) started.intent.getSerializableExtra(RegistrationActivity.SIGNUP_CONFIG);
        assertEquals("Sign up", config.getRegistrationForm().getRegButtonText());

        Activity signUp = StartProgram.start(started.intent);
        // pick opens the chooser on the given view and taps the named row.
        NGAuthenticationActivityTest.pick(find(signUp, "tv_country_code"), "United States (+1)");
        assertEquals("+1", ((TextView) find(signUp, "tv_country_code")).getText().toString());
        ((EditText) find(signUp, "et_mobile_or_email")).setText("5550001111");
        find(signUp, "btn_authenticate").performClick();
        waitFor(() -> find(signUp, "step_input") != null);
        ((EditText) find(signUp, "step_input")).setText(FoundationHandler.OTP_OUTBOX.get("5550001111"));
        find(signUp, "step_button").performClick();
        // The name field appears only once the OTP step succeeds.
        waitFor(() -> find(signUp, "et_name") != null);
        assertNotNull(find(signUp, "btn_continue"));
    }

    /** The country sheet, open while the sign-up screen turns, closes; the turned screen still picks a country. */
    @Test
    public void theCountrySheetOpenWhileTheScreenTurnsCloses() throws Exception {
        NGHomeActivityTest.asProduct("com.nextbooks.student");
        Activity login = StartProgram.start(new Intent(RuntimeEnvironment.getApplication(), LNLoginActivity.class).putExtra("launchingActivity", true));
        find(login, "do_signup").performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // Built with an ActivityController, not StartProgram.start, so the same activity can be
        // recreated below.
        ActivityController<RegistrationActivity> signUp = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(login).getNextStartedActivityForResult().intent).setup();
        // Each poll that finds no sheet taps the country code again, so the tap repeats until the
        // sheet is attached under its tag.
        waitFor(() -> {
            if (tagged(signUp.get().getSupportFragmentManager(), "options list bottomSheet") != null) return true;
            find(signUp.get(), "tv_country_code").performClick();
            return false;
        });

        // recreate() tears down and rebuilds the activity, as a rotation does, and get() returns
        // the new instance.
        RegistrationActivity turned = signUp.recreate().get();
        // The check reads the new instance's fragment manager, which must end up without the
        // sheet.
        waitFor(() -> tagged(turned.getSupportFragmentManager(), "options list bottomSheet") == null);
        NGAuthenticationActivityTest.pick(find(turned, "tv_country_code"), "United States (+1)");
        assertEquals("+1", ((TextView) find(turned, "tv_country_code")).getText().toString());
    }
}
