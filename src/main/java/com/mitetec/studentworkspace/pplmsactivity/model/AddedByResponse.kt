package com.mitetec.studentworkspace.pplmsactivity.model

/**
 * One "added by" choice of the activity filter (staff, parent, ...).
 */
data class AddedByResponse(
    val name: String
)
