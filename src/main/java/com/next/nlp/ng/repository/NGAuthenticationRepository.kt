/*
 * Fetches the school list for a search text and location through a Retrofit service, checking
 * connectivity first. When offline it throws a plain Exception carrying the localized no-internet
 * message instead of calling the network, so callers need to catch it. District is left null
 * unless given.
 */
package com.next.nlp.ng.repository

import com.next.authentication.model.SchoolListModel
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.ng.apiservice.NGAuthenticationApiService
import mitetec.networklibrary.client.RetrofitBuilder

object NGAuthenticationRepository {

    /**
     * Created once, when the object is first accessed.
     */
    private val apiService = RetrofitBuilder.getLNRetrofit().create(NGAuthenticationApiService::class.java)

    suspend fun getSchoolList(
        schoolName: String?,
        countryName: String?,
        stateName: String?,
        district: String? = null,
    ): SchoolListModel? {
        if (ConnectivityReceiver.isConnected()) {
            return apiService.getSchoolList(
                queryText = schoolName,
                country = countryName,
                state = stateName,
                district = district
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

}
