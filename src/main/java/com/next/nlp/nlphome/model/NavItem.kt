/*
 * Immutable value pairing an item name with an integer icon id.
 */
package com.next.nlp.nlphome.model

data class NavItem(
    val itemName: String,
    val iconResId: Int
)
