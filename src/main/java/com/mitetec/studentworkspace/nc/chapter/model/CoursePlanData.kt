/*
 * Bundles content sections, chapters, a nullable list of linked resources and a list of all
 * resources.
 */
package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource

data class CoursePlanData(
    val contentSections: List<ContentSectionGroup>,
    val chapters: List<ChapterGroup>,
    val linkedResources: List<Resource>?,
    val allResources: List<Resource>
)
