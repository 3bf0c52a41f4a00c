/*
 * Describes one corner entry: image resource, display name and corner kind.
 */
package com.next.nlp.nghome.model

data class NGCorner(
    val imageResourceId: Int,
    val name: String,
    val type: NGCornerType
)
