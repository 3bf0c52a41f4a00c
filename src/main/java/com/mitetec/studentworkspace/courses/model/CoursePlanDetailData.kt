package com.mitetec.studentworkspace.courses.model

import com.next.common.model.Chapter
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.model.CoursePlanSummaryDetails

/**
 * What the course plan page shows: the plan's summary (cover, name, subject), the user's access
 * to it and its chapters.
 */
data class CoursePlanDetailData(
    val coursePlanSummaryDetails: CoursePlanSummaryDetails? = null,
    val coursePlanAccessDetails: CoursePlanAccessDetails?,
    val chapterList: List<Chapter>?
)
