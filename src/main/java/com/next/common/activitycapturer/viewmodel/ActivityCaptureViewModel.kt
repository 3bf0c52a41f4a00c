package com.next.common.activitycapturer.viewmodel

import androidx.lifecycle.ViewModel
import com.next.common.activitycapturer.CaptureInfo
import java.io.File

/**
 * The files captured or picked in one capture session, shared by the capture screen's steps.
 */
class ActivityCaptureViewModel : ViewModel() {

    val capturedFileList = ArrayList<CaptureInfo>()

    /** False once every file has been removed from the preview, so capture starts over. */
    var isCaptureActivityAvailable = false
        private set

    fun setCaptureActivityAvailable(available: Boolean) {
        isCaptureActivityAvailable = available
    }

    fun isDuplicateFile(path: String): Boolean = capturedFileList.any { it.filePath == path }

    /** Drops the session's files, deleting the copies made in the app's own storage. */
    fun clearStoredFiles() {
        capturedFileList.filter { it.isInternalAttachment }.forEach { File(it.filePath).delete() }
        capturedFileList.clear()
        isCaptureActivityAvailable = false
    }
}
