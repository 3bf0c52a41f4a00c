/*
 * Holds viewer details where every field is nullable and defaults to null, so it can be built with
 * no arguments.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

data class PostViewedBy(
    val imageUrl: String? = null,
    val viewedAt: Long? = null,
    val viewerName: String? = null,
    val viewerType: String? = null,
    val status: String? = null,
    val admissionNo: String? = null
)
