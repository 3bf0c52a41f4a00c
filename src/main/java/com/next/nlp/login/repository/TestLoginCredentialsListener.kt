package com.next.nlp.login.repository

import com.google.gson.Gson
import com.next.authentication.model.LoginRequest
import com.next.nlp.login.enums.Role
import mitetec.networklibrary.interfaces.WebServiceResponseListener

/**
 * Reports demo credentials to completion as a ready LoginRequest. The error argument is set only
 * when there is no connection or the call fails.
 */
class TestLoginCredentialsListener(
    private val completion: (request: LoginRequest?, error: String?) -> Unit,
    private val originalRequest: LoginRequest
) : WebServiceResponseListener<TestCredentialsDataProcessor> {

    // Called when there is no internet connection
    override fun onNoConnection() {
        completion(null, "Please connect to internet and try again.")
    }

    // Called when the API call fails
    override fun onFailure(vararg args: Any?) {
        completion(null, "Failure while login to demo credentials.")
    }

    // Called on successful response — extract and use the credentials from response
    override fun onSuccess(data: TestCredentialsDataProcessor?) {
        // Any exception still reports success, with the untouched original request.
        try {
            // Works on a copy so that originalRequest stays unchanged for the fallback in the
            // catch.
            val finalRequest = Gson().fromJson(Gson().toJson(originalRequest), LoginRequest::class.java)

            // Based on role, extract corresponding credentials from response
            val credential = when (finalRequest.loginRole) {
                Role.PARENT.name -> data?.response?.credentials?.parent
                Role.STUDENT.name -> data?.response?.credentials?.student
                // Admin and staff share the staff credentials. Other roles keep the copied request
                // as it was.
                Role.ADMIN.name, Role.STAFF.name -> data?.response?.credentials?.staff
                else -> null
            }

            // If credentials found, override school code, username, and password in request
            credential?.let {
                finalRequest.schoolCode = it.schoolCode
                finalRequest.userName = it.name
                finalRequest.password = it.passwordHash
            }

            // Return updated request to the caller
            completion(finalRequest, null)
        } catch (e: Exception) {
            // Catch any unexpected error and return the original request as fallback
            completion(originalRequest, null)
        }
    }
}
