/*
 * Maps activity responses from the server into PPLMSCommon and tags each result as
 * CategoryTypeEnum.Activity. The list conversion runs every element through the single-item
 * converter, so both paths apply the same field mapping. Nested attachments, learning objectives
 * and students are copied field by field into their own model types.
 */
package com.mitetec.studentworkspace.pplmsactivity.convertor

import com.next.common.galleryview.model.Attachment
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityListResponse
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityResponse
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon
import com.mitetec.studentworkspace.pplmsfeeds.model.Student

object ActivityResponseConvertor {

    /**
     * Only a null response gives null. Null nested lists in a non-null response yield empty lists
     * in the result, never null.
     */
    fun convertActivityResponseToPPLMSCommonModel(activityResponse: PPLMSActivityResponse?): PPLMSCommon? {

        if (activityResponse == null) return null
        val attachmentList = mutableListOf<Attachment>()
        activityResponse.activityAttachmentResponse?.forEach {
            attachmentList.add(
                Attachment(
                    it.name,
                    it.url,
                    it.uuid,
                    it.activityAttachmentType,
                    it.description
                )
            )
        }

        val learningObjectiveList = mutableListOf<LearningObjective>()
        activityResponse.learningObjective?.forEach {
            learningObjectiveList.add(LearningObjective(it.id, it.name))
        }

        val studentList = mutableListOf<Student>()
        activityResponse.studentList?.forEach {
            studentList.add(Student(it.id, it.name))
        }

        // activityId takes the response's activityUuid rather than its id, actUid takes createdBy,
        // and type comes from actType.
        return PPLMSCommon(
            id = activityResponse.id,
            time = activityResponse.time,
            type = activityResponse.actType,
            categoryType = CategoryTypeEnum.Activity,
            courseName = activityResponse.courseName,
            addedBy = activityResponse.addedBy,
            title = activityResponse.title,
            description = activityResponse.description,
            attachments = attachmentList,
            learningObjectives = learningObjectiveList,
            taggedStudentList = studentList,
            userRole = activityResponse.userRole,
            coursePlanId = activityResponse.coursePlanId,
            classId = activityResponse.classId,
            sectionId = activityResponse.sectionId,
            activityId = activityResponse.activityUuid,
            actUid = activityResponse.createdBy
        )
    }

    fun convertActivityListResponse(response: PPLMSActivityListResponse?): List<PPLMSCommon>? {
        if (response == null) return null
        // Both a missing and an empty activityList return null rather than an empty list, so
        // callers must treat null as meaning no activities.
        if (response.activityList.isNullOrEmpty()) return null
        val activityList = mutableListOf<PPLMSCommon>()
        response.activityList.forEach {
            val model = convertActivityResponseToPPLMSCommonModel(it)
            // Only a null element converts to null and is dropped. For example, three elements
            // with one null among them give a list of two.
            if (model != null) {
                activityList.add(model)
            }
        }
        return activityList
    }
}
