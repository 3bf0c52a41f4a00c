/*
 * Turns a WebView download request into a DownloadManager.Request and hands it to
 * onDownloadRequest without enqueuing it. The file name comes from the Content-Disposition header
 * when possible, otherwise from URLUtil.guessFileName. Any exception while building the request
 * goes to onExceptionOccurred.
 */
package com.next.common.customviews.webview

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.next.common.ApplicationCommon
import com.next.common.R
import java.io.File

open class CustomDownloadListener(
    val onDownloadRequest: (DownloadManager.Request) -> Unit,
    val onExceptionOccurred: (Exception) -> Unit
) : DownloadListener {

    override fun onDownloadStart(
        url: String?, userAgent: String?,
        contentDisposition: String?, mimeType: String?, contentLength: Long
    ) {
        val filename: String? = try {
            val filenameAttribute =
                contentDisposition?.run {
                    // For example, `attachment; filename="r.pdf"; x=1` gives `"r.pdf"`. A header
                    // without "filename=" makes [1] throw, and the catch turns that into null.
                    split("filename=")[1].split(";")[0].trim { it <= ' ' }
                }
            if (filenameAttribute.isNullOrEmpty()) {
                null
            } else {
                try {
                    // Strip the surrounding quotes of a quoted file name
                    if (filenameAttribute.startsWith("\"") && filenameAttribute.endsWith("\"")) {
                        // A lone `"` passes both checks, and substring(1, 0) throws, so the catch
                        // keeps the raw value.
                        filenameAttribute.substring(1, filenameAttribute.length - 1)
                    } else {
                        filenameAttribute
                    }
                } catch (ex: Exception) {
                    filenameAttribute
                }
            }
        } catch (e: Exception) {
            null
        }?.let { fileNameOnly(it) }.let {
            if (it.isNullOrEmpty()) {
                URLUtil.guessFileName(url, contentDisposition, mimeType)
            } else it
        }

        try {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(mimeType)
            // Passes along the WebView's cookies, so downloads that need the page session still
            // work.
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription(ApplicationCommon.getContext().resources.getString(R.string.gu_downloading_file))
            request.setTitle(filename)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, filename
            )
            onDownloadRequest(request)
        } catch (e: Exception) {
            onExceptionOccurred(e)
        }
    }

    private fun fileNameOnly(name: String): String =
        File(name).name.takeUnless { it == "." || it == ".." } ?: ""
}
