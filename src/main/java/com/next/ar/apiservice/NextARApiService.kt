/*
 * Gives the AR module's Retrofit calls. Every method takes a full URL through @Url, so each call
 * goes to the address it is given, not to the Retrofit base URL. The config and facts come back
 * parsed as lists. The database, sound and zip come back as raw bodies for the caller to read and
 * save.
 */
package com.next.ar.apiservice

import com.next.ar.model.ARResource
import com.next.ar.model.ARResourceRequest
import com.next.ar.model.ModelFacts
import com.next.ar.model.NextARConfig
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** AR calls through the local server (full URLs): the scanner's playlist and the AR downloads. */
interface NextARApiService {

    @POST
    suspend fun getResourcesViaARScanner(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body requestBody: ARResourceRequest
    ): ARResource?

    @GET
    suspend fun downloadARConfig(@Url url: String): List<NextARConfig>?

    @GET
    suspend fun downloadARDb(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun downloadFacts(@Url url: String): List<ModelFacts>?

    @GET
    suspend fun downloadBGSound(@Url url: String): Response<ResponseBody>

    /**
     * A non-2xx answer does not throw; it arrives as a Response, so check isSuccessful before
     * reading the body.
     */
    @GET
    suspend fun downloadModelLevelZip(@Url url: String): Response<ResponseBody>?
}
