/*
 * Describes a week with counts and a status, and Gson fills dayWise from the "daywise" key,
 * reusing WeeklyPlan for each day.
 */
package com.mitetec.studentworkspace.coursecalendar.model

import com.google.gson.annotations.SerializedName

data class WeeklyPlan(
    val startDate: Long,
    val endDate: Long,
    val weekName: String,
    val sessionCount: Int,
    val chapterCount: Int,
    val status: String,
    @SerializedName("daywise") val dayWise: List<WeeklyPlan>
)
