package com.mitetec.studentworkspace.testSeries.repository

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.model.Course
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.testSeries.APIService.TestSeriesAPIService
import com.mitetec.studentworkspace.testSeries.model.TestSeries
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * As an object, its cached lists are shared process-wide until clear() is called. Each list is
 * kept with the arguments it was fetched for, and serves only calls with the same arguments.
 */
object TestSeriesRepository: BaseRepository() {
    var testSeriesList: ArrayList<TestSeries>? = null
    var testCourses: ArrayList<Course>? = null
    private var testSeriesListFor: List<Any>? = null
    private var testCoursesFor: List<Any>? = null

    val testSeriesAPIService: TestSeriesAPIService =
        RetrofitBuilder.LNRetrofit.create(TestSeriesAPIService::class.java)

    fun clear() {
        testCourses = null
        testSeriesList = null
    }

    suspend fun getTestSeries(
        masterBoardId: Long,
        masterClassId: Long,
        refreshData: Boolean = false
    ): ArrayList<TestSeries>? {
        // A null or empty cached list counts as a miss, so an empty result is fetched again on
        // every call, and so does a list fetched for another board or class.
        if (!refreshData && !testSeriesList.isNullOrEmpty() && testSeriesListFor == listOf(masterBoardId, masterClassId)) {
            return testSeriesList
        }

        // The connectivity check comes after the cache check, so cached data is still returned
        // offline.
        if (!ConnectivityReceiver.isConnected())
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))

        val lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
        val lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
        val luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)

        // If the call throws, the previous cached list stays in place.
        testSeriesList = testSeriesAPIService.getTestSeries(
            luid,
            lbid,
            lasid,
            luid,
            masterBoardId,
            masterClassId
        )
        testSeriesListFor = listOf(masterBoardId, masterClassId)

        return testSeriesList
    }

    suspend fun getTestSeriesCoursePlan(masterBoardId: Long, masterClassId: Long, testSeriesName: String, refreshData: Boolean = false): ArrayList<Course>? {
        // This cache keeps one result, for the testSeriesName, board and class it was fetched for.
        // A call with different arguments fetches again.
        if (!refreshData && !testCourses.isNullOrEmpty() && testCoursesFor == listOf(masterBoardId, masterClassId, testSeriesName)) {
            return testCourses
        }

        if (!ConnectivityReceiver.isConnected())
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))

        val lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
        val lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
        val luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)

        testCourses = testSeriesAPIService.getTestSeriesCoursePlan(
            luid = luid,
            lbid = lbid,
            lasid = lasid,
            userId = luid,
            masterBoardId = masterBoardId,
            masterClassId = masterClassId,
            testSeriesName = testSeriesName
        )
        testCoursesFor = listOf(masterBoardId, masterClassId, testSeriesName)

        return testCourses
    }

    suspend fun getTests(
        courseId: Long,
        testSeriesChapterId: Long
    ): ArrayList<HomeworkDetail> {

        if (!ConnectivityReceiver.isConnected())
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))

        val lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
        val lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
        val luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
        val luPid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)

        // Results are not cached; each call needs connectivity.
        return testSeriesAPIService.getTests(luid, courseId, testSeriesChapterId, lbid, lasid, luid, luPid, "testseries")
    }

    // A test is unlocked when all tests are allowed or its first resource is in the allowed list.
    fun updateLockPropertyForHomeworkList(
        homeworkList: ArrayList<HomeworkDetail>?,
        coursePlanAccessDetails: CoursePlanAccessDetails?
    ): ArrayList<HomeworkDetail>? {
        // Returns null rather than the list when either input is null.
        if (coursePlanAccessDetails == null || homeworkList == null) return null
        for (test in homeworkList) {
            // Every test is first reset to locked, so an unlock from an earlier call does not
            // carry over.
            test.locked = true
            if (coursePlanAccessDetails.hasAllTest) {
                test.locked = false
                continue
            }
            // Only the first resource decides access. A null or empty resource list leaves the
            // test locked.
            val resource = test.homeworkResourceResponseList?.let { if (it.isNotEmpty()) it[0] else null }
            resource?.let { res ->
                val hasAllResourceAccess =
                    coursePlanAccessDetails.allowedResources?.contains(res.id) ?: false
                if (hasAllResourceAccess) {
                    test.locked = false
                }
            }
        }
        return homeworkList
    }
}
