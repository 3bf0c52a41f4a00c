package com.next.authentication.interfaces

import com.next.authentication.model.LoginResponse

/**
 * Told once, on the main thread, how a sign-in ended.
 */
fun interface OnLoginResult {
    fun onResponseReceived(response: LoginResponse)
}
