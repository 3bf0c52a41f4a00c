package com.mitetec.studentworkspace.ng.course.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One filter group of the NG catalogue, such as Subject or Class, with its values. */
@Parcelize
data class NGCourseCategoryFilter(
    val filterType: String?,
    val values: List<NGCourseFilter>?
) : Parcelable
