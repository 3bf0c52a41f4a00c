package com.next.nlp.admin.schoolfeed.models

/**
 * One recipient of a post: a student, or a class-section.
 */
data class PostRecipientResponse(
    val studentName: String? = null,
    val className: String? = null,
    val sectionName: String? = null
)
