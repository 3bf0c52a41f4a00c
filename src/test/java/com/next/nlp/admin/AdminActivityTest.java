/*
 * Starts AdminActivity with a module key in its intent and checks which fragment ends up in the
 * fragment container. The before-method sets both ApplicationCommon statics. open() idles the main
 * looper after setup, so posted fragment work is done before the asserts run.
 */
package com.next.nlp.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.next.common.ApplicationCommon;
import com.next.common.utils.GlobalSharedPrefUtil;
import com.next.nlp.R;
import com.next.nlp.admin.aboutthisrelease.AboutThisReleaseFragment;
import com.next.nlp.nlphome.enums.ModuleKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The drawer's "About this release" as a home opens it: AdminActivity with the module key shows
 * the notes the splash screen stored for this version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdminActivityTest {

    @Before
    public void app() {
        // Both statics are set by hand because the test application is a plain Application, not an
        // ApplicationCommon.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
    }

    private AdminActivity open(String module) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class)
                .putExtra(AdminActivity.MODULE, module);
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper, such as fragment transactions, so the
        // container is filled before the caller looks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aboutThisReleaseShowsTheStoredReleaseNotes() {
        // The notes are stored as HTML under the global releaseNotes key before the activity
        // opens.
        GlobalSharedPrefUtil.storeString("releaseNotes", "Faster <b>feed</b><br>Exit OTP");

        AdminActivity activity = open(ModuleKey.AboutThisRelease.name());

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof AboutThisReleaseFragment);
        TextView notes = shown.requireView().findViewById(R.id.release_note_textview);
        // The bold tag is dropped and the line-break tag becomes a newline, so the notes are shown
        // as rendered HTML.
        assertEquals("Faster feed\nExit OTP", notes.getText().toString());
        // startsWith, because the title may carry more text after the label.
        assertTrue(activity.getSupportActionBar().getTitle().toString().startsWith("About this release"));
    }

    @Test
    public void aModuleWithoutAScreenLeavesTheContainerEmpty() {
        // A key the test expects to have no screen.
        AdminActivity activity = open("Fee");

        // Nothing is placed in the container.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // The activity stays open rather than finishing.
        assertTrue(!activity.isFinishing());
    }
}
