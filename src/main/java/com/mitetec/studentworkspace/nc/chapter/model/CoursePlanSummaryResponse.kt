/*
 * Holds a course plan's chapters and linked resources, both optional and null by default.
 */
package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource

data class CoursePlanSummaryResponse(
    val chapterResponse: List<ChapterResponse>? = null,
    val linkedResources: List<Resource>? = null,
)
