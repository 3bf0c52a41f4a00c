package com.mitetec.studentworkspace.courses.model

import java.io.Serializable

/**
 * An event of the student's calendar for a day: a timetable entry, a live lecture (category
 * "Live Lecture", with its lecture type, host and recording archive) or a school event.
 * startTime/endTime are epoch millis; comparatorDate orders the day's list.
 */
data class ScheduledEvent(
    var eventId: Long = 0L,
    var referenceId: Long = 0L,
    var category: String? = null,
    var title1: String? = null,
    var title2: String? = null,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var comparatorDate: Long = 0L,
    var masterSubjectId: Long = 0L,
    var active: Boolean = false,
    var scheduled: Boolean = false,
    var archiveId: String? = null,
    var lectureType: String? = null,
    var hostName: String = "",
    var llEventTiming: String? = null,
    var isNextLL: Boolean = false,
    var isNextAcademyEvent: Boolean = false
) : Serializable
