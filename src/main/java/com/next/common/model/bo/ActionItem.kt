/*
 * Groups three required strings, urlId, urlName and urlText, into one immutable value.
 */
package com.next.common.model.bo

data class ActionItem(
    val urlId: String,
    val urlName: String,
    val urlText: String
)
