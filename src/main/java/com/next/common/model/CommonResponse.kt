/*
 * Pairs a nullable code with a nullable message string.
 */
package com.next.common.model

data class CommonResponse(
    val code: String?,
    val msg:String?
)
