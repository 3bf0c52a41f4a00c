package com.mitetec.studentworkspace.ng.assessment.data.bo

import com.google.gson.annotations.SerializedName

/** The assessments of one type (such as PracticeTest) of a subject, with the chapters they belong to. */
data class ChapterWiseAssessment(
    val type: String?,
    val iconUrl: String,
    val colorCodes: List<String>,
    @SerializedName("chapterResponses") val chapters: List<AssessmentChapter>?,
    @SerializedName("ngAssessmentsResponse") val assessments: List<Assessment>
)

data class AssessmentChapter(val id: Long?, val name: String?)
