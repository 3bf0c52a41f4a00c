package com.next.common.client

import com.next.common.model.FirebaseAppAccessToken
import retrofit2.Call
import retrofit2.http.GET

/**
 * The chat service's token for signing in to the chat database.
 */
interface ChatApplicationApi {
    @GET("nlp/nlp/v1/chat/token")
    fun fetchChatToken(): Call<FirebaseAppAccessToken>
}
