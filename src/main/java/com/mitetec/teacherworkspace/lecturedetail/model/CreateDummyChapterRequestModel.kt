package com.mitetec.teacherworkspace.lecturedetail.model

/**
 * Asks for a placeholder chapter in a course plan, so a lecture can be held on a plan that has
 * none yet.
 */
data class CreateDummyChapterRequestModel(
    val coursePlanId: Long,
    val chapterName: String
)
