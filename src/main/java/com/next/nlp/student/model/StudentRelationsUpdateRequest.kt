/*
 * Update request carrying one required integer active value.
 */
package com.next.nlp.student.model

data class StudentRelationsUpdateRequest(val active: Int)
