package com.next.nlp.registration.model

/**
 * A contact record of a student's relation; only the primary phone is read.
 */
data class Contact(
    var primaryPhone: String?
)
