/*
 * Holds one activity as the server sends it, for Gson to fill from JSON; @SerializedName maps keys
 * such as activityId and activityTime onto renamed properties, while unannotated properties use
 * their own names as JSON keys.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

import com.google.gson.annotations.SerializedName
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective

/**
 * Gson fills fields without running this constructor, so a missing key for a Long field such as id
 * or time reads 0.
 */
data class PPLMSActivityResponse(
		val actType: ActivityTypeEnum?,
		@SerializedName("actUserType")
		val userRole: String?,
		@SerializedName("activityId")
		val id: Long,
		@SerializedName("activityLearningObjectiveResponse")
		val learningObjective: List<LearningObjective>?,
		@SerializedName("activityMemberResponse")
		val studentList: List<LearningObjective>?,
		@SerializedName("activityTime")
		val time: Long,
		val activityTimeString: String?,
		val addedBy: String?,
		val courseName: String?,
		val noOfAttchments: Long,
		val title: String?,
		val activityAttachmentResponse: List<AttachmentDetails>?,
		val description: String?,
		val activityUuid: String?,
		val classId: Long,
		val sectionId: Long,
		val coursePlanId: Long,
		val createdBy: Long
)
