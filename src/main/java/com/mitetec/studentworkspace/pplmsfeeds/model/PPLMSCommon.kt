/*
 * Folds activities and feed posts into one parcelable row. Each secondary constructor maps its
 * side's names onto the shared fields. The activity one sets userType, coursePlanId, classId,
 * sectionId and uuId and leaves recipientType, votes, comments and avatar at their defaults; the
 * post one does the reverse. For a post, addedBy holds recipientName and courseName holds
 * classDivisionSubject. Callers pick a constructor by parameter list, 17 against 18 parameters.
 * @Parcelize writes only the primary constructor's properties, so anything a receiving screen
 * needs must be one of them.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcelable
import com.next.common.galleryview.model.Attachment
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One row of the PP-LMS screens: an activity (built by ActivityResponseConvertor) or a feed post
 * (built by FeedResponseConvertor). Both are held in the same fields, so the detail and edit
 * screens read them alike.
 */
@Parcelize
data class PPLMSCommon(
    val id: Long = 0L,
    val time: Long = 0L,
    val actType: ActivityTypeEnum? = null,
    val categoryType: CategoryTypeEnum? = null,
    val courseName: String? = null,
    val addedBy: String? = null,
    val title: String? = null,
    val description: String? = null,
    val attachments: List<Attachment>? = null,
    val learningObjectives: List<LearningObjective>? = null,
    val students: List<Student>? = null,
    val userType: String? = null,
    val coursePlanId: Long = 0L,
    val classId: Long = 0L,
    val sectionId: Long = 0L,
    val uuId: String? = null,
    val createdBy: Long = 0L,
    val recipientType: String? = null,
    val upvotesCount: Int = 0,
    val downvotesCount: Int = 0,
    val commentsCount: Int = 0,
    val commentList: List<Comment>? = null,
    val userAvatarUrl: String? = null
) : Parcelable {

    /** An activity as ActivityResponseConvertor names its parts. */
    constructor(
        id: Long, time: Long, type: ActivityTypeEnum?, categoryType: CategoryTypeEnum?,
        courseName: String?, addedBy: String?, title: String?, description: String?,
        attachments: List<Attachment>, learningObjectives: List<LearningObjective>,
        taggedStudentList: List<Student>, userRole: String?, coursePlanId: Long,
        classId: Long, sectionId: Long, activityId: String?, actUid: Long
    ) : this(
        id = id, time = time, actType = type, categoryType = categoryType, courseName = courseName,
        addedBy = addedBy, title = title, description = description, attachments = attachments,
        learningObjectives = learningObjectives, students = taggedStudentList, userType = userRole,
        coursePlanId = coursePlanId, classId = classId, sectionId = sectionId, uuId = activityId,
        createdBy = actUid
    )

    /** A feed post as FeedResponseConvertor names its parts. */
    constructor(
        postId: Long, createdOn: Long, subCategoryType: ActivityTypeEnum?, categoryType: CategoryTypeEnum?,
        classDivisionSubject: String?, recipientName: String?, title: String?, content: String?,
        postAttachments: List<Attachment>, postLearningObjectives: List<LearningObjective>,
        postStudents: List<Student>, recipientType: String?, upvotesCount: Int, downvotesCount: Int,
        commentsCount: Int, commentList: List<Comment>?, createdBy: Long, imageUrl: String?
    ) : this(
        id = postId, time = createdOn, actType = subCategoryType, categoryType = categoryType,
        courseName = classDivisionSubject, addedBy = recipientName, title = title, description = content,
        attachments = postAttachments, learningObjectives = postLearningObjectives, students = postStudents,
        recipientType = recipientType, upvotesCount = upvotesCount, downvotesCount = downvotesCount,
        commentsCount = commentsCount, commentList = commentList, createdBy = createdBy,
        userAvatarUrl = imageUrl
    )

    /**
     * Another name for actType with no backing field, left out of the parcel, so after
     * unparcelling it still mirrors actType.
     */
    @IgnoredOnParcel
    val type: ActivityTypeEnum? get() = actType

    /**
     * Another name for userAvatarUrl, which only the post constructor fills; rows built by the
     * activity constructor read null.
     */
    @IgnoredOnParcel
    val imageUrl: String? get() = userAvatarUrl
}
