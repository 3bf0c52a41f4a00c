package com.next.nlp.activation.model

/**
 * This model is used for sending forgot password request.
 * @param login refers to the attribute to use to login
 * @param branchId refers to the branchId that the user belongs to
 */
data class ForgotPasswordRequest(val login: String, val branchId: String)
