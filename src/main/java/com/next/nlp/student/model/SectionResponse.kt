package com.next.nlp.student.model

/**
 * Section of a student's class; name may be null.
 */
data class SectionResponse(
    val id: Long?,
    val name: String?
)
