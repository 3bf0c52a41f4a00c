/*
 * Tests LoginActivity, the school sign-in screen, against the backend rule. Most tests open the
 * screen with Robolectric, wait for the school list to load, type credentials and press sign-in. A
 * local waitFor polls by idling the main looper. The cases are a parent's successful sign-in with
 * its stored role, a missing password and then a wrong one, the forgot-password flow through a
 * sent code, and the set-password screen.
 */
package com.next.nlp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.next.common.AppConstants;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Utils;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The school sign-in screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void pointAtBackend() {
        // The application read the base-URL setting before the backend wrote it: read it again.
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls up to 1200 rounds, idling the main looper and sleeping 25 ms each, about 30 s (1200 ×
     * 25 ms) plus idle time. It never fails on timeout, and the final idle runs queued work either
     * way, so the caller's assertion reports a miss.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity openSignIn() throws InterruptedException {
        // setup() takes the activity through create, start and resume before its views are read.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity activity = controller.get();
        // The school list of this app comes from the backend; its only school is picked.
        TextView school = activity.findViewById(R.id.selected_school_text);
        // The school name fills in only after the backend's school list arrives.
        waitFor(() -> school.getText().length() > 0);
        // The regex drops everything from the first " (" on, so "Green Valley School (x)" compares
        // as the bare name.
        assertEquals("Green Valley School", school.getText().toString().trim().replaceAll(" \\(.*", ""));
        return activity;
    }

    /**
     * Fills both fields and clicks sign-in; the caller waits for and checks the outcome.
     */
    private static void type(Activity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.editText_userName)).setText(user);
        ((EditText) activity.findViewById(R.id.editText_pwd)).setText(password);
        activity.findViewById(R.id.button_signin).performClick();
    }

    @Test
    public void aParentSignsInWithTheRightPasswordAndTheScreenReturnsOk() throws Exception {
        Activity activity = openSignIn();
        // The role is picked before typing; the stored USER_ROLE at the end reflects this choice.
        activity.findViewById(R.id.parentRole_layout).performClick();
        type(activity, "parent1", "parent@123");
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("PARENT", SharedPrefUtil.getString(AppConstants.USER_ROLE));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndAnEmptyFieldItsOwn() throws Exception {
        Activity activity = openSignIn();
        // An empty password gets its error at once, so it is asserted with no wait.
        type(activity, "student1", "");
        TextInputLayout pwd = activity.findViewById(R.id.textInputLayout_pwd);
        assertEquals(activity.getString(R.string.login_enter_password), String.valueOf(pwd.getError()));
        assertSame(activity.findViewById(R.id.editText_pwd), pwd.getEditText()); // the error shows under the field

        type(activity, "student1", "wrong");
        View root = activity.findViewById(android.R.id.content);
        // The server's refusal appears as a snackbar, so the wait polls for its text while the
        // activity stays open.
        waitFor(() -> snackbarText(root) != null);
        assertFalse(activity.isFinishing());
        assertEquals("Invalid username or password.", snackbarText(root));
    }

    private static String snackbarText(View root) {
        // The snackbar may sit above the content view, so the search starts at the root view. It
        // returns null while no snackbar is shown, which is what waitFor polls on.
        View text = root.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }

    @Test
    public void aStudentWhoForgotThePasswordSetsANewOneWithTheSentCodeAndSignsInWithIt() throws Exception {
        // With no session, launch() targets the sign-in screen, which is started for real here.
        Activity login = StartProgram.start(StartProgram.launch());
        // The loader hides once the school list has loaded, so the forgot-password link can be
        // used.
        waitFor(() -> login.findViewById(R.id.school_loader).getVisibility() != View.VISIBLE);
        login.findViewById(R.id.forgot_password_txt).performClick();
        // Idling lets the forgot-password step lay out its views before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = login.findViewById(R.id.step_message);
        EditText input = login.findViewById(R.id.step_input);
        // step_input takes the user name, then the code, then the new password in turn.
        // step_message names the current step, and each wait matches it to the next step's string.
        input.setText("student1");
        login.findViewById(R.id.step_button).performClick(); // Send code
        waitFor(() -> message.getText().toString().equals(login.getString(R.string.login_forgot_password_enter_code)));

        // OTP_OUTBOX holds the code the backend sent for student1 in the step above.
        input.setText(backend.FoundationHandler.OTP_OUTBOX.get("student1"));
        login.findViewById(R.id.step_button).performClick(); // Verify
        waitFor(() -> message.getText().toString().equals(login.getString(R.string.login_enter_new_password)));
        input.setText("fresh@456");
        ((EditText) login.findViewById(R.id.step_confirm_input)).setText("fresh@456");
        login.findViewById(R.id.step_button).performClick(); // Change password
        View root = login.findViewById(android.R.id.content);
        // The wait needs both the snackbar and the sign-in button, the button showing the screen
        // is back at the sign-in form.
        waitFor(() -> snackbarText(root) != null && login.findViewById(R.id.button_signin) != null);
        assertEquals(login.getString(R.string.login_password_changed), snackbarText(root));
        // The chosen school is still shown after the password change.
        assertEquals("Green Valley School", ((TextView) login.findViewById(R.id.school_name_txt)).getText().toString());

        login.findViewById(R.id.studentRole_layout).performClick();
        // Signing in with the new password proves the change reached the backend.
        type(login, "student1", "fresh@456");
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /** A signed-in student asked to set a password (as the splash asks a first-time user) sets one; it goes in the request's body and the sign-in goes on. */
    @Test
    public void aStudentSetsAPasswordAndTheSignInGoesOn() throws Exception {
        // Signing in first gives the session the set-password request is sent under.
        Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        android.content.Intent ask = new android.content.Intent(home, com.next.nlp.activation.view.ActivationActivity.class)
                .putExtra(com.next.nlp.activation.view.ActivationActivity.FLOW_TYPE, true);
        Activity setPassword = StartProgram.start(ask);
        // Idling lays out the set-password step before its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) setPassword.findViewById(R.id.step_input)).setText("fresh@456");
        ((EditText) setPassword.findViewById(R.id.step_confirm_input)).setText("fresh@456");
        setPassword.findViewById(R.id.step_button).performClick();
        // Finishing with RESULT_OK is taken as the sign-in going on after the password is set.
        waitFor(setPassword::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(setPassword).getResultCode());
    }
}
