package com.mitetec.studentworkspace.ng.course.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A shelf of NG courses: the learner's own courses (isMyCourse), a catalogue category read from
 * course-categories.json (its filters pick the courses), or a search. It is also the body of the
 * course request, with page and pageSize set for one page.
 */
@Parcelize
data class NGCourseCategory(
    val name: String? = null,
    val isMyCourse: Boolean = false,
    var searchText: String? = null,
    var filters: List<NGCourseCategoryFilter>? = null,
    var page: Int? = null,
    var pageSize: Int? = null
) : Parcelable {
    /** Set from the last response's totalCount; outside equality, so a shelf keeps its identity. */
    @IgnoredOnParcel
    var totalCourseCount: Int = 0
}
