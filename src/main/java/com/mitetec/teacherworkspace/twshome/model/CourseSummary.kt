package com.mitetec.teacherworkspace.twshome.model

import com.next.common.model.Chapter
import java.io.Serializable

/**
 * A section's course plan for a subject with its chapters (sorted by seq by TWSRepository).
 */
data class CourseSummary(
    val id: Long,
    val name: String?,
    val sectionId: Long,
    val sectionName: String?,
    val chapterResponses: MutableList<Chapter>?
) : Serializable
