/*
 * A state of a country; isSelected bolds it in OptionsAdapter.
 */
package com.next.nlp.registration.model

data class StateModel(
    var id: Long,
    var name: String?,
    var isSelected: Boolean = false
)
