package com.mitetec.studentworkspace.weeklyplan.model

/**
 * A month the weekly plans can be filtered by; startDate and endDate are epoch millis.
 */
data class MonthFilter(
    val monthName: String,
    val startDate: Long,
    val endDate: Long
)
