/*
 * Comment data passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and encoding. The nullable
 * userCommentId is written as a 0/1 presence flag followed by its value, and moderationStatus is
 * written as its enum name.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    val content: String?,
    val title: String?,
    val createdOn: Long,
    val createdBy: Long,
    val upvoteCount: Int,
    val downvoteCount: Int,
    val imageUrl: String?,
    val commenterId: Long,
    val userName: String?,
    val userCommentId: Long?,
    val commenterType: String?,
    val moderationStatus: FeedPost.ModerationStatus,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A missing status name, or one that
     * is not a ModerationStatus, throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        FeedPost.ModerationStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeLong(createdOn)
        parcel.writeLong(createdBy)
        parcel.writeInt(upvoteCount)
        parcel.writeInt(downvoteCount)
        parcel.writeString(imageUrl)
        parcel.writeLong(commenterId)
        parcel.writeString(userName)
        // For example, a null id writes only 0, while 42 writes 1 and then 42. The reader checks
        // the flag before calling readLong.
        if (userCommentId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(userCommentId)
        }

        parcel.writeString(commenterType)
        parcel.writeString(moderationStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild Comment instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

}
