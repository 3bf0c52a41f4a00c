package com.mitetec.studentworkspace.pplmsactivity.model

/**
 * A subject taught in a section, as the staff's accessible sections list it.
 */
data class StudentSubjectResponse(
    var id: Long? = 0,
    var name: String? = null,
    var masterSubjectId: Long? = 0,
    var code: String? = null,
    var classId: Long? = 0,
    var sectionId: Long? = 0,
    var coursePlanId: Long? = 0,
    var staffId: Long? = 0,
    var sequence: Int = 0,
    var studentCount: Int = 0,
    var periodCount: Int = 0,
    var optional: Boolean = false,
    var active: Boolean = true,
    var subjectType: String? = null,
    var students: List<Long>? = null
)
