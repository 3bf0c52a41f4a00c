/*
 * Holds a chapter's sessions and resources as nullable lists defaulting to null.
 */
package com.next.common.model

data class ChapterDetails(
    val sessionResponses: List<SessionDTO>? = null,
    val chapterResourceResponses: List<Resource>? = null,
    val linkedResources: List<Resource>? = null
)
