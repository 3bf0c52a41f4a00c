/*
 * A subject option whose id may be null, unlike other picker models.
 */
package com.next.nlp.registration.model

data class Subject(
    var id: Long?,
    var name: String?,
    var isSelected: Boolean = false
)
