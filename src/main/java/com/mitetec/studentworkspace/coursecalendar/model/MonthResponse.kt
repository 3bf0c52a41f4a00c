/*
 * Holds a month's timestamp range, two names, an optional term flag and a nullable chapter list.
 */
package com.mitetec.studentworkspace.coursecalendar.model

data class MonthResponse(
    val startDate: Long,
    val endDate: Long,
    val monthName: String,
    val monthNameForApp: String,
    val term: Boolean? = null,
    val monthResponses: List<ChapterResponse>?
)
