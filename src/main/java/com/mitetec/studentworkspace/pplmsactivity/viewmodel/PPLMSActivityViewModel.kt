/*
 * Holds the attachment list shared by the PP-LMS screens and drives its upload. The list mixes
 * files captured on this device (isInternalAttachment) with ones already on the server, and the
 * counts, progress and upload checks look only at the former. fetchS3uploadUrlsAndUploadFiles uses
 * activityUUId to ask for signed URLs, pairs them with files by position and reports each file
 * through the LiveData fields. clearStoredFiles resets both the list and the uuid.
 */
package com.mitetec.studentworkspace.pplmsactivity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.activitycapturer.FileUploadHelper
import com.next.common.activitycapturer.apiservice.ActivityCaptureAPIService
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityActionEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Activity-scoped state of PPLMSActivity: the chosen action and the attachments captured or
 * picked for an activity, with their upload to the signed URLs of the activity's uuid.
 */
class PPLMSActivityViewModel : ViewModel() {

    /**
     * Read by CreateOrEditAnnouncementFragment to choose create or edit; null until a screen sets
     * it.
     */
    var selectedActivityActionEnum: ActivityActionEnum? = null
    var capturedFileList: ArrayList<CaptureInfo> = ArrayList()
    /**
     * The uuid under which upload URLs are requested; empty until set, and emptied again by
     * clearStoredFiles.
     */
    var activityUUId: String = ""

    /** Posted with the file whose upload finished or failed. */
    val fileUploadListener = MutableLiveData<CaptureInfo?>()

    /** Posted with the file whose upload progress changed. */
    val progressListener = MutableLiveData<CaptureInfo?>()

    /**
     * Success carries the URLs and is posted before any upload starts; failure carries the error
     * after every file was marked failed.
     */
    val s3uploadUrlResult = MutableLiveData<Result<ArrayList<ActivityCaptureAPIService.DownloadFileUrlResponse>>>()

    val internalAttachmentCount: Int
        get() = capturedFileList.count { it.isInternalAttachment }

    val successfulUploadCount: Int
        get() = capturedFileList.count { it.isInternalAttachment && it.fileUploadSuccessful }

    val failedUploadCount: Int
        get() = capturedFileList.count { it.isInternalAttachment && it.fileUploadFailed }

    /** Mean progress, 0..100, of the files captured on this device. */
    val cumulativeUploadProgress: Int
        get() {
            val internal = capturedFileList.filter { it.isInternalAttachment }
            if (internal.isEmpty()) return 0
            // A finished file counts as 100 whatever its uploadProgress. Example: done, 40 and 10
            // give 150 / 3 = 50, with integer division rounding down.
            return internal.sumOf { if (it.fileUploadSuccessful) 100 else it.uploadProgress } / internal.size
        }

    /**
     * Matches on file path alone, so the same file picked twice counts as a duplicate.
     */
    fun isDuplicate(captureInfo: CaptureInfo): Boolean =
        capturedFileList.any { it.filePath == captureInfo.filePath }

    /** Attachments already on the server are told apart by their uuid. */
    fun isNotDuplicateAttachment(captureInfo: CaptureInfo): Boolean =
        capturedFileList.none {
            // A matching non-null uuid also counts as already present, even under another path.
            it.filePath == captureInfo.filePath ||
                    (captureInfo.attachmentUUid != null && it.attachmentUUid == captureInfo.attachmentUUid)
        }

    fun deleteCapturedItem(captureInfo: CaptureInfo) {
        capturedFileList.remove(captureInfo)
    }

    fun clearStoredFiles() {
        capturedFileList.clear()
        // Reset together, so later uploads don't ask for URLs under this activity's uuid.
        activityUUId = ""
    }

    /**
     * Only internal images are checked; with none, the result is true.
     */
    fun allFilesCompressed(): Boolean =
        capturedFileList.filter { it.isInternalAttachment && it.isImageType() }.all { it.compressed }

    fun areInternalFilesAvailable(): Boolean = capturedFileList.any { it.isInternalAttachment }

    fun areFilesUploading(): Boolean = capturedFileList.any { it.fileUploading }

    /**
     * Also true when there are no internal files.
     */
    fun areAllUploadsSuccessful(): Boolean =
        capturedFileList.filter { it.isInternalAttachment }.all { it.fileUploadSuccessful }

    /**
     * Asks for one signed URL per file under the activity's uuid, then uploads each file to its
     * URL, keeping the URL and uuid on the matching CaptureInfo.
     */
    fun fetchS3uploadUrlsAndUploadFiles(files: ArrayList<File>) {
        // Network work runs on IO, while lookups in the list switch to Main below.
        viewModelScope.launch(Dispatchers.IO) {
            val urls = try {
                // One request for files.size URLs; any exception marks every file failed.
                FileUploadHelper.getS3UrlToUpload(files.size, activityUUId)
            } catch (e: Exception) {
                markFailed(files)
                s3uploadUrlResult.postValue(Result.failure(e))
                return@launch
            }
            // Fewer URLs than files would leave some files without a target, so all are failed;
            // extra URLs are ignored.
            if (urls.size < files.size) {
                markFailed(files)
                s3uploadUrlResult.postValue(Result.failure(Exception("Upload URLs missing")))
                return@launch
            }
            s3uploadUrlResult.postValue(Result.success(urls))
            // Files pair with URLs by position: file i goes to urls[i].
            files.forEachIndexed { index, file ->
                val target = urls[index]
                // Finds the file's entry by path on the main thread and records the URL and uuid
                // on it. A file not in the list is skipped without upload.
                val info = withContext(Dispatchers.Main) {
                    capturedFileList.firstOrNull { it.filePath == file.path }?.also {
                        it.fileUploadUrl = target.url
                        it.attachmentUUid = target.uuid
                    }
                } ?: return@forEachIndexed
                // A null URL is passed as an empty string. The callbacks update the CaptureInfo in
                // place and use postValue, which may be called from any thread. On success
                // attachmentUrl is the URL without its query, e.g. a/b.jpg?sig=1 gives a/b.jpg.
                FileUploadHelper.uploadFile(
                    file,
                    target.url ?: "",
                    onSuccess = {
                        info.fileUploading = false
                        info.fileUploadSuccessful = true
                        info.fileUploadFailed = false
                        info.uploadProgress = 100
                        info.attachmentUrl = target.url?.substringBefore('?')
                        fileUploadListener.postValue(info)
                    },
                    onFailure = {
                        info.fileUploading = false
                        info.fileUploadFailed = true
                        fileUploadListener.postValue(info)
                    },
                    updateProgress = { percentage, _ ->
                        info.uploadProgress = percentage
                        progressListener.postValue(info)
                    }
                )
            }
        }
    }

    /**
     * Runs on the main thread like the other list lookups and posts each failed file to
     * fileUploadListener; files not in the list are skipped.
     */
    private suspend fun markFailed(files: List<File>) = withContext(Dispatchers.Main) {
        files.forEach { file ->
            capturedFileList.firstOrNull { it.filePath == file.path }?.let {
                it.fileUploading = false
                it.fileUploadFailed = true
                fileUploadListener.postValue(it)
            }
        }
    }
}
