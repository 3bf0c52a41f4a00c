/*
 * Each call builds a fresh liveData that runs on the IO dispatcher. It first checks connectivity,
 * then calls CourseCalendarApiService with ids read from shared preferences plus
 * getLstuidForLMSAPI. It emits exactly one Result: success with the list, or failure with the
 * caught exception. With no connection the request is never sent, and the failure's message is the
 * no-internet string. courseCalList and calendarItemStatusList are only stored here for the
 * calendar screen to read and write across view recreation.
 */
package com.mitetec.studentworkspace.coursecalendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitetec.studentworkspace.coursecalendar.api_service.CourseCalendarApiService
import com.mitetec.studentworkspace.coursecalendar.model.CourseCalendar
import com.mitetec.studentworkspace.coursecalendar.model.DayWiseCalendar
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import kotlinx.coroutines.Dispatchers
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * The course calendar of the open course: its month list (with each row's expanded or collapsed
 * state, which survives the tab being recreated) and the day-wise sessions of a summary.
 */
class CourseCalendarViewModel : ViewModel() {
    /**
     * Stays empty until a screen assigns the fetched months. Nothing in this class fills it.
     */
    var courseCalList: List<CourseCalendar> = emptyList()

    /**
     * One entry per month row: 1 expanded, 0 collapsed.
     */
    var calendarItemStatusList: IntArray = IntArray(0)

    /**
     * The Retrofit service is created on the first request, not when the view model is
     * constructed.
     */
    private val apiService: CourseCalendarApiService by lazy {
        RetrofitBuilder.getRetrofit().create(CourseCalendarApiService::class.java)
    }
    /**
     * An anonymous BaseRepository subclass, used here only to call getLstuidForLMSAPI.
     */
    private val ids = object : BaseRepository() {}

    fun getCourseCalendar(courseId: Long): LiveData<Result<List<CourseCalendar>>> = liveData(Dispatchers.IO) {
        try {
            // Throwing before the request means an offline call fails at once, inside the same
            // try, and is emitted as a failure.
            checkConnected()
            emit(Result.success(apiService.getCourseCalendar(
                courseId,
                SharedPreferences.getLong(SharedPrefKeys.LBID),
                SharedPreferences.getLong(SharedPrefKeys.LASID),
                SharedPreferences.getLong(SharedPrefKeys.LUID),
                ids.getLstuidForLMSAPI()
            )))
        } catch (exception: Exception) {
            emit(Result.failure(exception))
        }
    }

    fun getDayWiseCalendar(courseId: Long, startDate: Long, endDate: Long): LiveData<Result<List<DayWiseCalendar>>> =
        liveData(Dispatchers.IO) {
            try {
                checkConnected()
                emit(Result.success(apiService.getDayWiseCalendar(
                    courseId, startDate, endDate,
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID),
                    ids.getLstuidForLMSAPI()
                )))
            } catch (exception: Exception) {
                emit(Result.failure(exception))
            }
        }

    /**
     * Both fetches call this first. It turns a lost connection into an ordinary Exception carrying
     * the localized no-internet message.
     */
    private fun checkConnected() {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }
}
