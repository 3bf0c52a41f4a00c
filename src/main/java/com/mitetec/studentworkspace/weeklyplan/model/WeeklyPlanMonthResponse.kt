package com.mitetec.studentworkspace.weeklyplan.model

/**
 * The weekly plans a school published for a month, one per week, each an uploaded file.
 */
data class WeeklyPlanMonthResponse(
    val monthName: String? = null,
    val weeklyPlans: List<WeeklyPlanFile>? = null
)

data class WeeklyPlanFile(
    val uuid: String,
    val title: String? = null,
    val fileName: String? = null,
    val startDate: Long = 0L,
    val endDate: Long = 0L
)
