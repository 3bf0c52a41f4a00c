/*
 * A learning objective: its id and a name that may be null.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

data class LearningObjectiveResponseModel(
    val loId: Long,
    val name: String?
)
