/*
 * Hands a tag between screens as a hand-written Parcelable, with its kind written as the enum's
 * name.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A learning objective or a student tagged on a post.
 */
data class PostTag(
    val id: Long,
    val tagType: TagType,
    val taggedEntityValue: String?
) : Parcelable {

    enum class TagType { LearningObjective, Student }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(tagType.name)
        parcel.writeString(taggedEntityValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostTag> {
        /**
         * Reads the id, kind name and value in writing order. valueOf throws for a name no TagType
         * has, and the !! relies on writeToParcel always writing a name.
         */
        override fun createFromParcel(parcel: Parcel): PostTag = PostTag(
            parcel.readLong(),
            TagType.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PostTag?> = arrayOfNulls(size)
    }
}
