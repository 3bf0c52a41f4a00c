package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcel
import android.os.Parcelable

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(attachmentUuid)
        parcel.writeString(fileType)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedPostAttachments> {
        override fun createFromParcel(parcel: Parcel): FeedPostAttachments = FeedPostAttachments(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<FeedPostAttachments?> = arrayOfNulls(size)
    }
}
