/*
 * Fetches user device details through a service built once from the product-specific Retrofit
 * instance. When offline it throws an Exception carrying the localized no-internet message and
 * never reaches the network.
 */
package com.next.nlp.lnlogin.repository

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.model.bo.UserDeviceDetails
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.lnlogin.api_service.LNLoginApiService

object DeviceListRepository : BaseRepository() {
    private val loginLNApiService = this.getRetrofitBasedOnProductType()
        .create(LNLoginApiService::class.java)

    @Throws(Exception::class)
    suspend fun getDeviceDetails(): UserDeviceDetails {
        // Being offline is reported only by this thrown Exception, so callers must catch it rather
        // than test for an empty result.
        if (ConnectivityReceiver.isConnected()) {
                return loginLNApiService.getDeviceDetails()
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

}
