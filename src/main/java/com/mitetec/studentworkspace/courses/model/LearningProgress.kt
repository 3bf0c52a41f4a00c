/*
 * Pairs a date with time spent, both stored as Long.
 */
package com.mitetec.studentworkspace.courses.model

data class LearningProgress(
    val date: Long,
    val timeSpent: Long,
)
