package com.next.nlp.activation.model

/**
 * This model is used for sending the forgot password update request.
 * @param login refers to the attribute to use to login
 * @param schoolCode refers to the code of the school that the user belongs to
 */
data class ForgotPasswordUpdateRequest(val login: String, val schoolCode: String) {
    /**
     * These fields sit in the body, so data-class equals, hashCode, toString and copy ignore them.
     */
    var password: String? = null
    var confirmPassword : String? = null
    var token : String? = null
}
