package com.mitetec.studentworkspace.pplmsactivity.view

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.Fragment
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R

/**
 * Hands a document attachment to the system download manager, which saves it under Downloads
 * with its own name and shows the progress in a notification.
 */
fun downloadFile(context: Context, url: String?, attachmentType: String?, name: String?, fragment: Fragment) {
    if (url.isNullOrEmpty()) {
        ToastUtils.showSnackBar(fragment.view, context.getString(R.string.sws_file_can_not_be_previewed))
        return
    }
    val uri = Uri.parse(url)
    val fileName = if (name.isNullOrEmpty()) uri.lastPathSegment ?: "attachment" else name
    val request = DownloadManager.Request(uri)
        .setTitle(fileName)
        .setMimeType(attachmentType)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    manager.enqueue(request)
}
