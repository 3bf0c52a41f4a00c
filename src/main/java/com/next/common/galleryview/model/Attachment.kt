package com.next.common.galleryview.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A picture, video or document shown in the gallery slider: where it is online (url) or on the
 * device (filePath), its kind ("Image", "Video", "Document" ...) and caption, and for chat, when
 * it was sent.
 */
@Parcelize
data class Attachment(
    val name: String? = null,
    val url: String? = null,
    val uuid: String? = null,
    val fileType: String? = null,
    val caption: String? = null,
    var filePath: String? = null,
    var time: Date? = null,
    var attachmentType: String? = null
) : Parcelable
