package com.next.nlp.activation.model

/**
 * Response carrying a code and a message.
 */
data class JerseyResponse(
    val code: String,
    val msg: String
)
