/*
 * Wraps an optional chat access token that stays null when not given.
 */
package com.next.common.model

data class FirebaseAppAccessToken(
    val chatAccessToken: String? = null
)
