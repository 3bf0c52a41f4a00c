/*
 * Holds attendance settings: status entries, a live lecture percentage and a link, all nullable.
 */
package com.mitetec.studentworkspace.attendance.model

class AttendanceConfigurationResponse {
    var attendanceStatusResponses: MutableList<AttendanceStatusResponse>? = null
    var liveLecturePercentage: Double? = null
    var knowMoreUrl: String? = null
}
