/*
 * Hands a post's link between screens as a hand-written Parcelable.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A web link attached to a post.
 */
data class PostLink(
    val url: String? = null,
    val title: String? = null
) : Parcelable {

    /**
     * Written as url then title; createFromParcel reads them in the same order, so both must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostLink> {
        override fun createFromParcel(parcel: Parcel): PostLink = PostLink(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<PostLink?> = arrayOfNulls(size)
    }
}
