/*
 * Carries a class number and name between Android components as a Parcelable, so writeToParcel and
 * the private Parcel constructor must keep the same field order: long, then string.
 */
package com.next.common.model

import android.os.Parcel
import android.os.Parcelable

data class NCClass(val classNumber: Long, val className: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCClass> = object : Parcelable.Creator<NCClass> {
            override fun createFromParcel(parcel: Parcel) = NCClass(parcel)
            override fun newArray(size: Int): Array<NCClass?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and throws if the name comes back
     * null.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classNumber)
        parcel.writeString(className)
    }
}
