package com.next.nlp.login.repository

import com.next.authentication.model.LoginRequest

/**
 * Demo sign-in for store reviewers: fills a login request with the demo credentials of its role.
 */
interface StoreTestLogin {
    fun fillDemoCredentials(request: LoginRequest, completion: (request: LoginRequest?, error: String?) -> Unit)
}
