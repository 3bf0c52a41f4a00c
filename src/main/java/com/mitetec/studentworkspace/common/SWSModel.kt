package com.mitetec.studentworkspace.common

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.next.common.ApplicationUrls
import java.io.File

/**
 * Student workspace models fetched ahead of the screens that use them: the posenet pose model of
 * the room live class (V3), saved once under the app's external files as
 * ApplicationUrls.POSENET_FILE_NAME through Android's DownloadManager. A model already saved, or a
 * download still queued or running, is not asked for again.
 */
object SWSModel {

    private const val PREFS = "sws_models"
    private const val POSENET_ENQUEUE_ID = "posenet_enqueue_id"

    private fun posenetModelFile(context: Context): File =
        File(context.getExternalFilesDir(null), ApplicationUrls.POSENET_FILE_NAME)

    fun initializePosenetModelDownload(context: Context?) {
        val appContext = context?.applicationContext ?: return
        if (posenetModelFile(appContext).exists()) return
        val manager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val enqueueId = prefs.getLong(POSENET_ENQUEUE_ID, -1L)
        if (enqueueId >= 0) {
            val pending = manager.query(DownloadManager.Query().setFilterById(enqueueId))?.use { cursor ->
                cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) in
                        listOf(DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED)
            } ?: false
            if (pending) return
        }
        val request = DownloadManager.Request(Uri.parse(ApplicationUrls.POSENET_MODEL_DOWNLOAD_URL))
            .setDestinationInExternalFilesDir(appContext, null, ApplicationUrls.POSENET_FILE_NAME)
        prefs.edit().putLong(POSENET_ENQUEUE_ID, manager.enqueue(request)).apply()
    }
}
