package com.mitetec.teacherworkspace.lecturedetail.model

/**
 * Reply of Google's OAuth token endpoint.
 */
data class GoogleSignInAccessTokenDataClass(
    val access_token: String?,
    val expires_in: Long,
    val id_token: String?,
    val token_type: String?
)
