package com.next.nlp.lnlogin.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The NC phone/email sign-in: an empty entry is refused on the screen, an unknown number by the backend's OTP request. */
@RunWith(RobolectricTestRunner.class)
public class LNLoginFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void anEmptyEntryShowsAnErrorAndAnUnknownNumberTheBackendsAnswer() throws Exception {
        NGHomeActivityTest.asProduct("com.nextbooks.student");
        Activity login = StartProgram.start(new Intent(RuntimeEnvironment.getApplication(), LNLoginActivity.class));
        TextInputLayout field = (TextInputLayout) StartProgram.find(login, "mobile_num_layout");
        StartProgram.find(login, "button_login").performClick();
        assertNotNull(field.getError());

        ((EditText) StartProgram.find(login, "mobile_input")).setText("9999999999");
        StartProgram.find(login, "button_login").performClick();
        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            shown = NGHomeActivityTest.shows(login.getWindow().getDecorView(), "No account with this user name or mobile number.");
        }
        assertTrue(shown);
    }
}
