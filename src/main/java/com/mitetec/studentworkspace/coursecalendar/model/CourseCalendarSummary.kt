/*
 * Summarizes a named calendar entry by its resource counts per day, read by Gson from JSON.
 */
package com.mitetec.studentworkspace.coursecalendar.model

import com.google.gson.annotations.SerializedName

/**
 * The chapter and session fields are nullable and default to null, so code that builds this object
 * may leave them out.
 */
data class CourseCalendarSummary(val name: String,
                                 @SerializedName("dayWiseResourceCounts")
                                 val dayWiseResourceCounts: List<DayWiseResourceCount>,
                                 val chapterSession: List<String>? = null,
                                 val chapterCount: Long? = null,
                                 val sessionCount: Long? = null

                                )
