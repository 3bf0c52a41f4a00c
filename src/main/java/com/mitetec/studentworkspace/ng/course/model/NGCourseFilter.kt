package com.mitetec.studentworkspace.ng.course.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A value of a filter group; selected is flipped by the filter sheet's chips. */
@Parcelize
data class NGCourseFilter(
    val valueName: String?,
    var selected: Boolean = false
) : Parcelable
