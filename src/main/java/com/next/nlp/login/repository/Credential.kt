/*
 * Holds one role's test login; its passwordHash is copied into LoginRequest.password.
 */
package com.next.nlp.login.repository

data class Credential(
    var schoolCode: String?,
    var name: String?,
    var passwordHash: String?
)
