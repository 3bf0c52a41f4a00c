package com.next.common.galleryview.model

import android.os.Parcel
import android.os.Parcelable
import com.next.common.activitycapturer.CaptureInfo
import java.util.Date

/**
 * A picture, video or document shown in the gallery slider: where it is online (url) or on the
 * device (filePath), its kind ("Image", "Video", "Document" ...) and caption, and for chat, when
 * it was sent. Passed to the slider as a Parcelable list extra.
 */
data class Attachment(
    val name: String? = null,
    val url: String? = null,
    val uuid: String? = null,
    val fileType: String? = null,
    val caption: String? = null,
    var filePath: String? = null,
    var time: Date? = null
) : Parcelable {

    /** The activity editor's name for [fileType]: the stored type it sends back on an edit. */
    val attachmentType: String? get() = fileType

    /** The capture kind: by [fileType] ("Image", "Video", "Audio"), or by extension for documents. */
    fun getCaptureFileType(): CaptureInfo.CaptureFileType {
        val path = (filePath ?: url ?: name).orEmpty().substringBefore('?').lowercase()
        return when (fileType?.lowercase()) {
            "image", "jpg", "jpeg", "png" -> CaptureInfo.CaptureFileType.IMAGE
            "video", "mp4" -> CaptureInfo.CaptureFileType.VIDEO
            "audio", "mp3", "ogg" -> CaptureInfo.CaptureFileType.AUDIO
            "pdf" -> CaptureInfo.CaptureFileType.DOCUMENT_PDF
            else -> if (path.endsWith(".pdf")) CaptureInfo.CaptureFileType.DOCUMENT_PDF
            else CaptureInfo.CaptureFileType.DOCUMENT_OTHER
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong().let { if (it == NO_TIME) null else Date(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(uuid)
        parcel.writeString(fileType)
        parcel.writeString(caption)
        parcel.writeString(filePath)
        parcel.writeLong(time?.time ?: NO_TIME)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val NO_TIME = Long.MIN_VALUE

        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel) = Attachment(parcel)
            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }
    }
}
