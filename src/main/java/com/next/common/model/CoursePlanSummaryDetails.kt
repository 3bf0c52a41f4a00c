/*
 * Carries a course plan's chapters, linked resources and display fields; Gson fills coverImageUrl
 * from bookthumbnailUrl and masterSubjectId from mastersubId.
 */
package com.next.common.model

import com.google.gson.annotations.SerializedName

data class CoursePlanSummaryDetails(
    val cpId: Long,
    val cpSig: String,
    val chapterResponses: List<Chapter>,
    val modifiedOn: Long,
    var courseName: String?,
    var subName: String?,
    @SerializedName("bookthumbnailUrl")var coverImageUrl: String?,
    var courseType: CourseType?,
    var description: String?,
    @SerializedName("mastersubId")
    val masterSubjectId: Long,
    val linkedResources: List<Resource>
) {
    /**
     * toString returns the label, so Teacherdriven prints as Tutor-led.
     */
    enum class CourseType(val type: String) {
        Teacherdriven("Tutor-led"),
        Selflearning("Self-learning");
        override fun toString() = type
    }
}
