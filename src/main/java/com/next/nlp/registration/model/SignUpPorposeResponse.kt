/*
 * Holds purpose screen data, where only skip has a default of false.
 */
package com.next.nlp.registration.model

data class SignUpPorposeResponse(
    var skip: Boolean = false,
    var imageURL: String,
    var buttonText: String
)
