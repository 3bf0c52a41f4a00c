/*
 * Checks the two-step coach-marks intro twice. The first test shows CoachMarksFragment alone in a
 * FragmentHost. The second reaches it through a shared photo that opens SchoolFeedActivity, which
 * then starts AdminActivity. Both read the "coachMarks" flag in the "couch_marks" preferences,
 * which turns true only after Okay. The second test relies on that flag to see the intro skipped
 * on the next open.
 */
package com.next.nlp.admin.coachmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.admin.schoolfeed.actvities.SchoolFeedActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The two-step intro: the profile hint, Next to the modules hint, Okay records it as seen and goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoachMarksFragmentTest {

    /**
     * Supplies the backend for the sign-in of the second test.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void nextShowsTheModulesHintAndOkayRecordsTheIntroAsSeen() {
        // What the app's start sets up.
        com.next.common.ApplicationCommon.context = RuntimeEnvironment.getApplication();
        com.next.common.ApplicationCommon.instance = new com.next.common.ApplicationCommon();
        FragmentHost host = FragmentHost.show(new CoachMarksFragment());
        // The two hint views are looked up once; the same references are checked after each click.
        View profile = host.findViewById(R.ViewIds.profileLayout), modules = host.findViewById(R.ViewIds.modulesLayout);
        assertEquals(View.VISIBLE, profile.getVisibility());
        assertEquals(View.GONE, modules.getVisibility());

        host.findViewById(R.ViewIds.nextButton).performClick();
        assertEquals(View.GONE, profile.getVisibility());
        assertEquals(View.VISIBLE, modules.getVisibility());
        // Still false after Next: only Okay writes the flag, and false is the default when the key
        // is absent.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("couch_marks", Context.MODE_PRIVATE).getBoolean("coachMarks", false));

        host.findViewById(R.ViewIds.okayButton).performClick();
        // Runs pending main-looper work so the preference write and the finish are in place before
        // the checks.
        FragmentHost.idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("couch_marks", Context.MODE_PRIVATE).getBoolean("coachMarks", false));
        // Hosted alone, Okay finishes the host activity.
        assertTrue(host.isFinishing());
    }

    /**
     * A student shares a photo to the app: the module screen opens (its drawer of the profile and
     * the modules) with the intro over it; once Okay records it, the screen opens without it.
     */
    @Test
    @Config(application = com.next.nlp.ApplicationGlobal.class)
    public void theModuleScreenShowsTheIntroUntilItIsSeen() throws Exception {
        StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        AdminActivity modules = sharePhoto();
        // The intro is added to android.R.id.content, over the module screen's own layout.
        assertTrue(modules.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CoachMarksFragment);
        modules.findViewById(R.ViewIds.nextButton).performClick();
        modules.findViewById(R.ViewIds.okayButton).performClick();
        FragmentHost.idle();
        // Inside AdminActivity, Okay removes the fragment from the content container instead of
        // finishing the activity.
        assertNull(modules.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertFalse(modules.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("couch_marks", Context.MODE_PRIVATE).getBoolean("coachMarks", false));

        // A second share, made with the flag already true, adds no intro fragment.
        AdminActivity again = sharePhoto();
        assertNull(again.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    private static AdminActivity sharePhoto() throws Exception {
        // ACTION_SEND with an image type and a stream URI; setClass targets the feed activity
        // directly rather than resolving through intent filters.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/photo.jpg"))
                .setClass(RuntimeEnvironment.getApplication(), SchoolFeedActivity.class);
        Activity feed = StartProgram.start(share);
        // The feed activity only records the AdminActivity intent it starts; the shadow hands that
        // intent back and StartProgram launches it.
        return (AdminActivity) StartProgram.start(Shadows.shadowOf(feed).getNextStartedActivity());
    }
}
