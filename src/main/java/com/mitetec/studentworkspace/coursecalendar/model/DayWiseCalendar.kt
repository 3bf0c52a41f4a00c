/*
 * Describes one week of a calendar: its date range, a completion flag, counts of sessions,
 * chapters, assignments and resources, and the chapter and session names.
 */
package com.mitetec.studentworkspace.coursecalendar.model

import java.util.ArrayList

/**
 * Unlike the other lists, sessionResponses is a nullable java.util.ArrayList, so readers must
 * handle it being absent.
 */
data class DayWiseCalendar(
    val weekName: String, val startDate        : Long,
    val endDate          : Long,
    val completed        : Boolean,
     val sessionCount     : Int,
     val chapterCount     : Int,
    val assignCount       : Int,
    val resCount          : Int,
    val chapters          : List<String>,
    val sessions          : List<String>,
    val sessionResponses  : ArrayList<CalendarSession>?
)
