/*
 * Groups several post ids with a branch, user and user profile id, all required.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

data class UpdateFeedRequest(
    val postIds: List<Long>,
    val branchId: Long,
    val userId: Long,
    val userProfileId: Long
)
