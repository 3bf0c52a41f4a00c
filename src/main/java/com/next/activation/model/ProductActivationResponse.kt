/*
 * Wraps a code and message with optional confirmation details; every field defaults to null, so it
 * can be built with no arguments.
 */
package com.next.activation.model

data class ProductActivationResponse(
    val code: String?=null,
    val message: String? = null,
    val confirmationCodeResponse : ConfirmationCodeResponse? = null
)
