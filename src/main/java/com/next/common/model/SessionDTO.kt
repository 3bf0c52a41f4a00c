package com.next.common.model

/**
 * A session (lesson plan) of a chapter, told apart within the chapter by its plan number and type.
 */
data class SessionDTO(
    val id: Long = 0,
    val name: String? = null,
    val planNo: Int = 0,
    val type: String? = null,
    val resources: List<Resource>? = null,
    /** Start and end of the session in ms. */
    val date: Long? = null,
    val endDate: Long? = null,
    val displayTitle: String? = null,
    val displaySubTitle: String? = null,
    /** Whether its resources open only under the plan's access conditions. */
    val conditionalAccess: Boolean = false
)
