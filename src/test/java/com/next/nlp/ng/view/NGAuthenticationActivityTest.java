package com.next.nlp.ng.view;

import static com.next.testing.FragmentHost.waitFor;
import static com.next.testing.StartProgram.find;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.FoundationHandler;

/** NG sign-up from the launch flow: a new mobile number gets an OTP, and the OTP the backend sent opens the registration form. */
@RunWith(RobolectricTestRunner.class)
public class NGAuthenticationActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aNewNumberIsVerifiedByItsOtpAndAskedForTheRegistrationForm() throws Exception {
        NGHomeActivityTest.asProduct("com.learnnext.nextgurukul");
        Activity signUp = StartProgram.start(new Intent(RuntimeEnvironment.getApplication(), NGAuthenticationActivity.class));
        waitFor(() -> ((TextView) find(signUp, "tv_country_code")).length() > 0);
        ((EditText) find(signUp, "et_mobile_or_email")).setText("9123456789");
        find(signUp, "btn_authenticate").performClick();
        waitFor(() -> find(signUp, "step_input") != null);
        ((EditText) find(signUp, "step_input")).setText(FoundationHandler.OTP_OUTBOX.get("9123456789"));
        find(signUp, "step_button").performClick();
        waitFor(() -> find(signUp, "et_name") != null);
        assertNotNull(find(signUp, "btn_continue"));
    }
}
