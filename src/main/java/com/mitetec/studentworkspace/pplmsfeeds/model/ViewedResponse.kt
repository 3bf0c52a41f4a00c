/*
 * Has the same nullable, null-defaulting fields as PostViewedBy, so it too can be built with no
 * arguments.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

data class ViewedResponse(
    val imageUrl: String? = null,
    val viewedAt: Long? = null,
    val viewerName: String? = null,
    val viewerType: String? = null,
    val status: String? = null,
    val admissionNo: String? = null
)
