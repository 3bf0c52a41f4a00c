package com.mitetec.studentworkspace.weeklyplan.api_service

import com.mitetec.studentworkspace.weeklyplan.model.MonthFilter
import com.mitetec.studentworkspace.weeklyplan.model.WeeklyPlanMonthResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Weekly plans of the student's class: the months to choose from, the plans of a date range and
 * a short-lived download url (tempUrl) of a plan's file.
 */
interface WeeklyPlanApiServices {

    @GET("nlp/nlp/v1/weekly-plans/months")
    suspend fun getMonthFilter(): ArrayList<MonthFilter>

    @GET("nlp/nlp/v1/weekly-plans")
    suspend fun getWeeklyPlans(
        @Query("classId") classId: Long?,
        @Query("studentId") studentId: Long?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): List<WeeklyPlanMonthResponse>

    @GET("nlp/nlp/v1/weekly-plans/{uuid}/url")
    suspend fun getWeeklyPlanUrl(
        @Path("uuid") uuid: String,
        @Query("classId") classId: Long
    ): Any
}
