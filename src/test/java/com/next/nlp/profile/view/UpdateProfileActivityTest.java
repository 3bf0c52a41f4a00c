package com.next.nlp.profile.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.NgNcLearner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The B2C learner's own profile, as the NC home's drawer opens it: the backend's profile of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void myProfileShowsTheSignedInLearner() throws Exception {
        NgNcLearner.signIn();
        NGHomeActivityTest.asProduct("com.nextbooks.student");
        NGHomeActivityTest.signIn(server.baseUrl(), "learner1", "ea42db4448e68e2d2333437e37591e1e");
        Activity profile = StartProgram.start(new Intent(RuntimeEnvironment.getApplication(), UpdateProfileActivity.class));
        FragmentHost.waitFor(() -> StartProgram.find(profile, "tv_name") != null
                && "Kiran".equals(((TextView) StartProgram.find(profile, "tv_name")).getText().toString()));
        assertEquals("9000000004", ((TextView) StartProgram.find(profile, "tv_mobile_number")).getText().toString());
    }
}
