package com.mitetec.swsutils.dto

/** A course (subject) a filter offers: its course plan id and subject name. */
class CourseDTO {
    var cpId: Long? = null
    var subName: String? = null
}
