/*
 * Runs the NC product through ProductRunner, starts its home for the learner 9000000004, and taps
 * the avatar to open the profile. Under Robolectric the tap only records the intent, so the test
 * starts that intent itself and then reads the profile's views. The first test checks the
 * backend's name, number and class. The second turns the backend off before the tap and expects
 * the retry button.
 */
package com.next.nlp.profile.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The B2C learner's own profile, as the NC home's drawer opens it (the avatar): the backend's profile of the signed-in user. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class UpdateProfileActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void myProfileShowsTheSignedInLearnerAndTheirClass() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        StartProgram.find(home, "widget_avatar").performClick();
        // The profile activity is started from the intent the home recorded, not launched by the
        // click itself.
        Activity profile = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // tv_name is checked for null first, because the profile's views fill only after its
        // requests return.
        FragmentHost.waitFor(() -> StartProgram.find(profile, "tv_name") != null
                && "Kiran".equals(((TextView) StartProgram.find(profile, "tv_name")).getText().toString()));
        // The number shown is the same one the product was started with.
        assertEquals("9000000004", ((TextView) StartProgram.find(profile, "tv_mobile_number")).getText().toString());
        assertEquals("Class 7", ((TextView) StartProgram.find(profile, "tv_class_section")).getText().toString());
    }

    /** Offline, the profile's requests fail: the page shows its error with a retry. */
    @Test
    public void offlineMyProfileShowsTheErrorWithARetry() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        // Going offline only after the home is up means the sign-in succeeds and only the
        // profile's requests fail.
        StandInBackend.online(false);
        StartProgram.find(home, "widget_avatar").performClick();
        Activity profile = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // Waiting for VISIBLE, not just for existence, because the retry button can be in the
        // layout while hidden.
        FragmentHost.waitFor(() -> StartProgram.find(profile, "retry_button_profile") != null
                && StartProgram.find(profile, "retry_button_profile").getVisibility() == View.VISIBLE);
    }
}
