/*
 * A district of a state; isSelected marks the picked row.
 */
package com.next.nlp.registration.model

data class DistrictModel(
    var id: Long,
    var name: String?,
    var isSelected: Boolean = false
)
