/*
 * Fetches the content of one notification message from the communication API and hands it to the
 * caller as an observable DataState. getMessageDetails returns a new LiveData at once, which is
 * filled right away with an error when offline, or later from the Retrofit callback.
 * selectedNotification is stored here for callers to set and read.
 */
package com.next.nlp.common.notification.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.next.common.ApplicationCommon
import com.next.common.model.Notification
import com.next.common.model.bo.DataState
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.R
import com.next.nlp.nextcommunication.api.DefaultApi
import com.next.nlp.nextcommunication.model.MyMessageContentResponse
import com.mitetec.erpmodules.util.SwaggerApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    val apiClient: DefaultApi = SwaggerApiClient.getCommunicationClient().createService(DefaultApi::class.java)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedNotification: Notification

    /**
     * Each call makes its own LiveData and request, so observers must watch the instance this call
     * returns.
     */
    fun getMessageDetails(messageId: String): MutableLiveData<DataState<String>> {
        val finalData = MutableLiveData<DataState<String>>()
        val context: Context = ApplicationCommon.getContext()
        // When offline, the method returns early and makes no network call, so the observer gets
        // the error without waiting.
        if (!ConnectivityReceiver.isConnected()) {
            finalData.value =
                DataState<String>().error(context.getString(R.string.app_no_internet_connection))
            return finalData
        }
        // ptype is null when there is no login result, and it is passed on as null.
        val ptype = ApplicationCommon.getInstance().productLoginResult?.ptype
        apiClient.fetchMyMessagesContent(
            messageId,
            "Notification",
            null,
            null, null, true, null, null, ptype, null, null, null, null, null, null, null, null, null, null, null
        )
            .enqueue(object : Callback<MyMessageContentResponse> {
                // On Android, Retrofit runs these callbacks on the main thread, so assigning value
                // directly is allowed.
                override fun onResponse(
                    call: Call<MyMessageContentResponse>,
                    response: Response<MyMessageContentResponse>
                ) {
                    // Success needs all three: a 2xx status, a body, and non-blank content. For
                    // example, a 200 response whose content is "  " becomes the error state.
                    if (response.isSuccessful && response.body() != null && !response.body()?.content.isNullOrBlank()) {
                        finalData.value =
                            DataState<String>().success(response.body()?.content!!)
                    } else {
                        finalData.value =
                            DataState<String>().error(context.getString(R.string.app_unable_to_fetch_message))
                    }
                }

                // Transport or parsing failures show the same message as an unusable response, so
                // the observer cannot tell the two apart.
                override fun onFailure(call: Call<MyMessageContentResponse>, t: Throwable) {
                    finalData.value =
                        DataState<String>().error(context.getString(R.string.app_unable_to_fetch_message))
                }
            })
        return finalData
    }

}
