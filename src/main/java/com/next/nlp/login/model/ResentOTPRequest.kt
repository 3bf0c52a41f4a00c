/*
 * Value holder with one non-null sid string, compared by value.
 */
package com.next.nlp.login.model

data class ResentOTPRequest(val sid: String)
