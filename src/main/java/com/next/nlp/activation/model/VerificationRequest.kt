package com.next.nlp.activation.model

/**
 * For verifying the OTP shared
 * @param login is the login of the user
 * @param token is the otp
 */
data class VerificationRequest(val login: String, val token: String)
