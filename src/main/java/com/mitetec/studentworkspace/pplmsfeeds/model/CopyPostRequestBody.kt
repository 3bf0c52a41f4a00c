/*
 * Request body that copies post feedId into the sections of sectionCpList; sessionId is a String
 * while the other ids are Long.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum

data class CopyPostRequestBody(
    val feedId: Long,
    val sectionCpList: List<SectionCP>,
    val subjectId: Long?,
    val classId: Long?,
    val postPoint: String?,
    val postDate: Long?,
    val categoryType: CategoryTypeEnum?,
    val userRole: String?,
    val branchId: Long?,
    val sessionId: String,
    val createdBy: Long?,
    val createdFor: Long?
)
