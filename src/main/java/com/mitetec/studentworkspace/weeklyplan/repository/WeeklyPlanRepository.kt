/*
 * Fetches weekly-plan data (the month filter list, plans for a class or student within a date
 * range, and a temporary plan URL) through one Retrofit service held by a singleton object. Each
 * suspend method first checks connectivity and throws a plain Exception carrying the localized
 * no-internet message. Otherwise it hands the arguments to the service and returns its result, so
 * callers run these calls in a coroutine and catch that exception.
 */
package com.mitetec.studentworkspace.weeklyplan.repository

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.enums.AppProductType
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.weeklyplan.api_service.WeeklyPlanApiServices
import com.mitetec.studentworkspace.weeklyplan.model.MonthFilter
import com.mitetec.studentworkspace.weeklyplan.model.WeeklyPlanMonthResponse
import mitetec.networklibrary.client.RetrofitBuilder

object WeeklyPlanRepository {
    /**
     * The Retrofit client is picked once, when the object is first used: NLP uses the default
     * builder and the other three listed product types use the LN builder.
     */
    private val apiService = when (AppProductType.productType) {
        AppProductType.NLP -> RetrofitBuilder.getRetrofit()
        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> RetrofitBuilder.getLNRetrofit()
    }.create(WeeklyPlanApiServices::class.java)

    suspend fun getMonthFilter(): ArrayList<MonthFilter> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext()!!.getString(R.string.no_internet_msg))
        }
        return apiService.getMonthFilter()
    }

    suspend fun getWeeklyPlans(
        classId: Long?,
        studentId: Long?,
        startDate: Long,
        endDate: Long
    ): List<WeeklyPlanMonthResponse> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext()!!.getString(R.string.no_internet_msg))
        }
        var formattedFromDate: String? = null
        var formattedToDate: String? = null
        // Both bounds must be positive to send a range; if either is 0 or negative, both stay null
        // (for example startDate 0 with endDate 1700000000000 sends no dates).
        if ((startDate > 0) && (endDate > 0)) {
            // Epoch-millis bounds are turned into GMT strings in an RFC 1123 style pattern before
            // they go to the service.
            formattedFromDate = DateUtils.getInstance()
                .getDateStringInGMTTimeZone(startDate, "EEE, dd MMM yyyy HH:mm:ss zzz")
            formattedToDate = DateUtils.getInstance()
                .getDateStringInGMTTimeZone(endDate, "EEE, dd MMM yyyy HH:mm:ss zzz")
        }
        return apiService.getWeeklyPlans(classId, studentId, formattedFromDate, formattedToDate)
    }

    suspend fun getWeeklyPlanUrl(uuid: String, classId: Long): String {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext()!!.getString(R.string.no_internet_msg))
        }
        // A null response, or one without a "tempUrl" entry, gives an empty string rather than
        // null.
        val response = apiService.getWeeklyPlanUrl(uuid, classId) as Map<*, *>?
        return response?.get("tempUrl") as String? ?: ""
    }
}
