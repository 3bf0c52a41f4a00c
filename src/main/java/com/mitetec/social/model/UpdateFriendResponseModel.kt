package com.mitetec.social.model

/** The server's answer to a friend request or to accepting or rejecting one. */
data class UpdateFriendResponseModel(val msg: String? = null)
