package com.next.common.api_services

import com.next.common.model.bo.AppProps
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Fetches the product's app properties (props.json) from the full URL given.
 */
interface AppPropsApiService {
    @GET
    suspend fun getAppProps(@Url url: String): AppProps
}
