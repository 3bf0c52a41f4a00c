/*
 * Wraps a list of student responses in one response object.
 */
package com.mitetec.livelecture.student.model

data class StudentListResponse(
    val studentResponses: List<StudentResponse>
)
