/*
 * Handles WebView downloads. On devices below Android 10 it first asks for the storage permission
 * if that is missing. It then either hands a blob: URL to the page's JavaScript bridge or queues
 * any other URL with the system DownloadManager. The callback's arguments are kept in fields
 * because the permission result arrives later, in a separate callback that replays startDownload
 * with them. Blob downloads report back through a completion lambda that posts a notification and
 * a toast. DownloadManager downloads rely on the system's own completion notification. The
 * permission launcher is registered while the object is built, so it must be created before its
 * ActivityResultCaller reaches STARTED.
 */
package com.next.common.customviews.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.utils.DialogUtil
import com.next.common.utils.ToastUtils

import java.io.File
import java.util.Date

/**
 * Acts as the web view's DownloadListener; interfaceName is passed through to the JavaScript
 * bridge, and when webView is null a blob: URL starts no download.
 */
class CustomDownloader(
    val activity: Activity,
    val launcher: ActivityResultCaller,
    val javaScriptInterface: BaseJavaScriptInterface,
    val interfaceName: String,
    val webView: CustomWebView?
) : DownloadListener {
    companion object {
        private const val TAG = "CustomDownloader"
    }

    /**
     * Below Android 10 a missing WRITE_EXTERNAL_STORAGE grant defers the download: the permission
     * request is launched and the stored arguments are used once the result arrives. On Android 10
     * and above the check is skipped and the download starts at once.
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        // Saved before any branch so the permission callback, which gets no download arguments of
        // its own, can restart the same download.
        this.url = url
        this.userAgent = userAgent
        this.contentDisposition = contentDisposition
        this.mimeType = mimeType
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return
        }
        startDownload(url, userAgent, contentDisposition, mimeType)
    }

    /**
     * Holds the last download request seen; a newer onDownloadStart overwrites these, so a pending
     * permission result replays the latest request.
     */
    private var url: String? = null
    private var userAgent: String? = null
    private var contentDisposition: String? = null
    private var mimeType: String? = null
    /**
     * Registered at construction time, as registerForActivityResult requires. Each granted entry
     * starts the stored download. A denied one shows a toast when a rationale may still be shown;
     * otherwise it shows a dialog whose action opens this app's settings page, because after a
     * refusal the system usually stops prompting.
     */
    @SuppressLint("ObsoleteSdkInt")
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        launcher.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                if (it.value) {
                    startDownload(url, userAgent, contentDisposition, mimeType)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (activity.shouldShowRequestPermissionRationale(it.key)) {
                            ToastUtils.showToast(
                                activity,
                                activity.getString(R.string.cu_enable_storage_permission_to_download_attachment)
                            )
                        } else {
                            DialogUtil.showDialogForSettings(
                                activity,
                                activity.getString(R.string.cu_default_permission_title),
                                activity.getString(R.string.cu_enable_storage_permission_to_download_attachment),
                                null,
                                {
                                    // Open this app's settings page so the permission can be granted there
                                    activity.startActivity(
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", activity.packageName, null)
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }

    /**
     * blob: URLs exist only inside the page, so they are read by JavaScript loaded into the web
     * view. Every other URL goes to DownloadManager with the page's cookies and user agent, so the
     * server sees the same session.
     */
    private fun startDownload(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?
    ) {
        if (url != null && url.startsWith("blob:")) {
            if (webView != null) {
                // The file name is guessed from the URL, Content-Disposition and MIME type. The
                // toasts are posted with runOnUiThread so they work even if the callback runs off
                // the main thread.
                webView.loadUrl(javaScriptInterface.downloadFileFromBlobUrl(
                    interfaceName,
                    url,
                    mimeType ?: "",
                    URLUtil.guessFileName(url, contentDisposition, mimeType)
                ) { success, downloadFile ->
                    if (success) {
                        showFileDownloadedNotification(
                            success, downloadFile,
                            mimeType, activity
                        )
                        activity.runOnUiThread {
                            ToastUtils.showToast(
                                activity,
                                activity.getString(R.string.cu_file_downloaded)
                            )
                        }
                    } else {
                        activity.runOnUiThread {
                            ToastUtils.showToast(
                                activity,
                                activity.getString(R.string.cu_download_failed)
                            )
                        }
                    }


                })
            }
        } else {
            // Example: for `attachment; filename="report.pdf"; size=10` the text after filename=
            // is cut at the first ';', trimmed of chars <= ' ', and unquoted to report.pdf. With
            // no filename= part, get(1) throws, the exception is swallowed and saveFileName stays
            // null.
            var saveFileName: String? = null
            try {
                val fileName = contentDisposition?.split("filename=")
                val fileNameWithSemiColon = fileName?.get(1)?.split(";")
                val quotedFileName = fileNameWithSemiColon?.get(0)?.trim { it <= ' ' }
                saveFileName = try {
                    quotedFileName?.removeSurrounding("\"") // if fileName has quotes in the begining and end
                } catch (e: Exception) {
                    quotedFileName
                }
            } catch (e: Exception) {

            }
            // Keeps only the last path segment for either separator, so a header name like
            // ../../a.pdf or dir\a.pdf becomes a.pdf and stays inside Downloads.
            saveFileName = saveFileName?.substringAfterLast('/')?.substringAfterLast('\\')
            // Empty names and bare directory references fall back to URLUtil.guessFileName.
            if (saveFileName.isNullOrEmpty() || saveFileName == "." || saveFileName == "..") {
                saveFileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            }
            // Any failure while building or enqueueing the request, including the exception
            // proceedForDownloadManager rethrows, ends in a generic long toast.
            try {
                val request = DownloadManager.Request(Uri.parse(url))
                request.setMimeType(mimeType)
                // Forwarding the WebView's cookies lets downloads that depend on the page's login
                // session succeed.
                val cookies = CookieManager.getInstance().getCookie(url)
                request.addRequestHeader("cookie", cookies)
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription(
                    ApplicationCommon.getContext().resources.getString(R.string.gu_downloading_file)
                )
                request.setTitle(saveFileName)
                request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                // Targets the public Downloads folder, matching the Android 10+ bypass of the
                // permission check in proceedForDownloadManager.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, saveFileName
                )
                proceedForDownloadManager(request)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.cu_something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Enqueues only when the storage permission is held or the device runs Android 10 or later.
     * Exceptions are logged and rethrown so that startDownload's catch shows the failure toast.
     */
    private fun proceedForDownloadManager(request: DownloadManager.Request) {
        try {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {

                val downloadManager =
                    activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                Toast.makeText(
                    activity,
                    activity.getString(R.string.download_adeed_to_queue),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            Log.e(TAG, "proceedForDownloadManager: ", e)
            throw e
        }
    }

    /**
     * Posts a notification for a file the JavaScript bridge saved. Tapping it opens Samsung's My
     * Files at the Downloads folder on Samsung devices, or views the file through this app's
     * FileProvider elsewhere.
     */
    @Suppress("DEPRECATION")
    private fun showFileDownloadedNotification(
        success: Boolean,
        downloadedFile: File?,
        mimeType: String?,
        activity: Activity?
    ) {
        // Uses epoch seconds as the notification id, so downloads finishing in different seconds
        // get separate notifications, while two in the same second share an id and the later
        // replaces the earlier. For example, 5,999 ms gives id 5.
        val code = (Date().time / 1000).rem(Int.MAX_VALUE) .toInt()
        if (activity == null) return
        if (success) {
            try {
                // On Samsung, the !! throws if My Files has no launch intent; the outer catch then
                // logs it and no notification is shown.
                val intent = if (isSamsung()) activity.packageManager
                    .getLaunchIntentForPackage("com.sec.android.app.myfiles")!!
                else Intent()

                if (isSamsung()) {
                    intent.action = "samsung.myfiles.intent.action.LAUNCH_MY_FILES"
                    intent.putExtra(
                        "samsung.myfiles.intent.extra.START_PATH",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                    )
                } else {
                    intent.action = Intent.ACTION_VIEW
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider the app declares. If the file lies outside its configured
                    // paths, getUriForFile throws IllegalArgumentException and the intent carries
                    // no data.
                    val photoURI: Uri? = if (downloadedFile == null) null else try {
                        FileProvider.getUriForFile(
                            activity,
                            activity.applicationContext.packageName + ".provider", downloadedFile
                        )
                    } catch (e: IllegalArgumentException) {
                        Log.e("Utils", "showNotification: ${e.message}", e)
                        null
                    } catch (e: Exception) {
                        Log.e("Utils", "showNotification: ${e.message}", e)
                        null
                    }
                    intent.setDataAndType(photoURI, mimeType)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // FLAG_IMMUTABLE is only available from API 23, so older versions use
                // FLAG_UPDATE_CURRENT.
                val contentIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(activity, 1, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(activity, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val message = "${downloadedFile?.name} is downloaded successfully."

                val notificationManager = activity
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // From Android 8 every notification needs a channel, so the channel is created
                // (named after the file) before notify. Earlier versions ignore the channel id and
                // use the DEFAULT_ALL sound, vibration and light settings instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name: CharSequence? = downloadedFile?.name
                    val channelId = "Resource downloaded"

                    val importance = NotificationManager.IMPORTANCE_LOW
                    val channel = NotificationChannel(channelId, name, importance)
                    val notification = NotificationCompat.Builder(activity, channelId)
                        .setContentIntent(contentIntent)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message)
                        .setChannelId(channelId)
                        .setAutoCancel(true)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .build()
                    notificationManager.createNotificationChannel(channel)
                    notificationManager.notify(code, notification)
                } else {
                    val notification = NotificationCompat.Builder(activity, "Resource downloaded")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message)
                    notificationManager.notify(code, notification.build())
                }
            } catch (e: Exception) {
                Log.e("Utils", "showNotification: ", e)
            }
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.cu_unable_to_write))
        }
    }

    /**
     * Compares the device maker reported by Build, ignoring case.
     */
    private fun isSamsung(): Boolean {
        return "samsung".equals(Build.MANUFACTURER, ignoreCase = true)
    }
}
