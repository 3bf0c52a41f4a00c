package com.next.authentication.model

/**
 * The server no longer accepts the stored sign-in (4xx), so the user must sign in again.
 */
class SessionExpiredException(message: String) : Exception(message)
