/*
 * Collects the teacher's schedule for today from TWSRepository. When the login result enables
 * training, it adds the Next Academy events from the start to the end of today's school date, then
 * returns one list sorted by each event's comparator date.
 */
package com.next.nlp.staffhome.repository

import com.next.common.ApplicationCommon
import com.next.common.utils.DateUtils
import com.mitetec.teacherworkspace.twshome.model.StaffScheduleEvent
import com.mitetec.teacherworkspace.twshome.repository.TWSRepository

/**
 * Today's lectures of the signed-in teacher, with the Next Academy sessions when training is
 * enabled, in the order they happen.
 */
object StaffHomeRepository {

    suspend fun getScheduledEventsForToday(): List<StaffScheduleEvent> {
        // Copied into a new list so academy events can be added and the whole list sorted.
        val events = ArrayList<StaffScheduleEvent>(TWSRepository.getScheduledForToday())
        val loginResult = ApplicationCommon.getInstance().productLoginResult
        if (loginResult?.isTrainingEnabled == true) {
            val today = DateUtils.getInstance().currentSchoolTime
            // Falls back to user id 0 when the profile or its id is missing.
            val userId = loginResult.profileDetails?.userProfileId?.toLong() ?: 0
            events.addAll(
                TWSRepository.getNextAcademyEvents(
                    DateUtils.getInstance().changeTimeToEarlyHour(today),
                    DateUtils.getInstance().changeTimeToLastHour(today),
                    userId
                )
            )
        }
        // sortBy is stable, so events with equal times keep the schedule entries ahead of the
        // academy ones.
        events.sortBy { it.getComparatorDate() }
        return events
    }
}
