package com.mitetec.teacherworkspace.twshome.model

/**
 * Starts a lecture now on the chosen vendor ("next", "Ant", "gmeet", "zoom", "msteams",
 * "zoomIsv"). A scheduled lecture is started by its rtcId alone; a new one names the sections and
 * the chapter and session of the course plan.
 */
data class StartLectureRequestBody(
    val rtcId: Long?,
    val lectureType: String,
    val sectionIds: List<Long>,
    val optional: Boolean,
    val subjectId: Long? = null,
    val coursePlanId: Long? = null,
    val chapterId: Long? = null,
    val sessionNo: Int? = null,
    val sessionType: String? = null,
    val gmeetUrl: String? = null
)
