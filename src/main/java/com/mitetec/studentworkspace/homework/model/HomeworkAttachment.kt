package com.mitetec.studentworkspace.homework.model

import com.mitetec.studentworkspace.homework.enums.HomeworkFileStatus

/**
 * A file of a homework: given by the teacher or uploaded by the student.
 */
data class HomeworkAttachment(
    var id: Long = 0,
    var attachmentUuid: String? = null,
    var attachmentName: String? = null,
    var url: String? = null,
    var attatchmentType: String? = null,
    var homeworkFileStatus: HomeworkFileStatus? = null,
    var learningPlanResourceId: Long? = null
)
