/*
 * Turns a nullable FeedPost into a PPLMSCommon model, and returns null when the input is null or
 * when anything in the mapping throws. Each post attachment is copied field by field into a
 * gallery Attachment. Post tags are split by tag type into learning objectives and students, and
 * tags of any other type are dropped. The class, section and subject names are joined into one
 * label. Missing ids and timestamps default to 0 and a missing image URL becomes empty. The vote
 * and comment counts are always set to 0, and the comment list is null.
 */
package com.mitetec.studentworkspace.pplmsfeeds.convertor

import com.next.common.galleryview.model.Attachment
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPostAttachments
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon
import com.mitetec.studentworkspace.pplmsfeeds.model.PostTag
import com.mitetec.studentworkspace.pplmsfeeds.model.Student

object FeedResponseConvertor {


    fun convertFeedResponseToPPLMSCommonModel(feedPost: FeedPost?): PPLMSCommon? {

        if (feedPost == null)
            return null


        feedPost.let { data ->
            try {
                val attachments = ArrayList<Attachment>()

                // If the attachment list is null, the result list stays empty. A null entry still
                // adds an Attachment whose fields are all null.
                data.postAttachments?.forEach { childData: FeedPostAttachments? ->
                    val attachment = Attachment(
                        childData?.name,
                        childData?.url,
                        childData?.attachmentUuid,
                        childData?.fileType,
                        childData?.description
                    )
                    attachments.add(attachment)
                }


                val learningObjectives = java.util.ArrayList<LearningObjective>()
                val students = java.util.ArrayList<Student>()
                feedPost.postTags?.let {
                    for (postTag in it) {
                        // Null tags and tags of any other type fall through both branches and are
                        // skipped.
                        if (postTag != null && postTag.tagType == PostTag.TagType.LearningObjective) {
                            val name = postTag.taggedEntityValue
                            val id = postTag.id
                            learningObjectives.add(LearningObjective(id, name))
                        } else if (postTag != null && postTag.tagType == PostTag.TagType.Student) {
                            val id = postTag.id
                            val name = postTag.taggedEntityValue
                            students.add(Student(id, name))
                        }

                    }
                }

                // Null names become empty strings, so the separator always appears. For example,
                // class "5" and section "A" give "5 - A", and both null give " - ".
                var classSectionSubject =
                    (data.studyClassName?:"") + " - " + (data.studySectionName?:"")
                // An empty subject is skipped, so no trailing space is added. With subject "Math",
                // "5 - A" becomes "5 - A Math".
                if (data.subjectName != null && !data.subjectName!!.equals("", ignoreCase = false)) {
                    classSectionSubject += ' '.toString() + data.subjectName
                }

                return PPLMSCommon(
                    postId = data.postId?:0L,
                    createdOn = data.createdOn?:0L,
                    subCategoryType = data.subCategoryType,
                    categoryType = data.categoryType,
                    classDivisionSubject = classSectionSubject,
                    recipientName = data.userName,
                    title = data.title,
                    content = data.content,
                    postAttachments = attachments,
                    postLearningObjectives = learningObjectives,
                    postStudents = students,
                    recipientType = data.recipientType,
                    upvotesCount = 0,
                    downvotesCount = 0,
                    commentsCount = 0,
                    commentList = null,
                    createdBy = data.createdBy?:0L,
                    imageUrl = data.imageUrl?:""
                )
            } catch (e: java.lang.Exception) {
                // The exception is swallowed, so a failed mapping looks the same to callers as a
                // null input.
                return null
            }
        }
    }
}
