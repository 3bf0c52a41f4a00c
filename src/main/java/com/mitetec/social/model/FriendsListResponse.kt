package com.mitetec.social.model

/** One page of friends; total counts them all. */
data class FriendsListResponse(
    val list: List<FriendsModel>? = null,
    val total: Long = 0
)
