package com.mitetec.social.model

/** Body of a status change (status) or of a new request to a mobile number (mobileNumber). */
data class FriendRequest(
    val status: String? = null,
    val mobileNumber: String? = null
)
