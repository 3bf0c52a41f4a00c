package com.next.nlp.admin.coachmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.next.nlp.R;
import com.next.testing.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The two-step intro: the profile hint, Next to the modules hint, Okay records it as seen and goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoachMarksFragmentTest {

    @Test
    public void nextShowsTheModulesHintAndOkayRecordsTheIntroAsSeen() {
        FragmentHost host = FragmentHost.show(new CoachMarksFragment());
        View profile = host.findViewById(R.ViewIds.profileLayout), modules = host.findViewById(R.ViewIds.modulesLayout);
        assertEquals(View.VISIBLE, profile.getVisibility());
        assertEquals(View.GONE, modules.getVisibility());

        host.findViewById(R.ViewIds.nextButton).performClick();
        assertEquals(View.GONE, profile.getVisibility());
        assertEquals(View.VISIBLE, modules.getVisibility());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("couch_marks", Context.MODE_PRIVATE).getBoolean("coachMarks", false));

        host.findViewById(R.ViewIds.okayButton).performClick();
        FragmentHost.idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("couch_marks", Context.MODE_PRIVATE).getBoolean("coachMarks", false));
        assertTrue(host.isFinishing());
    }
}
