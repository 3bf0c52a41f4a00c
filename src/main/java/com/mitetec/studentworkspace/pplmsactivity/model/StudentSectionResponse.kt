package com.mitetec.studentworkspace.pplmsactivity.model

data class StudentSectionResponse(
    var id: Long? = 0,
    var name: String? = null,
    var subjects: List<StudentSubjectResponse>? = null
)
