/*
 * A Retrofit interface whose suspend functions return the parsed body, except updateUserProfile,
 * which returns the whole Response<Any> so the caller can read the status. Paths are resolved
 * against the base URL of the Retrofit instance that creates the service.
 */
package com.next.nlp.profile.api_service

import com.mitetec.social.model.FriendsModel
import com.next.nlp.profile.model.ProfileModel
import com.next.nlp.profile.model.ProfilePrivacyModel
import com.next.nlp.profile.model.ProfilePrivacyRequestModel
import com.next.nlp.profile.model.ProfileUpdateRequest
import com.next.nlp.profile.model.UpdateProfileResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The B2C student's profile: read, update, another user's profile, and the privacy settings.
 */
interface ProfileAPIService {

    /**
     * filters is a list, so Retrofit repeats the query once per element, as filters=a&filters=b.
     */
    @GET("nlp/nlp/v1/b2c/students/{studentId}/profile")
    suspend fun getStudentProfile(
        @Path("studentId") studentId: Long,
        @Query("filters") filters: List<String>
    ): ProfileModel

    /**
     * The profile goes as the JSON body, with the user id in the path and lbid and lupid as query
     * parameters.
     */
    @POST("nlp/nlp/v1/b2c/users/{luid}/profile")
    suspend fun updateUserProfile(
        @Body profileDetails: ProfileUpdateRequest,
        @Path("luid") luid: Long,
        @Query("lbid") lbid: Long,
        @Query("lupid") lupid: Long
    ): Response<Any>

    @GET("nlp/nlp/v1/b2c/profiles/{lupId}/users/{otherLUPID}")
    suspend fun getOtherUserProfileDetail(
        @Path("lupId") lupId: Long,
        @Path("otherLUPID") otherLUPID: Long
    ): FriendsModel

    @GET("nlp/nlp/v1/b2c/profiles/{luid}/privacy")
    suspend fun getUserProfilePrivacy(@Path("luid") luid: Long): ProfilePrivacyModel

    /**
     * Returns the server's code and message, not the refreshed settings.
     */
    @POST("nlp/nlp/v1/b2c/profiles/{luid}/privacy")
    suspend fun updateUserProfilePrivacy(
        @Path("luid") luid: Long,
        @Body profilePrivacyRequestModel: ProfilePrivacyRequestModel
    ): UpdateProfileResponseModel
}
