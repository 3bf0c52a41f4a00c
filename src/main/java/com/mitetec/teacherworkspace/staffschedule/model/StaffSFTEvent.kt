package com.mitetec.teacherworkspace.staffschedule.model

import com.next.common.utils.DateUtils
import com.mitetec.livelecture.model.ScheduledLecture
import java.io.Serializable

/**
 * One row of the teacher's schedule for a day: a calendar event, a live lecture (category "Live
 * Lecture", with the dashboard's [scheduledLecture] copied on) or a Next Academy session.
 * [active] and [scheduled] are worked out from the times by StaffScheduleVM.
 */
data class StaffSFTEvent(
    val eventId: Long,
    val title1: String,
    val title2: String?,
    val referenceId: Long,
    val category: String,
    val startTime: Long,
    val endTime: Long,
    val optional: Boolean,
    val academicSessionId: Long,
    val fullDayEvent: Boolean,
    val recurringEvent: Boolean,
    var scheduledLecture: ScheduledLecture? = null,
    val isNextAcademyEvent: Boolean = false,
    var active: Boolean = false,
    var scheduled: Boolean = false
) : Serializable {

    /**
     * "hh:mm aa - hh:mm aa" of the event; a started lecture that was not scheduled shows only its
     * start, as it has no planned end.
     */
    val lLEventTiming: String
        get() {
            val lecture = scheduledLecture
            if (lecture != null && !lecture.scheduled && lecture.active) {
                return DateUtils.getInstance().getDateString(lecture.lectureStartTime, "hh:mm aa")
            }
            return "${DateUtils.getInstance().getDateString(startTime, "hh:mm aa")} - ${
                DateUtils.getInstance().getDateString(endTime, "hh:mm aa")
            }"
        }
}
