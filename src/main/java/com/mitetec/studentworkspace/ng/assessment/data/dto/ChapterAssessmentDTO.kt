/*
 * Groups assessments under an optional chapter name and 1-based chapter number.
 */
package com.mitetec.studentworkspace.ng.assessment.data.dto

import com.mitetec.studentworkspace.ng.assessment.data.bo.Assessment

data class ChapterAssessmentDTO(val chapterName: String? = null, val chapterNo: Int? = null, val assessmentList : List<Assessment>)
