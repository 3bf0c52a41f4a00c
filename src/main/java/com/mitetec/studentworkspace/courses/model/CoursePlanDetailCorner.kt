package com.mitetec.studentworkspace.courses.model

import androidx.annotation.DrawableRes

/**
 * One tile of the course plan page's corners grid, naming the screen it opens.
 */
data class CoursePlanDetailCorner(
    val title: String,
    @DrawableRes val iconId: Int,
    val navigationType: CoursePlanDetailNavigationType
)
