package com.mitetec.teacherworkspace.lecturedetail.model

/**
 * The live-lecture vendors the school allows, e.g. type "next" or "gmeet", with the label to show.
 */
data class VendorRequestModel(
    val vendors: List<Vendor>?
) {
    data class Vendor(val type: String, val displayFullName: String?)
}
