/*
 * A single nullable phone number that can be passed between Android components as a Parcelable.
 * The parcel holds just that one string, written and read in the same order.
 */
package com.next.nlp.lnlogin.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceContact(
    var phone: String?
): Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        // Returns 0 because the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceContact> {
        override fun createFromParcel(parcel: Parcel): DeviceContact {
            return DeviceContact(parcel)
        }

        override fun newArray(size: Int): Array<DeviceContact?> {
            return arrayOfNulls(size)
        }
    }
}
