/*
 * Holds one school record parsed from JSON, with the schoolname and pincode keys mapped onto
 * differently named fields, and builds a single display line from its location fields.
 */
package com.next.authentication.model

import com.google.gson.annotations.SerializedName

data class SchoolModel(
        val id: Long,
        @SerializedName("schoolname")
        val name: String?,
        val address: String?,
        val city: String?,
        val district: String?,
        val state: String?,
        @SerializedName("pincode")
        val pinCode: String?,
        val country: String?,
        var viewType: SchoolListViewType = SchoolListViewType.ResultView,
) {
    /**
     * Joins address, city, state and pin code in that order with comma separators, skipping any
     * part that is null, empty or the text null in any case; district and country are never
     * included. Example: address null, city X, pin 1 gives X, 1.
     */
    fun getFullAddress(): String {
        var address = ""
        if (!this.address.isNullOrEmpty() && !this.address.equals("null",true)) {
            address = this.address
        }

        if (!city.isNullOrEmpty() && !city.equals("null",true)) {
            address += if (address.isNotEmpty()) ", $city" else city
        }

        if (!state.isNullOrEmpty() && !state.equals("null",true)) {
            address += if (address.isEmpty()) {
                state
            } else {
                ", $state"
            }
        }

        if (!this.pinCode.isNullOrEmpty() && !this.pinCode.equals("null",true)) {
            address += if (address.isEmpty()) {
                this.pinCode
            } else {
                ", ${this.pinCode}"
            }
        }

        return address
    }
}
