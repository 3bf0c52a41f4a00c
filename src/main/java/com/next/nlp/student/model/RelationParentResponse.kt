/*
 * Links a relation id to a nullable student and a nullable integer active value.
 */
package com.next.nlp.student.model

data class RelationParentResponse (
    val id: Long,
    val student: StudentResponse?,
    val active: Int?
)
