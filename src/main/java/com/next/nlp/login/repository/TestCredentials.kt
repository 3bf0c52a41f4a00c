/*
 * Gson parses the test-credentials response into this, reading a credentials field.
 */
package com.next.nlp.login.repository

data class TestCredentials(
    var credentials: UserRole?
)
