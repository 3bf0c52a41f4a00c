/*
 * Server lists of allowed activity, comment and post values, each of which may be null.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

data class PPLMSAllowedActionResponse(
		val actvityAllowed: List<String>?,
		val commentAllowed: List<String>?,
		val postAllowed: List<String>?
)
