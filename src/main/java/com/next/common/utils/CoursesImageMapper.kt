package com.next.common.utils

import com.next.common.R

/**
 * The colour (and icon) that marks a subject wherever its courses, homework and activities are
 * listed. Subjects are known by their master subject id; each id keeps one colour of the course
 * palette everywhere, and ids of no subject (0 or less) get the neutral colour.
 */
object CoursesImageMapper {

    private val COURSE_COLORS = intArrayOf(
        R.color.cu_course_color_1, R.color.cu_course_color_2, R.color.cu_course_color_3,
        R.color.cu_course_color_4, R.color.cu_course_color_5, R.color.cu_course_color_6,
        R.color.cu_course_color_7, R.color.cu_course_color_8
    )

    /** A colour resource: the subject's palette colour, or the neutral one. */
    @JvmStatic
    fun getCourseBackgroundColor(masterSubjectId: Long?): Int =
        paletteColor(masterSubjectId) ?: R.color.cu_course_color_default

    /** A colour resource for an NG course title, or 0 when the id names no subject (theme colour then). */
    @JvmStatic
    fun getNGCourseColor(masterSubjectId: Long?): Int = paletteColor(masterSubjectId) ?: 0

    /**
     * The subject's icon, a drawable resource; 0 when the subject has none, and the course
     * name's letters show instead. This build ships no subject icons.
     */
    @JvmStatic
    fun getB2B2CImageResourceId(@Suppress("UNUSED_PARAMETER") masterSubjectId: Long?): Int = 0

    private fun paletteColor(masterSubjectId: Long?): Int? =
        if (masterSubjectId == null || masterSubjectId <= 0) null
        else COURSE_COLORS[(masterSubjectId % COURSE_COLORS.size).toInt()]
}
