package com.next.nlp.registration.model

/**
 * A country with its calling code, as listed for the phone-number field.
 */
data class CountryCode(
    var id: Long,
    var callingCode: String?,
    var shortName: String?,
    var name: String?,
    var isSelected: Boolean = false
)
