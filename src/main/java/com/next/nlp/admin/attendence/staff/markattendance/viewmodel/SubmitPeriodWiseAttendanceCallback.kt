/*
 * Turns the outcome of one Retrofit call into a single DataState set on the given LiveData;
 * setValue suits here because Retrofit on Android delivers these callbacks on the main thread.
 */
package com.next.nlp.admin.attendence.staff.markattendance.viewmodel

import androidx.lifecycle.MutableLiveData
import com.next.common.ApplicationCommon
import com.next.common.model.bo.DataState
import com.next.common.utils.Utils
import com.next.nlp.R
import com.next.nlp.nextattendance.model.Response
import retrofit2.Call
import retrofit2.Callback
import java.io.IOException

/** Posts the period-wise save's reply, or the server's error message, to the screen's LiveData. */
class SubmitPeriodWiseAttendanceCallback(private val liveData: MutableLiveData<DataState<Response>>) :
    Callback<Response> {

    override fun onResponse(call: Call<Response>, response: retrofit2.Response<Response>) {
        if (response.isSuccessful) {
            // A success with an empty body still posts success, with a blank Response so observers
            // get a non-null value.
            liveData.setValue(DataState<Response>().success(response.body() ?: Response()))
            return
        }
        // No error body, or an IOException while reading it, falls back to the generic message.
        val errorMsg = try {
            response.errorBody()?.let { Utils.parseErrorResponse(it.string()) }
                ?: ApplicationCommon.getContext().getString(R.string.app_something_went_wrong_try_again_later)
        } catch (e: IOException) {
            ApplicationCommon.getContext().getString(R.string.app_something_went_wrong_try_again_later)
        }
        liveData.setValue(DataState<Response>().error(errorMsg))
    }

    override fun onFailure(call: Call<Response>, t: Throwable) {
        liveData.setValue(DataState<Response>().error(t.message))
    }
}
