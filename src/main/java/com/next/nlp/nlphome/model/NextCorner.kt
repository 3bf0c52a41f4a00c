/*
 * Immutable value holding an id, a name and two integer visual references.
 */
package com.next.nlp.nlphome.model

data class NextCorner(
    val id: String,
    val name: String,
    val imageDrawable: Int,
    val backgroundColor: Int
)
