/*
 * Carries one post attachment between screens as a hand-written Parcelable and maps its free-text
 * fileType onto the media kinds of CaptureInfo.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcel
import android.os.Parcelable
import com.next.common.activitycapturer.CaptureInfo

/**
 * A file attached to a post.
 */
data class FeedPostAttachments(
    val name: String? = null,
    val url: String? = null,
    val attachmentUuid: String? = null,
    val fileType: String? = null,
    val description: String? = null
) : Parcelable {

    /** The media kind the post's media widget shows for this file, read from its file type. */
    val captureFileType: CaptureInfo.CaptureFileType
        get() = when (fileType?.lowercase()) {
            "image" -> CaptureInfo.CaptureFileType.IMAGE
            "video" -> CaptureInfo.CaptureFileType.VIDEO
            "audio" -> CaptureInfo.CaptureFileType.AUDIO
            "pdf" -> CaptureInfo.CaptureFileType.DOCUMENT_PDF
            else -> CaptureInfo.CaptureFileType.DOCUMENT_OTHER
        }

    /**
     * Writes five strings in a fixed order that createFromParcel reads back by position, so adding
     * a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(attachmentUuid)
        parcel.writeString(fileType)
        parcel.writeString(description)
    }

    /**
     * The parcel holds no file descriptors, so this is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<FeedPostAttachments> {
        override fun createFromParcel(parcel: Parcel): FeedPostAttachments = FeedPostAttachments(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<FeedPostAttachments?> = arrayOfNulls(size)
    }
}
