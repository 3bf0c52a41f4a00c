package com.next.common.model.bo

/**
 * Where an offline download of a course resource stands. Downloading carries the percentage done.
 */
sealed class ResourceDownloadStatus {
    object Queued : ResourceDownloadStatus()
    data class Downloading(val progress: Int = 0) : ResourceDownloadStatus()
    object DownloadFailed : ResourceDownloadStatus()
    object DownloadFinished : ResourceDownloadStatus()
    object NotYetDownloaded : ResourceDownloadStatus()
    /** Downloaded, but the server holds a newer copy. */
    object Update : ResourceDownloadStatus()
}
