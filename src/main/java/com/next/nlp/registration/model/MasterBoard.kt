/*
 * A board option; isSelected makes OptionsAdapter show it bold.
 */
package com.next.nlp.registration.model

data class MasterBoard(
    var masterBoardId: Long,
    var name: String?,
    var isSelected: Boolean = false
)
