/*
 * Carries a required string code and a nullable message.
 */
package com.next.nlp.student.model

data class StatusResponse(val code: String, val message: String?)
