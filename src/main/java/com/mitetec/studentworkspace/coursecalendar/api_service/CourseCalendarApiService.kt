package com.mitetec.studentworkspace.coursecalendar.api_service

import com.mitetec.studentworkspace.coursecalendar.model.CourseCalendar
import com.mitetec.studentworkspace.coursecalendar.model.DayWiseCalendar
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A course plan's calendar: month and week plans with their counts, and the sessions of a date
 * range day by day with their resources.
 */
interface CourseCalendarApiService {

    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses/{cpId}/calendar")
    suspend fun getCourseCalendar(
        @Path("cpId") cpId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): List<CourseCalendar>

    @GET("nextsyllabusv2/nextsyllabusv2/v2/api/courses/{cpId}/calendar/daywise")
    suspend fun getDayWiseCalendar(
        @Path("cpId") cpId: Long,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lstduid") lstuid: Long?
    ): List<DayWiseCalendar>
}
