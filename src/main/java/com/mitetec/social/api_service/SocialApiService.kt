/*
 * Retrofit endpoints for friends, all under the signed-in user's lupId: a paged list filtered by
 * status, a status change for one friend, and a new request sent by mobile number. Each call is a
 * suspend function that returns the parsed body.
 */
package com.mitetec.social.api_service

import com.mitetec.social.model.FriendRequest
import com.mitetec.social.model.FriendsListResponse
import com.mitetec.social.model.UpdateFriendResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in user's friends and friend requests. */
interface SocialApiService {

    @GET("nlp/nlp/v1/b2c/social/{lupId}/friends")
    suspend fun getFriends(
        @Path("lupId") lupId: Long,
        @Query("status") status: String,
        @Query("pageNumber") pageNumber: Long,
        @Query("pageSize") pageSize: Long
    ): FriendsListResponse

    /**
     * Posts to the friend's own path, with a body that carries only the status.
     */
    @POST("nlp/nlp/v1/b2c/social/{lupId}/friends/{friendLupId}")
    suspend fun updateFriend(
        @Path("lupId") lupId: Long,
        @Path("friendLupId") friendLupId: Long,
        @Body request: FriendRequest
    ): UpdateFriendResponseModel

    @POST("nlp/nlp/v1/b2c/social/{lupId}/friends")
    suspend fun sendFriendRequest(
        @Path("lupId") lupId: Long,
        @Body request: FriendRequest
    ): UpdateFriendResponseModel
}
