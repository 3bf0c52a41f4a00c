/*
 * Parses sign-up JSON with Gson into SignupConfig, takes its registration form, and calls
 * setOrderOfPhoneNumber. The test then checks how the phoneNoChooser list sets the flags for hint
 * chooser, school-contacts chooser and school-contacts-first. Three cases are covered: "db,hint",
 * "hint" alone and a blank value.
 */
package com.next.nlp.registration.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.next.common.ApplicationCommon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sign-up form's phone-number choosers, from the server's configuration and its defaults. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegistrationFormConfigTest {

    @Before
    public void context() {
        // ApplicationCommon.context is static, and this runner starts a plain Application, so the
        // context is set before each test.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
    }

    private RegistrationFormConfig chooser(String json) {
        RegistrationFormConfig config = new Gson().fromJson(json, SignupConfig.class).getRegistrationForm();
        // The show flags are read only after this call, which derives them from the phoneNoChooser
        // text.
        config.setOrderOfPhoneNumber();
        return config;
    }

    @Test
    public void theChooserListDecidesWhichChoosersShowAndWhetherSchoolContactsComeFirst() {
        // "db" listed before "hint": both choosers show, and school contacts come first.
        RegistrationFormConfig dbFirst = chooser("{\"registrationForm\":{\"phoneNoChooser\":\"db,hint\"}}");
        assertTrue(dbFirst.getShowHintChooser());
        assertTrue(dbFirst.getShowSchoolContactsChooser());
        assertTrue(dbFirst.getShowSchoolContactsFirst());

        // With only "hint", the school-contacts chooser is off and so is its ordering.
        RegistrationFormConfig hintOnly = chooser("{\"registrationForm\":{\"phoneNoChooser\":\"hint\"}}");
        assertTrue(hintOnly.getShowHintChooser());
        assertFalse(hintOnly.getShowSchoolContactsChooser());
        assertFalse(hintOnly.getShowSchoolContactsFirst());

        // A value of one space enables neither chooser. Ordering is not asserted here.
        RegistrationFormConfig none = chooser("{\"registrationForm\":{\"phoneNoChooser\":\" \"}}");
        assertFalse(none.getShowHintChooser());
        assertFalse(none.getShowSchoolContactsChooser());
    }
}
