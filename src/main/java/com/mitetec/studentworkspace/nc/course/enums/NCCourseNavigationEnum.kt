/*
 * Names four course navigation targets: grouped list, full list, search and filter.
 */
package com.mitetec.studentworkspace.nc.course.enums

enum class NCCourseNavigationEnum {
    GROUP_COURSE_LIST,
    ALL_COURSE_LIST,
    SEARCH,
    FILTER
}
