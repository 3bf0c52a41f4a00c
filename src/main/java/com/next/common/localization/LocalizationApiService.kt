package com.next.common.localization

import retrofit2.http.GET
import retrofit2.http.Query

/** The app's texts translated by the school's server: string resource name to text. */
interface LocalizationApiService {

    @GET("nlp/nlp/v1/localization/strings")
    suspend fun getStrings(@Query("locale") locale: String): Map<String, String>
}
