/*
 * Carries one assessment type's icon, colour codes and chapter-grouped assessments.
 */
package com.mitetec.studentworkspace.ng.assessment.data.dto

data class AssessmentDTO(
    val type: String,
    val iconUrl: String,
    val chapterAssessments : List<ChapterAssessmentDTO>,
    val colorCode: List<String>
)
