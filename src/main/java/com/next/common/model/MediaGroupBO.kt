/*
 * Describes one media item; its type defaults to image, while path, comments and upload status
 * start null.
 */
package com.next.common.model

import com.next.common.activitycapturer.CaptureInfo

data class MediaGroupBO(
    val id: Int?,
    val url: String?,
    val mediaType: CaptureInfo.CaptureFileType = CaptureInfo.CaptureFileType.IMAGE,
    val filePath: String? = null,
    val mediaComments: String? = null,
    var fileUploadStatusSuccess:Boolean? = null,
)
