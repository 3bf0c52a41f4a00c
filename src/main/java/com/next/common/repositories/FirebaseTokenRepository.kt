/*
 * Signs the user in to Firebase Auth with a custom token issued by the chat API, keeping that
 * token in memory. signInToFirebase uses the cached token when present and otherwise calls
 * fetchChatAccessToken. That method checks connectivity, requests the token asynchronously through
 * Retrofit, caches it on success and then signs in. The caller's ServerCallListener gets onSuccess
 * with the token, onFailure with a message or null, or onNoConnection.
 */
package com.next.common.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.next.common.ApplicationCommon
import com.next.common.client.ChatApplicationApi
import com.next.common.firebase.FirebaseAux
import com.next.common.interfaces.ServerCallListener
import com.next.common.model.FirebaseAppAccessToken
import com.next.common.utils.NetworkUtils
import com.next.common.utils.Utils
import mitetec.networklibrary.client.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FirebaseTokenRepository {
    val apiService: ChatApplicationApi = RetrofitBuilder.retrofit.create(ChatApplicationApi::class.java)
    /**
     * Null until a fetch succeeds; reset to null when a sign-in with it fails, so the next
     * signInToFirebase fetches again.
     */
    var firebaseAccessToken: String? = null

    fun signInToFirebase(listener: ServerCallListener) {
        // A fetched token is kept and reused for later sign-ins until a sign-in with it fails.
        if (!firebaseAccessToken.isNullOrBlank()) {
            signInWithCustomToken(firebaseAccessToken!!, listener)
        } else {
            fetchChatAccessToken(listener)
        }
    }

    fun fetchChatAccessToken(listener: ServerCallListener) {
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            // Returns without making any request.
            listener.onNoConnection()
            return
        }

        val call = apiService.fetchChatToken()
        call.enqueue(object : Callback<FirebaseAppAccessToken> {
            override fun onResponse(
                call: Call<FirebaseAppAccessToken>,
                response: Response<FirebaseAppAccessToken>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val token = response.body()?.chatAccessToken
                    // A missing or empty token reports onFailure(null) and leaves the cache
                    // unchanged.
                    if (token != null && token.isNotEmpty()) {
                        firebaseAccessToken = token
                        signInWithCustomToken(firebaseAccessToken!!, listener)
                    } else {
                        listener.onFailure(null)
                    }
                } else {
                    // Covers a non-2xx status or an empty body; the error body is parsed into the
                    // message.
                    val message = Utils.parseErrorResponse(response.errorBody()?.string())
                    listener.onFailure(message)
                }
            }

            override fun onFailure(call: Call<FirebaseAppAccessToken>, t: Throwable) {
                // Transport-level failures are recorded in Crashlytics before the listener is
                // told.
                FirebaseCrashlytics.getInstance().recordException(t)
                listener.onFailure(t.message)
            }
        })
    }

    private fun signInWithCustomToken(accessToken: String, listener: ServerCallListener) {
        // When sign-in fails, the completion listener clears the cached token and the failure
        // listener calls listener.onFailure.
        FirebaseAux.auth.signInWithCustomToken(accessToken)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    listener.onSuccess(accessToken)
                } else {
                    firebaseAccessToken = null
                }
            }.addOnFailureListener {
                listener.onFailure(it.message)
            }
    }
}
