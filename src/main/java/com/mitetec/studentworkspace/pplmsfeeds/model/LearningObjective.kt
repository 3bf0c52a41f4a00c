package com.mitetec.studentworkspace.pplmsfeeds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An id and a name: a learning objective, or a student tagged on an activity.
 */
@Parcelize
data class LearningObjective(
    val id: Long,
    val name: String?
) : Parcelable
