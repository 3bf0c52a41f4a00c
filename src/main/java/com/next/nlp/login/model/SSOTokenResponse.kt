/*
 * Value holder with one nullable sso_token string, compared by value.
 */
package com.next.nlp.login.model

data class SSOTokenResponse(val sso_token: String?)
