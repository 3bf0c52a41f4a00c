/*
 * A logged learning activity that maps its resource type to a drawable and a color resource for
 * display.
 */
package com.mitetec.studentworkspace.courses.model

import com.mitetec.studentworkspace.R

data class LearningActivity(
    val date: Long,
    val resourceName: String,
    val resourceType: String?
) {
    /**
     * Only "Assessment" gets its own icon. Every other value, including null and unknown strings,
     * falls through to ic_learn_blue.
     */
    fun getImageResource() : Int {
        return when (resourceType) {
            "Assessment" -> R.drawable.ic_assessments_learning
            "Audio" -> R.drawable.ic_learn_blue
            "Video" -> R.drawable.ic_learn_blue
            "Mixed" -> R.drawable.ic_learn_blue
            else -> {
                R.drawable.ic_learn_blue
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "assessment" gets learning_video, not
     * learning_assessment.
     */
    fun getBackgroundColor() : Int {
        return when (resourceType) {
            "Assessment" -> R.color.learning_assessment
            "Audio" -> R.color.learning_video
            "Video" -> R.color.learning_video
            "Mixed" -> R.color.learning_video
            else -> {
                R.color.learning_video
            }
        }
    }
}
