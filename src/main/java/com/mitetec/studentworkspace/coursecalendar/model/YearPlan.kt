/*
 * Groups a year's timestamp range with its month responses, and the nullable term, mapped and
 * notMappedToTerms fields default to null.
 */
package com.mitetec.studentworkspace.coursecalendar.model

data class YearPlan(
    val startDate: Long,
    val endDate: Long,
    val monthName: String,
    val term: Boolean? = null,
    val mapped: Boolean? = null,
    val monthResponses: List<MonthResponse>,
    val notMappedToTerms: List<Any>? = null
)
