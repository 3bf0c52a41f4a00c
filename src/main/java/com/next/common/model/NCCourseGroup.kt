/*
 * Holds a course group, keyed by class number, with group and series names, and parcels it by
 * writing long, string, string in the order the private constructor reads them.
 */
package com.next.common.model

import android.os.Parcel
import android.os.Parcelable

class NCCourseGroup(val classNumber: Long, val groupName: String, val seriesName: String) : Parcelable {
    /**
     * Not written to the Parcel, so a group rebuilt from a Parcel always has null courses.
     */
    var courses: List<Course>? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCCourseGroup> = object : Parcelable.Creator<NCCourseGroup> {
            override fun createFromParcel(parcel: Parcel) = NCCourseGroup(parcel)
            override fun newArray(size: Int): Array<NCCourseGroup?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classNumber)
        parcel.writeString(groupName)
        parcel.writeString(seriesName)
    }
}
