/*
 * Fetches one live lecture's details over the network for the current user. The constructor picks
 * a Retrofit client by product type and creates the API service once. Each getLectureDetail call
 * then checks connectivity, reads the user, branch and academic session ids from shared
 * preferences, and passes them with the lecture id to fetchLiveLectureDetail.
 */
package com.next.nlp.livelectures.LiveLectureDetails.repository

import android.util.Log

import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.R
import com.next.nlp.livelectures.LiveLectureDetails.api_service.LectureDetailsApiService
import com.next.nlp.livelectures.LiveLectureDetails.api_service.fetchLiveLectureDetail
import com.next.nlp.livelectures.LiveLectureDetails.model.LectureDetail

import mitetec.networklibrary.client.RetrofitBuilder

import retrofit2.Retrofit

class LiveLectureDetailRepository {
    private val apiService: LectureDetailsApiService
    @Throws(Exception::class)
    suspend fun getLectureDetail(llId: Long): LectureDetail?{
        // Fails before any request is made, throwing a plain Exception whose message is the
        // localized no-internet text, so callers can show it directly.
        if (!ConnectivityReceiver.isConnected())
            throw Exception(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg)
            )
        Log.i(
            "LiveLectureDetail", "getLectureDetail: " + SharedPrefUtil.getLong("luid") + ",\n            "
                    + SharedPrefUtil.getLong("branchid") + ",\n            " + SharedPrefUtil.getLong(
                "academicsessionid"
            )
                    + ", \n  " + llId
        )
        return apiService.fetchLiveLectureDetail(
            SharedPrefUtil.getLong("luid"),
            SharedPrefUtil.getLong("branchid"),
            SharedPrefUtil.getLong("academicsessionid"),
            llId
        )
    }

    init {
        // As an expression, this when must cover every AppProductType value to compile. NLP uses
        // the default client, while the other three listed types share the LN client.
        val retrofitClient: Retrofit = when (AppProductType.getProductType()) {
            AppProductType.NLP -> {
                RetrofitBuilder.getRetrofit()
            }
            AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
                RetrofitBuilder.getLNRetrofit()
            }
        }
        apiService = retrofitClient.create(LectureDetailsApiService::class.java)
    }
}
