package com.mitetec.swsutils.dto

/** A report row of a course: an attempted assessment and when it was attempted (ms). */
data class Assessment(
    val id: Long? = null,
    val name: String? = null,
    val attemptedDate: Long? = null
)
