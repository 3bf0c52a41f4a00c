package com.next.nlp.ng.apiservice

import com.next.authentication.model.SchoolListModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The schools an NG sign-up can pick, searched by name within a country, state and district.
 */
interface NGAuthenticationApiService {

    @GET("nlp/nlp/v1/ng/schools")
    suspend fun getSchoolList(
        @Query("queryText") queryText: String?,
        @Query("country") country: String?,
        @Query("state") state: String?,
        @Query("district") district: String?
    ): SchoolListModel?
}
