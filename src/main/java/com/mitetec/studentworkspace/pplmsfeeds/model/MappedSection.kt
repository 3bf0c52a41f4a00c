package com.mitetec.studentworkspace.pplmsfeeds.model

/**
 * Another section the teacher teaches the post's subject in; ifPostExists marks a section that
 * already holds a copy.
 */
data class MappedSection(
    val sectionId: Long,
    val sectionName: String,
    val coursePlanId: Long?,
    val ifPostExists: Boolean?
)
