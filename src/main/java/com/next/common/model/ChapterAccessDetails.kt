package com.next.common.model

/**
 * Which resources of a chapter the user may open: per publish, full access or the allowed
 * resource ids; and whether sessions must be taken in order.
 */
data class ChapterAccessDetails(
    val publishResponses: List<PublishResponse?>? = null,
    val sessionSequencing: Boolean? = null
) {
    data class PublishResponse(
        val hasFullAccess: Boolean? = null,
        val allowedResourceIDs: ArrayList<Long>? = null
    )
}
