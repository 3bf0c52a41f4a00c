package com.next.nlp.admin.schoolfeed.models

import com.next.common.activitycapturer.CaptureInfo

/**
 * An image or PDF shown in a post; fileUrl, fileName and fileType read back what it was built with.
 */
data class MediaItem(
    val url: String,
    val captureFileType: CaptureInfo.CaptureFileType,
    val title: String
) {
    val fileUrl: String get() = url
    val fileName: String get() = title
    val fileType: CaptureInfo.CaptureFileType get() = captureFileType
}
