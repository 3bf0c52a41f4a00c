package com.mitetec.livelecture.model

import java.io.Serializable

/**
 * The attendance of one live session in one section: who was in the class and who joined.
 * Handed to the attendance screen as the "attendanceInfo" extra.
 */
class AttendanceInfo : Serializable {
    var sessionId: Long = 0
    var classId: Long = 0
    var sectionId: Long = 0
    var students: List<StudentAttendance> = emptyList()

    /** A student of the section and whether the student joined the session. */
    class StudentAttendance : Serializable {
        var studentId: Long = 0
        var fullName: String? = null
        var present: Boolean = false
    }

    fun presentCount(): Int = students.count { it.present }
}
