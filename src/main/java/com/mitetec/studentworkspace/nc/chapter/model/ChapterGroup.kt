/*
 * A chapter with id, name, sequence value and content sections; adapters match chapters by id.
 */
package com.mitetec.studentworkspace.nc.chapter.model

data class ChapterGroup(
    val id: Long,
    val name: String,
    val seq: Long,
    val contentSections: List<ContentSectionGroup>
)
