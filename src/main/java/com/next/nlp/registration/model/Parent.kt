/*
 * Pairs a parent's full name with their non-null Contact details.
 */
package com.next.nlp.registration.model

data class Parent(
    var contacts: Contact,
    var fullName: String
)
