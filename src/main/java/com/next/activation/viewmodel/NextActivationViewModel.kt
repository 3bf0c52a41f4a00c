/*
 * Builds a product activation request, sends it through NextActivationRepository on the IO
 * dispatcher, and reports the outcome as LiveData holding a Result. The kind of request depends on
 * activationType. NextLabActivation sends a request code derived from the device and the profile
 * id from ModuleDependencies. Every other type sends the fixed "Next360" activation type and the
 * logged-in profile id. A successful response is also kept in activatedProductResponse for later
 * reads.
 */
package com.next.activation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.activation.NextActivation
import com.next.activation.dependencies.ModuleDependencies
import com.next.activation.model.ProductActivationRequest
import com.next.activation.model.ProductActivationResponse
import com.next.activation.repository.NextActivationRepository
import com.next.activation.util.ActivationUtil
import com.next.common.ApplicationCommon
import kotlinx.coroutines.Dispatchers

class NextActivationViewModel : ViewModel() {

    private val nextActivationRepository = NextActivationRepository()
    var productKey : String? = null
    var activatedProductResponse : ProductActivationResponse?= null
    var activationType : NextActivation.Type = NextActivation.Type.CurriculumBookActivation

    fun doProductActivation(productKey: String): LiveData<Result<ProductActivationResponse>> {
        return liveData(Dispatchers.IO) {
            try {
                // Cleared first so that a failed call leaves no response from an earlier key
                // behind.
                activatedProductResponse = null
                // activationType is read when the liveData block runs, not when this method is
                // called. With the default CurriculumBookActivation, the NextOS request is used.
                val request =
                    if (this@NextActivationViewModel.activationType == NextActivation.Type.NextLabActivation) getProductActivationRequest(
                        productKey
                    ) else getNextOSActivationRequest(productKey)
                nextActivationRepository.doProductActivation(
                    request
                ).also {
                    activatedProductResponse = it
                    emit(Result.success<ProductActivationResponse>(it))
                }
            } catch (e: Exception) {
                // Exceptions from building the request or from the repository call both arrive
                // here as a failed Result.
                emit(Result.failure(e))
            }
        }
    }

    private fun getProductActivationRequest(productKey: String) = ProductActivationRequest(
        productKey = productKey,
        activationRequestCode = ActivationUtil.generateUserARC(
            ActivationUtil.getDeviceId(),
            -1,
            -1,
            false,
            ActivationUtil.Version.V5
        ),
        daysDiff = ActivationUtil.daysDiff(),
        requestingUser = ModuleDependencies.getUserProfileId()
    )

    private fun getNextOSActivationRequest(productKey: String) = ProductActivationRequest(
        productKey = productKey,
        activationType = "Next360",
        requestingUser = ApplicationCommon.getInstance().productLoginResult.profileDetails.userProfileId
    )

    override fun onCleared() {
        // doProductActivation uses its own parameter, not this property, so clearing it here does
        // not affect a running request.
        productKey = null
        super.onCleared()
    }
}
