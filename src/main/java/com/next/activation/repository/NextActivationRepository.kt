/*
 * Wraps the activation API for the rest of the module. Each public suspend method first checks
 * ModuleDependencies.isOnline and, when offline, throws an Exception carrying the localized
 * no-internet message. Otherwise it calls a service built from the shared Retrofit instance.
 */
package com.next.activation.repository

import com.next.R
import com.next.activation.apiservice.NextActivationApiService
import com.next.activation.dependencies.ModuleDependencies
import com.next.activation.model.NextOSActivationRequest
import com.next.activation.model.ProductActivationRequest
import com.next.activation.model.ProductActivationResponse
import com.next.common.model.bo.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NextActivationRepository {
    /**
     * A private function that retrieves the NextActivationApiService from the Retrofit builder.
     * @return an instance of NextActivationApiService.
     */
    private fun getApiService(): NextActivationApiService {
        // Builds a new service proxy from the shared Retrofit instance on every call.
        return ModuleDependencies.retrofit.create(NextActivationApiService::class.java)
    }

    suspend fun doProductActivation(productActivationRequest: ProductActivationRequest): ProductActivationResponse {
        if (ModuleDependencies.isOnline.not())
            throw Exception(ModuleDependencies.appContext.getString(R.string.next_activation_no_internet_msg))
        // Runs the request on Dispatchers.IO and returns its response to the caller.
        return withContext(Dispatchers.IO) { getApiService().doProductActivation(productActivationRequest) }
    }

    suspend fun doNextOSActivation(productKey: String, userProfileId: Long, branchId: Long): LoginResult {
        if (ModuleDependencies.isOnline.not())
            throw Exception(ModuleDependencies.appContext.getString(R.string.next_activation_no_internet_msg))

        // The endpoint takes a list, so the one request is wrapped in a single-item list, with
        // branchId sent as a string.
        val list = mutableListOf<NextOSActivationRequest>()
        list.add(NextOSActivationRequest(
            ownerId = userProfileId,
            productKey = productKey,
            nlpBranchId = branchId.toString()
        ))
        // This call runs in the caller's coroutine context, since it has no withContext switch.
        return getApiService().doNextOSActivation(list)
    }
}
