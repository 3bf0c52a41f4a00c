/*
 * Pairs a section id with a cpId; both are required, non-null Long values.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

data class SectionCP(
    val sectionId: Long,
    val cpId: Long
)
