package com.mitetec.studentworkspace.ng.assessment.data.bo

/** An NG practice assessment; chapterId ties it to a chapter of its ChapterWiseAssessment. */
data class Assessment(
    val name: String?,
    val assessmentId: Long,
    val assessmentUuid: String?,
    val resourceId: Long,
    val resourceUuid: String?,
    val assessmentType: String?,
    val isSubmitted: Boolean,
    val duration: Int,
    val isAttempted: Boolean,
    val chapterId: Long?
)
