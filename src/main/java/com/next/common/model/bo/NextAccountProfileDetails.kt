package com.next.common.model.bo

/**
 * The personal (B2C) account linked to a school sign-in: its user, profile and branch ids and
 * access token.
 */
data class NextAccountProfileDetails(
    val userId: Long,
    val userProfileId: Long,
    val branchId: Int,
    val accessToken: String?
)
