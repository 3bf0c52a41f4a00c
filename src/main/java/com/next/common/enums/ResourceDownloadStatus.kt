package com.next.common.enums

/** Offline state of a course resource. */
enum class ResourceDownloadStatus { NOT_AVAILABLE, QUEUED, DOWNLOADING, PAUSED, DOWNLOAD_COMPLETED }
