package com.mitetec.studentworkspace.pplmsactivity.model

data class StudentSubjectResponse(
    var id: Long? = 0,
    var name: String? = null
)
