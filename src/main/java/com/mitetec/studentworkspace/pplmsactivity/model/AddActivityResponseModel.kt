/*
 * Holds a single non-null Long field, activityId.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

data class AddActivityResponseModel(
    val activityId: Long
)
