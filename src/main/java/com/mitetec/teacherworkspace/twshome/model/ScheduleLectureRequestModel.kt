package com.mitetec.teacherworkspace.twshome.model

/**
 * Schedules a lecture for later; times in epoch milliseconds.
 */
data class ScheduleLectureRequestModel(
    val coursePlanId: Long,
    val chapterId: Long,
    val sessionNo: Int,
    val sessionType: String?,
    val sectionIds: List<Long>,
    val subjectId: Long,
    val optional: Boolean,
    val lectureType: String,
    val scheduledStartTime: Long,
    val scheduledEndTime: Long,
    val gmeetUrl: String? = null
)
