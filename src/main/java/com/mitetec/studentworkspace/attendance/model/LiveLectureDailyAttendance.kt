/*
 * Holds lecture totals, the present count and an attendance percentage.
 */
package com.mitetec.studentworkspace.attendance.model

data class LiveLectureDailyAttendance(
    val totalLectures: Int, val pesentLectures: Int, val percentage: Double
)
