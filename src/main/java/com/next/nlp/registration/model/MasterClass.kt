package com.next.nlp.registration.model

/**
 * A class of a board; id is the study class of the signed-in user's branch, with its sections.
 */
data class MasterClass(
    var masterClassId: Long,
    var name: String?,
    var isSelected: Boolean = false,
    var id: Long? = null,
    var sections: List<Section?>? = null
)
