/*
 * Holds one activity's details: its type, date, title and description, an optional section and
 * course, learning objectives, members, and attachments with their count.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective

/**
 * activityId defaults to 0, while sectionId and courseId default to null.
 */
data class ActivityRequest(
    val noOfAttachments: Int,
    val actType: String,
    val uuid: String,
    val activityDate: String,
    val sectionId: Long? = null,
    val courseId: Long? = null,
    val title: String,
    val activityLearningobjectiveRequests: List<LearningObjective>,
    val activityAttachmentRequest: ArrayList<AttachmentDetails>,
    val activityMemberRequests: List<LearningObjective>,
    val description: String?,
    val activityId: Long? = 0
)
