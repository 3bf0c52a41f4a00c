package com.next.nlp.login.model

/**
 * One school that this app's package serves: the code the user signs in with, and what the login
 * screen shows for it.
 */
data class VerifySchoolCodeResponse(
    val schoolCode: String?,
    val schoolName: String?,
    val logoUrl: String?
) {
    /**
     * The drop-down of schools shows this text.
     */
    override fun toString(): String = schoolName ?: schoolCode ?: ""
}
