package com.next.nlp.activation.model

/**
 * This class represents the response for forgot password call.
 */
data class ForgotPasswordResponse(
    val userId: Long,
    val email: Boolean,
    val isforgotOtpCase: Boolean,
    val code: String
)
