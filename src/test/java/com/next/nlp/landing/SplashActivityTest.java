/*
 * Drives the program's start through StartProgram against the backend rule. With no session, the
 * launcher's intent leads to LoginActivity. Signing in with each role's credentials lands on that
 * role's home activity. A launch after a sign-in in the same test goes straight to the staff home.
 */
package com.next.nlp.landing;

import static com.next.testing.FragmentHost.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.next.nlp.login.LoginActivity;
import com.next.nlp.nlphome.view.NLPHomeActivity;
import com.next.nlp.parenthome.view.ParentHomeActivity;
import com.next.nlp.staffhome.view.StaffHomeActivity;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the launcher, the school sign-in, and the home screen of each role. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * As a JUnit rule, the backend is set up before and torn down after every test method.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void withoutASessionTheLauncherOpensTheSchoolSignIn() throws Exception {
        // launch() returns the intent the launcher would start, so only its target class is
        // checked.
        Intent next = StartProgram.launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStudentSignsInToTheStudentHome() throws Exception {
        // The third argument is the role chosen at sign-in.
        Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        assertTrue(home instanceof NLPHomeActivity);
        // shows() searches the whole window's view tree for the label, whichever view holds it.
        assertTrue(shows(home.getWindow().getDecorView(), home.getString(com.next.nlp.R.string.home)));
    }

    @Test
    public void aParentSignsInToTheParentHome() throws Exception {
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        assertTrue(home instanceof ParentHomeActivity);
    }

    @Test
    public void aTeacherSignsInToTheStaffHome() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        assertTrue(home instanceof StaffHomeActivity);
        assertTrue(shows(home.getWindow().getDecorView(), home.getString(com.next.nlp.R.string.homes_school_corner)));
    }

    @Test
    public void aStoredSessionStartsAtTheHomeWithoutSigningInAgain() throws Exception {
        // The returned activity is not kept: this sign-in only has to store the session.
        StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        // The stored session makes this launch target the staff home instead of LoginActivity.
        Intent next = StartProgram.launch();
        assertEquals(StaffHomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
