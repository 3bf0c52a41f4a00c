package com.next.nlp.registration.model

/**
 * A group of a class (a stream) with the subjects that can be chosen in it.
 */
data class ClassGroup(
    var id: Long,
    var masterClassId: Long,
    var name: String?,
    var subjects: List<Subject>?,
    var label: String? = null,
    var isSelected: Boolean = false
)
