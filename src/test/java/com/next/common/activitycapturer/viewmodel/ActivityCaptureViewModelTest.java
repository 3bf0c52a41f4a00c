/*
 * Checks the capture view model with no screen attached. Two CaptureInfo entries, one marked
 * internal and one not, are put straight into its list. The duplicate check by absolute path and
 * clearStoredFiles are then asserted against real files in a temporary folder.
 */
package com.next.common.activitycapturer.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.next.common.activitycapturer.CaptureInfo;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The capture session skips a file taken twice, and leaving it deletes only the app's own copies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityCaptureViewModelTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the files made here
     * need no clean-up.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the type, the absolute path and the internal flag vary; every other constructor
     * argument is zero, false or null.
     */
    private static CaptureInfo info(CaptureInfo.CaptureFileType type, File file, boolean internal) {
        return new CaptureInfo(type, file.getAbsolutePath(), internal, 0, false, false, false,
                null, null, null, null, null, null);
    }

    @Test
    public void duplicatesAreToldAndClearingDeletesOnlyInternalCopies() throws Exception {
        File copied = folder.newFile("photo.jpg");
        File shared = folder.newFile("shared.pdf");
        ActivityCaptureViewModel viewModel = new ActivityCaptureViewModel();
        // Set to true first, so the reset that clearStoredFiles performs can be seen at the end.
        viewModel.setCaptureActivityAvailable(true);
        viewModel.getCapturedFileList().add(info(CaptureInfo.CaptureFileType.IMAGE, copied, true));
        viewModel.getCapturedFileList().add(info(CaptureInfo.CaptureFileType.DOCUMENT_PDF, shared, false));

        assertTrue(viewModel.isDuplicateFile(copied.getAbsolutePath()));
        // A path that was never added is not a duplicate, even inside the same folder.
        assertFalse(viewModel.isDuplicateFile(new File(folder.getRoot(), "other.jpg").getAbsolutePath()));

        viewModel.clearStoredFiles();
        // The internal copy is deleted from disk, while the file added as not internal is left in
        // place.
        assertFalse(copied.exists());
        assertTrue(shared.exists());
        assertTrue(viewModel.getCapturedFileList().isEmpty());
        assertFalse(viewModel.isCaptureActivityAvailable());
    }
}
