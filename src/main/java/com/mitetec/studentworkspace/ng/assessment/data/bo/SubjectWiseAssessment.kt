package com.mitetec.studentworkspace.ng.assessment.data.bo

/** A subject of the learner's class with the assessment categories (types) it has. */
data class SubjectWiseAssessment(
    val subjectId: Long,
    val subjectName: String?,
    val iconUrl: String?,
    val categories: List<String>?
)
