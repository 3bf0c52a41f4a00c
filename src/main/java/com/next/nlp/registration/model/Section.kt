package com.next.nlp.registration.model

/** A section of a class. */
data class Section(
    var id: Long?,
    var name: String? = null
)
