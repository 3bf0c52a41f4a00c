/*
 * Opens LNLoginActivity after setting the program's product package, then drives its views by
 * resource name. An empty entry is refused by an error on the number's layout. An unknown number
 * shows the backend's answer. A known number leads to an OTP step whose code is read from
 * FoundationHandler's outbox. Once that code is entered, the activity finishes with RESULT_OK and
 * learner1's saved row is checked.
 */
package com.next.nlp.lnlogin.view;

import static com.next.testing.FragmentHost.shows;
import static com.next.testing.FragmentHost.waitFor;
import static com.next.testing.StartProgram.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.next.common.user.UserDatabaseHelper;
import com.next.common.user.database.LoggedInUser;
import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import backend.FoundationHandler;

/** The NC phone/email sign-in: an empty entry and an unknown number are refused, the OTP the backend sent signs in. */
@RunWith(RobolectricTestRunner.class)
public class LNLoginFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    private Activity login;

    @Before
    public void openLogin() throws Exception {
        // Has to run before the activity is started, so the product is in place when the activity
        // is created.
        NGHomeActivityTest.asProduct("com.nextbooks.student");
        login = StartProgram.start(new Intent(RuntimeEnvironment.getApplication(), LNLoginActivity.class));
    }

    @Test
    public void anEmptyEntryShowsAnErrorAndAnUnknownNumberTheBackendsAnswer() throws Exception {
        // With nothing typed, the click leaves an error on the number's layout, checked with no
        // wait.
        find(login, "button_login").performClick();
        assertNotNull(((TextInputLayout) find(login, "mobile_num_layout")).getError());

        ((EditText) find(login, "mobile_input")).setText("9999999999");
        find(login, "button_login").performClick();
        // The backend's answer comes asynchronously, so the wait polls the window for its message.
        waitFor(() -> shows(login.getWindow().getDecorView(), "No account with this user name or mobile number."));
    }

    @Test
    public void theOtpTheBackendSentSignsInAndSavesTheAccount() throws Exception {
        ((EditText) find(login, "mobile_input")).setText("9000000004");
        find(login, "button_login").performClick();
        // The OTP step's views exist only after the backend answers, so the wait polls until
        // step_input is found.
        waitFor(() -> find(login, "step_input") != null);
        ((EditText) find(login, "step_input")).setText(FoundationHandler.OTP_OUTBOX.get("learner1"));
        find(login, "step_button").performClick();
        // Finishing is the signal that the sign-in ended; the result code then tells success.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The account row may be written after the activity finishes, so its lookup is polled too.
        waitFor(() -> savedAccount() != null);
        assertEquals("Kiran", savedAccount().getFirstName());
    }

    /** learner1's row among the saved accounts (Room refuses the main thread). */
    private static LoggedInUser savedAccount() {
        try {
            // A new single-thread executor runs the lookup of id 801 off the main thread, and
            // get() blocks until it returns. Any failure becomes an AssertionError so the test
            // fails outright.
            return Executors.newSingleThreadExecutor().submit(() -> UserDatabaseHelper.INSTANCE.getUserSyncronously(801L)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
