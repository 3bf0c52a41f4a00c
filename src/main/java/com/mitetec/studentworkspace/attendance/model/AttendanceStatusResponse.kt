/*
 * Describes one attendance status with its percentage bounds, mark, color code and weightage.
 * Every field starts as null.
 */
package com.mitetec.studentworkspace.attendance.model

class AttendanceStatusResponse {
    var id: Long? = null
    var name: String? = null
    var mark: String? = null
    var weightage: Double? = null
    var fromValue: Double? = null
    var toValue: Double? = null
    var colorHexCode: String? = null

    /**
     * Converts percent to fraction, so 25.0 gives 0.25.
     */
    val weightageFraction: Double
        get() = if (weightage != null) weightage!! / 100 else 0.0
}
