/*
 * Plain data holder for a chapter's name, date range, session counts and month and week labels.
 */
package com.mitetec.studentworkspace.coursecalendar.model

data class ChapterResponse(
    val chapterName: String,
    val startDate: Long,
    val endDate: Long,
    val sessionCount: Long,
    val totalSessions: Long,
    val monthName: String,
    val week :String
)
