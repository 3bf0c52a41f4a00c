package com.mitetec.swsutils

import android.app.DownloadManager
import android.content.Context
import java.util.concurrent.Executors
import com.next.common.enums.ResourceDownloadStatus
import com.next.common.model.bo.Resource

/**
 * Custom (downloadable) course resources go through Android's DownloadManager. The enqueue id
 * of each resource is kept in a small preferences file so that its state can be asked for later,
 * by resource id or by the enqueue id a completion broadcast carries.
 */
object ResourceDownloadModel {

    private const val PREFS = "sws_resource_downloads"

    /** States are looked up off the caller's thread (a card asks while its list lays out); listeners hop back themselves. */
    private val worker = Executors.newSingleThreadExecutor()

    /** The state of one download: the resource id, its status and the percentage done. */
    data class DownloadState(val resourceId: String, val status: ResourceDownloadStatus, val progress: Int)

    fun interface DownloadStateListener {
        fun onState(state: DownloadState?)
    }

    fun saveEnqueueId(context: Context, resourceId: String, enqueueId: Long) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(resourceId, enqueueId).apply()
    }

    fun getCustomResourceStatus(context: Context, resource: Resource, listener: DownloadStateListener) =
        getResourceDetails(context, resource.id, listener)

    fun getResourceDetails(context: Context, resourceId: String, listener: DownloadStateListener) = worker.execute {
        val enqueueId = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(resourceId, -1L)
        if (enqueueId < 0) {
            listener.onState(DownloadState(resourceId, ResourceDownloadStatus.NOT_AVAILABLE, 0))
        } else {
            listener.onState(query(context, resourceId, enqueueId))
        }
    }

    fun getResourceDetailsFromEnqueueId(context: Context, enqueueId: String, listener: DownloadStateListener) = worker.execute {
        val id = enqueueId.toLongOrNull() ?: return@execute listener.onState(null)
        val resourceId = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).all.entries
            .firstOrNull { it.value == id }?.key
        listener.onState(resourceId?.let { query(context, it, id) })
    }

    private fun query(context: Context, resourceId: String, enqueueId: Long): DownloadState {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(enqueueId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val progress = if (total > 0) (done * 100 / total).toInt() else 0
                val status = when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PENDING -> ResourceDownloadStatus.QUEUED
                    DownloadManager.STATUS_RUNNING -> ResourceDownloadStatus.DOWNLOADING
                    DownloadManager.STATUS_PAUSED -> ResourceDownloadStatus.PAUSED
                    DownloadManager.STATUS_SUCCESSFUL -> ResourceDownloadStatus.DOWNLOAD_COMPLETED
                    else -> ResourceDownloadStatus.NOT_AVAILABLE
                }
                return DownloadState(resourceId, status, progress)
            }
        }
        return DownloadState(resourceId, ResourceDownloadStatus.NOT_AVAILABLE, 0)
    }
}
