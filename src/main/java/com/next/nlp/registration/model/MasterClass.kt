package com.next.nlp.registration.model

data class MasterClass(
    var masterClassId: Long,
    var name: String?,
    var isSelected: Boolean = false
)
