/*
 * Counts of total and completed assessments, with their average score as a Double.
 */
package com.mitetec.studentworkspace.courses.model

data class PracticeTestScores(
    val totalAssessments: Long,
    val completedAssessments: Long,
    val averageScore: Double,
)
