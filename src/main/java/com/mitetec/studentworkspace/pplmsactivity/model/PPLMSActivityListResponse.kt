/*
 * One page of activities: a list that may be null, and its page number.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

data class PPLMSActivityListResponse(
    val activityList: List<PPLMSActivityResponse>?,
    val page: Int
)
