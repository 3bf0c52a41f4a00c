/*
 * Saves the contents of a blob: URL shown in a WebView to the public Downloads folder.
 * downloadFileFromBlobUrl stores the MIME type and result callback, then returns a script that
 * fetches the blob in the page, turns it into a base64 data URL and hands it back through
 * getBase64FromBlobData. That method decodes the data and writes it through a FileProvider URI
 * below Android Q, or through a MediaStore Downloads entry on Q and later. mimetype,
 * downloadFileName and setDownloadResult are shared between these calls, so the page must run the
 * script only after downloadFileFromBlobUrl has returned it.
 */
package com.next.common.customviews.webview

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.core.content.FileProvider
import com.next.common.ApplicationCommon
import com.next.common.utils.DateUtils
import com.next.common.utils.FileUtils
import java.io.File
import java.io.IOException
import java.io.OutputStream

open class BaseJavaScriptInterface {
    var mimetype: String = ""

    /**
     * Cleared after every conversion, so a name set from the page applies only to the next blob.
     */
    var downloadFileName: String? = null
    /**
     * Called with true and the public Downloads File on success, or with false and null when an
     * exception is caught.
     */
    var setDownloadResult: ((Boolean, File?) -> Unit)? = null

    @JavascriptInterface
    fun setFileName(fileName: String?) {
        this.downloadFileName = fileName
    }

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        convertBase64StringToFileAndStoreIt(base64Data)
    }

    fun downloadFileFromBlobUrl(
        interfaceName: String,
        blobUrl: String,
        mimeType: String,
        downloadFileName: String,
        setDownloadResult: ((Boolean, File?) -> Unit)
    ): String {
        this.setDownloadResult = setDownloadResult
        this.mimetype = mimeType
        // A name the page already set through setFileName takes priority over the one passed here.
        if (this.downloadFileName == null) {
            setFileName(downloadFileName)
        }

        // Non-blob URLs get a script that only logs to the console, so setDownloadResult is never
        // called for them.
        return if (blobUrl.startsWith("blob")) {
            // interfaceName must be the name this object is exposed under in the page, because the
            // script calls getBase64FromBlobData on it. A non-200 response never calls back.
            val wsResultPostBody = "var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '$blobUrl', true);" +
                    "xhr.setRequestHeader('Content-type','$mimeType');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            $interfaceName.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();".replace("application/xls", mimeType)
            return "javascript: $wsResultPostBody"
        } else {
            "javascript: console.log('It is not a Blob URL');"
        }
    }

    private fun convertBase64StringToFileAndStoreIt(base64String: String) {
        try {
            val dateUtils = DateUtils.getInstance()
            // Keeps only the last path segment of the name. A missing or empty result falls back
            // to a timestamp in the pattern yyyy_MM_dd_hh_mm.
            val fName = downloadFileName?.let { fileNameOnly(it) }?.takeIf { it.isNotEmpty() } ?: run {
                val dateToday = dateUtils.currentSchoolTime
                dateUtils.getDateInStringFormat(dateToday, "yyyy_MM_dd_hh_mm")
            }
            setFileName(fName)
            // Skip the data URL prefix, if present
            val base64EncodedIndex = base64String.indexOf("base64,").takeIf { it != -1 }?.plus(7) ?: 0
            val rawFile = Base64.decode(base64String.substring(base64EncodedIndex), Base64.DEFAULT)
            // If no context is available, this branch returns without calling setDownloadResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val fileProviderName =
                    "${ApplicationCommon.getContext()?.applicationContext?.packageName}.provider"
                val folder = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fName
                )
                val destinationUri = FileProvider.getUriForFile(
                    ApplicationCommon.getContext() ?: return,
                    fileProviderName, folder
                ) ?: return
                val destinationStream: OutputStream? =
                    ApplicationCommon.getContext()?.contentResolver?.openOutputStream(destinationUri)
                // use closes the stream once the bytes are written and the result has been
                // reported.
                destinationStream.use { outputStream ->
                    outputStream?.write(rawFile)
                    outputStream?.flush()
                    setDownloadResult?.invoke(true, folder)
                }
            } else {
                downloadFile(fName, rawFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setDownloadResult?.invoke(false, null)
        } finally {
            // Runs on success and on failure, so a stale name never carries over to the next
            // download.
            setFileName(null)
        }
    }

    /**
     * For example, "a/b/report.pdf" gives "report.pdf". "." and ".." give "", which callers treat
     * as no name.
     */
    private fun fileNameOnly(name: String): String =
        File(name).name.takeUnless { it == "." || it == ".." } ?: ""

    @Throws(IOException::class)
    fun downloadFile(filename: String, base64String: ByteArray) {
        var outputStream: OutputStream? = null
        try {
            val contentResolver = ApplicationCommon.getContext().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimetype)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            val uri: Uri? = contentResolver.insert(
                MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                contentValues
            )
            outputStream = contentResolver.openOutputStream(uri!!)
            outputStream?.write(base64String)
            outputStream?.close()

            // The reported File uses the name resolved from the stored URI rather than filename.
            val storedFile = File(FileUtils.getFilePath(ApplicationCommon.getContext(), uri))
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                storedFile.name
            )
            Log.i(
                "BaseJavaScriptInterface",
                "downloadFile: storedFile.exists = ${storedFile.exists()} " +
                        "\n folder.exists = ${folder.exists()}"
            )
            setDownloadResult?.invoke(true, folder)
        } catch (e: Exception) {
            Log.i("BaseJavaScriptInterface", "downloadFile:  ${e.message}")
            outputStream?.close()
            setDownloadResult?.invoke(false, null)
        }
    }
}
