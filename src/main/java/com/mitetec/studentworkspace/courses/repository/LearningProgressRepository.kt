/*
 * Keeps two lists from LearningApiService in one process-wide object: recent activity and daily
 * learning time. Each getter returns its stored list unless refreshData is true or nothing is
 * stored yet. Otherwise it checks connectivity, calls the API with the LBID, LASID and LUID values
 * from SharedPreferences plus getLstuidForLMSAPI(courseType), and stores the result. clear() drops
 * both lists so the next calls fetch again. checkConnected is internal, and LiveLectureRepository
 * also calls it before each of its requests.
 */
package com.mitetec.studentworkspace.courses.repository

import com.mitetec.studentworkspace.courses.api_service.LearningApiService
import com.mitetec.studentworkspace.courses.model.LearningActivity
import com.mitetec.studentworkspace.courses.model.LearningProgress
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.enums.CourseType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * The student's recent learning activity and daily learning time, kept until clear() or a refresh.
 */
object LearningProgressRepository : BaseRepository() {
    /**
     * The Retrofit service is created on the first fetch, not when the object loads.
     */
    private val apiService: LearningApiService by lazy {
        RetrofitBuilder.getRetrofit().create(LearningApiService::class.java)
    }
    /**
     * Null means not fetched yet or cleared. Callers get this same list instance back, so any
     * change a caller makes also shows in later cached returns.
     */
    private var activityHistory: ArrayList<LearningActivity>? = null
    private var learningProgress: ArrayList<LearningProgress>? = null

    fun clear() {
        activityHistory = null
        learningProgress = null
    }

    suspend fun getActivityHistory(courseType: CourseType, refreshData: Boolean): ArrayList<LearningActivity> {
        // With refreshData true, takeIf yields null and the code falls through to a fetch. With
        // false and a stored list, the stored list returns at once.
        activityHistory?.takeIf { !refreshData }?.let { return it }
        // A throw here leaves the previously stored list in place.
        checkConnected()
        // The list is stored only after the call returns, so a failed request propagates its
        // exception and keeps the old value.
        return apiService.getActivityHistory(
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID),
            getLstuidForLMSAPI(courseType)
        ).also { activityHistory = it }
    }

    suspend fun getLearningProgress(courseType: CourseType, refreshData: Boolean): ArrayList<LearningProgress> {
        learningProgress?.takeIf { !refreshData }?.let { return it }
        checkConnected()
        return apiService.getLearningProgress(
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID),
            getLstuidForLMSAPI(courseType)
        ).also { learningProgress = it }
    }

    /**
     * Throws a plain Exception carrying the localized no-internet text, so callers that show
     * e.message show that text.
     */
    internal fun checkConnected() {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }
}
