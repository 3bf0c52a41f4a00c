package com.next.nlp.login.bo

/**
 * What the login screen remembers per role while it is open, so that switching roles back and
 * forth keeps what was typed.
 */
data class LoginCredentials(
    var userName: String = "",
    var password: String = ""
)
