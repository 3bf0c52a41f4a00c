package com.mitetec.swsutils.bo

import com.google.gson.annotations.SerializedName

/**
 * The recordings of a finished live lecture: when it ran, how long, the recorded streams (null
 * while none is ready), and the viewer's attendance. For Zoom ISV lectures the server explains a
 * missing recording in errorMsg.
 */
data class ArchivedSessionList(
    @SerializedName("lectureStartTime") var lectureStartTime: Long = 0,
    @SerializedName("lectureEndTime") var lectureEndTime: Long = 0,
    @SerializedName("duration") var duration: Double = 0.0,
    @SerializedName("hasAllLL") var hasAllLL: Boolean = false,
    @SerializedName("attendanceStatus") var attendanceStatus: String? = null,
    @SerializedName("attendancePercentage") var attendancePercentage: Int = 0,
    @SerializedName("vendor") var vendor: String? = null,
    @SerializedName("errorMsg") var errorMsg: String? = null,
    @SerializedName("streamUrlResponse") var streamUrlResponse: List<String>? = null
) {
    /** Recorded through the Zoom ISV integration. */
    fun isZoomIsvLL(): Boolean = vendor.equals("zoomIsv", ignoreCase = true)
}
