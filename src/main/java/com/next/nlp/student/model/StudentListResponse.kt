/*
 * Wraps a list of student responses in a single value object.
 */
package com.next.nlp.student.model

data class StudentListResponse(val studentResponses: List<StudentResponse>)
