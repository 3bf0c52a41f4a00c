package com.mitetec.studentworkspace.pplmsactivity.model

/**
 * A section of a class the staff member can reach, with the subjects they teach there.
 */
data class StudentSectionResponse(
    var id: Long? = 0,
    var name: String? = null,
    var code: String? = null,
    var isClassTeacher: Boolean = false,
    var subjects: List<StudentSubjectResponse>? = null
)
