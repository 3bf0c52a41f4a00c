package com.next.nlp.lnlogin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.model.bo.DataState
import com.next.common.model.bo.DeviceDetails
import com.next.common.model.bo.UserDeviceDetails
import com.next.common.notification.FirebaseTokenManager
import com.next.nlp.lnlogin.model.RemoveDeviceRequest
import com.next.nlp.lnlogin.repository.DeviceListRepository
import com.next.nlp.lnlogin.repository.LNLoginRepository
import kotlinx.coroutines.Dispatchers

/**
 * The signed-in devices of the user: listing them, signing one out, and this device's
 * notification token on the server.
 */
class DeviceListViewModel : ViewModel() {

    fun getDeviceDetails(): LiveData<DataState<UserDeviceDetails>> = liveData(Dispatchers.IO) {
        try {
            emit(DataState<UserDeviceDetails>().success(DeviceListRepository.getDeviceDetails()))
        } catch (e: Exception) {
            emit(DataState<UserDeviceDetails>().error(e.message))
        }
    }

    /** Signs the device out; the list is to be fetched again after a success. */
    fun logoutDevice(device: DeviceDetails): LiveData<DataState<Boolean>> = liveData(Dispatchers.IO) {
        val token = try { FirebaseTokenManager.getFcmToken() } catch (e: Exception) { "" }
        val (response, _) = LNLoginRepository.removeDevices(false, RemoveDeviceRequest(listOf(device.ucid), token))
        if (response?.loginResult?.isHasError == false) emit(DataState<Boolean>().success(true))
        else emit(DataState<Boolean>().error(response?.errorMsg))
    }

    /** The notification token the server holds for this device ("" when it holds none). */
    fun getFcmTokenFromServer(): LiveData<DataState<String>> = liveData(Dispatchers.IO) {
        try {
            emit(DataState<String>().success(LNLoginRepository.getFcmTokenFromServer() ?: ""))
        } catch (e: Exception) {
            emit(DataState<String>().error(e.message))
        }
    }

    /** Null when the server took the token, else the reason it did not. */
    fun enableNotifications(regId: String?): LiveData<String?> = liveData(Dispatchers.IO) {
        try {
            emit(if (LNLoginRepository.enableOrDisableNotification(regId)) null else "failed")
        } catch (e: Exception) {
            emit(e.message ?: "failed")
        }
    }
}
