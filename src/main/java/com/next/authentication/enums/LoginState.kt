package com.next.authentication.enums

/**
 * Outcome of a sign-in: DEVICE_LIMIT when the account is already signed in on as many devices as
 * it may be.
 */
enum class LoginState {
    SUCCESS,
    FAILURE,
    DEVICE_LIMIT
}
