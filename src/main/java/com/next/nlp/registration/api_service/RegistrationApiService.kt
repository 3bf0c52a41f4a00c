/*
 * A Retrofit interface of sign-up look-ups, all suspend functions. The lists chain: classes and
 * class groups need a board id, states need a country id and districts need a state id.
 * getSignUpPurposePageDetails returns a Response, so the caller can check the status before
 * reading the config, and getClassGroup's body type is nullable.
 */
package com.next.nlp.registration.api_service

import com.next.nlp.registration.model.ClassGroupResponse
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.MasterBoardsResponse
import com.next.nlp.registration.model.MasterClassesResponse
import com.next.nlp.registration.model.SignupConfig
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.model.StudentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Sign-up look-ups: the student's relations on the NLP server, and the country, board, class,
 * state and district lists and the sign-up configuration on the LN server.
 */
interface RegistrationApiService {

    /**
     * studentInfo is repeated in the query once per list element.
     */
    @GET("nlp/nlp/v1/students/{studentId}")
    suspend fun getStudentContact(
        @Path("studentId") studentId: Long,
        @Query("studentInfo") studentInfo: List<String>
    ): StudentResponse

    @GET("nlp/nlp/v1/master/countries")
    suspend fun getCountryCode(@Query("fields") fields: String): ArrayList<CountryCode>

    @GET("nlp/nlp/v1/master/boards")
    suspend fun getMasterBoards(@Query("productType") productType: String): MasterBoardsResponse

    /**
     * The parameter masterBoardId fills the boardId path segment.
     */
    @GET("nlp/nlp/v1/master/boards/{boardId}/classes")
    suspend fun getMasterClasses(@Path("boardId") masterBoardId: Long): MasterClassesResponse

    /**
     * Retrofit leaves a null triggerAction out of the query.
     */
    @GET("nlp/nlp/v1/signup/config")
    suspend fun getSignUpPurposePageDetails(
        @Query("branchId") branchId: Long,
        @Query("triggerAction") triggerAction: String?
    ): Response<SignupConfig>

    @GET("nlp/nlp/v1/master/countries/{countryId}/states")
    suspend fun getStatesList(@Path("countryId") countryId: Long): ArrayList<StateModel>

    @GET("nlp/nlp/v1/master/states/{stateId}/districts")
    suspend fun getDistrictList(@Path("stateId") stateId: Long): List<DistrictModel>

    @GET("nlp/nlp/v1/master/boards/{boardId}/class-groups")
    suspend fun getClassGroup(@Path("boardId") masterBoardId: Long): ClassGroupResponse?
}
