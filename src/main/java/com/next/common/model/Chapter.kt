package com.next.common.model

/**
 * A chapter of a course plan: its sessions (lesson plans) and the resources outside them.
 * resCount is the number of resources; 0 until counted.
 */
data class Chapter(
    val id: Long = 0,
    val name: String? = null,
    val chapBreakupId: Long = 0,
    var resCount: Long = 0,
    var sessions: List<SessionDTO>? = null,
    var otherResources: List<Resource>? = null,
    /** Place of the chapter in its course plan. */
    var seq: Int = 0
) {
    /** Course-plan order: by [seq], then by id. */
    fun compareChapters(other: Chapter): Int =
        compareValuesBy(this, other, { it.seq }, { it.id })
}
