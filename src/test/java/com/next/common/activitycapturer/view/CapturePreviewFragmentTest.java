/*
 * Drives the capture screen under Robolectric. The first test starts it with the intent a caller
 * would build and answers the first activity it starts for a result with a file from the app's own
 * storage. It then waits for the preview list to get its adapter, presses Continue and reads the
 * result the screen set. The second test builds the activity through a controller, re-creates it
 * and checks that a primary navigation fragment is set on the new instance.
 */
package com.next.common.activitycapturer.view;

import static com.next.testing.FragmentHost.shows;
import static com.next.testing.FragmentHost.waitFor;
import static com.next.testing.StartProgram.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.next.common.activity.BaseActivity;
import com.next.common.activitycapturer.CaptureInfo;
import com.next.common.activitycapturer.enums.CameraCaptureMode;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A file picked for an attachment is shown in the preview, and Continue hands it back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class CapturePreviewFragmentTest {

    /**
     * JUnit creates a test object per method, so each test gets its own instance of this rule,
     * applied around that test.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aPickedFileIsPreviewedAndHandedBackOnContinue() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A real file in the app's private files directory, so the picked Uri points at something
        // that can be read.
        File pdf = new File(app.getFilesDir(), "notes.pdf");
        // A few bytes are enough for the screen to have content to copy.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // The second argument is the text the test later expects to find on screen once the
        // preview has loaded.
        Activity capture = StartProgram.start(BaseActivity.getIntentToStartCapturing(
                app, "Homework", false, CameraCaptureMode.PHOTO, true, false, true, null));
        // Takes the intent the screen started for a result, so the reply below answers that exact
        // request.
        Intent picker = shadowOf(capture).getNextStartedActivityForResult().intent;
        // receiveResult looks up the request made with this intent and delivers the OK result,
        // with the file Uri as data, to the activity's onActivityResult.
        shadowOf(capture).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // The picked file is copied off the main thread; the preview list is set once it is in.
        waitFor(() -> find(capture, "preview_recycler_view") instanceof RecyclerView
                && ((RecyclerView) find(capture, "preview_recycler_view")).getAdapter() != null);
        // Searches the whole decor view, so the text may sit in any child view of the window.
        assertTrue(shows(capture.getWindow().getDecorView(), "Homework"));

        // The button is found by its resource id name, not by its label.
        find(capture, "continue_preview").performClick();
        // Pressing Continue must have set an OK result on the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // Unchecked cast: the data extra is read back as a serializable list of CaptureInfo.
        List<CaptureInfo> files = (List<CaptureInfo>) shadowOf(capture).getResultIntent().getSerializableExtra("data");
        // One picked file gives exactly one entry.
        assertEquals(1, files.size());
        assertEquals(CaptureInfo.CaptureFileType.DOCUMENT_PDF, files.get(0).getCaptureFileType());
    }

    /** Turning the device on the capture screen rebuilds it without a crash. */
    @Test
    public void theCaptureScreenOutlivesARotation() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are attached before the rotation.
        ActivityController<ActivityCaptureActivity> capture = Robolectric.buildActivity(ActivityCaptureActivity.class,
                BaseActivity.getIntentToStartCapturing(RuntimeEnvironment.getApplication(),
                        "Homework", false, CameraCaptureMode.PHOTO, true, false, true, null)).setup();
        // recreate() saves the instance state, destroys the activity and builds a new instance
        // from that state, as a rotation would.
        capture.recreate();
        // get() now returns the new instance, and its fragment manager must still have a primary
        // navigation fragment set.
        assertTrue(capture.get().getSupportFragmentManager().getPrimaryNavigationFragment() != null);
    }
}
