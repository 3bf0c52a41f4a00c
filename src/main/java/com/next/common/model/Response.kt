/*
 * Result holding a numeric code and a message string.
 */
package com.next.common.model

data class Response(val code: Long, val msg: String)
