/*
 * Wraps one series name as a Parcelable, written and read back as a single string.
 */
package com.next.common.model

import android.os.Parcel
import android.os.Parcelable

data class NCSeries(val seriesName: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCSeries> = object : Parcelable.Creator<NCSeries> {
            override fun createFromParcel(parcel: Parcel) = NCSeries(parcel)
            override fun newArray(size: Int): Array<NCSeries?> = arrayOfNulls(size)
        }
    }

    /**
     * Throws if the parcelled name is null, and data-class equality compares only seriesName.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seriesName)
    }
}
