/*
 * Holds what a course plan grants: content, test and LL access flags, allowed resource ids (read
 * by Gson from the "resources" key), trial status and expiry.
 */
package com.next.common.model

import com.google.gson.annotations.SerializedName

data class CoursePlanAccessDetails(
    val hasAllContent: Boolean,
    val hasAllTest: Boolean,
    val hasAllLL: Boolean,
    @SerializedName("resources")
    val allowedResources: List<Long>?,
    val eligibleForFreeTrail: Boolean?,
    val expiryDate: Long,
    val ifFreeTrail: Boolean
)
