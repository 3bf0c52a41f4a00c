/*
 * Streams a file as a request body in 2048-byte chunks, checking connectivity before each chunk
 * and reporting progress to an optional listener. After writing each chunk, writeTo launches a
 * coroutine on a dispatcher that runs one task at a time. That coroutine builds an
 * UploadProgressListener with the bytes sent so far, which calls onProgressUpdate when the
 * percentage is a multiple of unitProgressUpdate. Failures go to onError, and nothing in this
 * class calls onFinish.
 */
package mitetec.networklibrary.client

import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

import mitetec.networklibrary.NetworkConfiguration
import mitetec.networklibrary.R
import mitetec.networklibrary.utils.NetworkUtils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressEmittingRequestBody internal constructor(
    var url: String,
    var mFile: File,
    var mListener: UploadCallbacks?,
    var unitProgressUpdate: Int = 5)
    : RequestBody() {

    companion object {
        const val DEFAULT_BUFFER_SIZE = 2048
        // one at a time, so progress is reported in the order it was written
        @OptIn(ExperimentalCoroutinesApi::class)
        private val progressDispatcher = Dispatchers.Default.limitedParallelism(1)
    }

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int, url: String)
        fun onError(e: Exception)
        fun onFinish()
    }

    override fun contentType(): MediaType? {
        return getContentType(mFile).toMediaTypeOrNull()
    }

    /**
     * Unknown or missing extensions give an empty string, which toMediaTypeOrNull turns into null,
     * so contentType returns null; for example, photo.JPG gives image/jpg.
     */
    private fun getContentType(mFile: File): String {
        return when (mFile.extension.lowercase(Locale.ENGLISH)) {
            "doc" -> "application/msword"
            "pdf" -> "application/pdf"
            "ppt" -> "application/vnd.ms-powerpoint"
            "xls" -> "application/vnd.ms-excel"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "mp4" -> "video/mp4"
            "mp3" -> "audio/mpeg"
            "jpeg", "jpg", "png" -> "image/${mFile.extension.lowercase(Locale.ENGLISH)}"
            else -> ""
        }
    }

    override fun contentLength(): Long {
        return mFile.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val fileLength = mFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = FileInputStream(mFile)
        var uploaded: Long = 0

        try {

            var read = `in`.read(buffer)

            while (read != -1) {
                // When offline, the listener gets onError with the localized message, or empty
                // text if there is no context, and writeTo returns without throwing.
                if (!NetworkUtils.isOnline(NetworkConfiguration.context)) {
                    mListener?.onError(
                        Exception(
                            NetworkConfiguration.context?.getString(R.string.nl_err_network_connection) ?: ""
                        )
                    )
                    `in`.close()
                    return
                }

                uploaded += read.toLong()
                sink.write(buffer, 0, read)
                // A fresh val per chunk, so each coroutine reports its own count rather than a
                // later value of uploaded.
                val uploadedSoFar = uploaded
                // progress is reported off the writing thread
                CoroutineScope(progressDispatcher).launch {
                    UploadProgressListener(uploadedSoFar, fileLength, mListener, url, unitProgressUpdate)
                        .updateProgressValue()
                }
                read = `in`.read(buffer)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            mListener?.onError(e)
            // Rethrown after onError so the call itself fails.
            throw e
        } finally {
            `in`.close()
        }
    }

    private data class UploadProgressListener(
        private val mUploaded: Long,
        private val mTotal: Long,
        val mListener: UploadCallbacks?,
        val url: String,
        val unitProgressUpdate: Int=5
    ) {

        fun updateProgressValue() {
            // Uses integer math: 4096 of 10000 bytes gives 40, which is reported with the default
            // step of 5, while 6144 gives 61 and is skipped. Several chunks can share a percentage
            // and report it again. An empty file never gets here, because the first read returns
            // -1.
            val progress = (100 * mUploaded / mTotal).toInt()
            Log.d("****", progress.toString())
            if (progress % unitProgressUpdate == 0) {
                this.mListener?.onProgressUpdate(progress, url)
            }
        }
    }
}
