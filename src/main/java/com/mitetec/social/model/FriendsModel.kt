package com.mitetec.social.model

/**
 * A user as the friends screens and the profile card show one: a friend, a friend request or a
 * profile. status and label come with other users' profiles (the request's state and its text).
 */
data class FriendsModel(
    val userProfileId: Long = 0,
    val fullName: String? = null,
    val schoolName: String? = null,
    val className: String? = null,
    val boardName: String? = null,
    val phone: String? = null,
    val emailId: String? = null,
    val dob: Long = 0,
    val address: String? = null,
    val label: String? = null,
    val status: String? = null,
    val avatarUrl: String? = null
)
