/*
 * Loads a course plan's chapter list and access details and caches them as the single entry in
 * CoursesRepository.coursePlanDetailData, keyed by the plan id. A cached entry is returned without
 * any network call when no refresh is asked for and the entry has the same id, a non-empty chapter
 * list and non-null access details. Otherwise the device must be online, or an Exception with the
 * no-internet message is thrown. The login ids and API service come from the B2B keys, or from the
 * B2C keys when the course type is NEXT. A NEXT plan whose three B2C ids are all zero is fetched
 * from the public endpoints instead.
 */
package com.mitetec.studentworkspace.courses.repository

import com.next.common.ApplicationCommon
import com.next.common.enums.CourseType
import com.next.common.model.Chapter
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailData

suspend fun coursePlanDetailDataFromApi(
    refreshData: Boolean,
    cpId: Long,
    courseType: CourseType
): CoursePlanDetailData {
    // Reuse the cached data of the same course plan unless a refresh is requested
    if (!refreshData && CoursesRepository.coursePlanDetailData != null && CoursesRepository.coursePlanDetailData!!.first == cpId && !CoursesRepository.coursePlanDetailData!!.second.chapterList.isNullOrEmpty() && CoursesRepository.coursePlanDetailData!!.second.coursePlanAccessDetails != null
    ) return CoursesRepository.coursePlanDetailData!!.second
    // The connectivity check comes only after the cache test, so a complete cached entry is still
    // returned while offline.
    if (!ConnectivityReceiver.isConnected())
        throw Exception(ApplicationCommon.getContext().getString(com.next.common.R.string.no_internet_msg))

    // B2B ids and service are the defaults; only CourseType.NEXT switches all four ids and the
    // service to their B2C counterparts.
    var selectedCourseService = CoursesRepository.b2bApiService
    var lbid = SharedPreferences.getLong(SharedPrefKeys.LBID)
    var lsid = SharedPreferences.getLong(SharedPrefKeys.LASID)
    var luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
    var lupid = SharedPreferences.getLong(SharedPrefKeys.LUPID)

    if (courseType == CourseType.NEXT) {
        lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
        lsid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
        luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
        lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        selectedCourseService = CoursesRepository.b2cApiService
    }
    var chapterList: MutableList<Chapter>?
    var cpAccessDetails: CoursePlanAccessDetails?
    // Public endpoints are used for NEXT courses when no login ids are stored
    if (lbid != 0L || lsid != 0L || luid != 0L || courseType != CourseType.NEXT) {
        // lupid is not sent for the chapter list; only the access-details call below uses it.
        chapterList = selectedCourseService.getChapterList(cpId, lbid, lsid, luid, true, CoursesRepository.getLstuidForLMSAPI(courseType))
    } else {
        chapterList = selectedCourseService.getChapterListFromPublicApi(cpId, true)
    }
    // The list is sorted in place with compareChapters before it is cached, so every later reader
    // of the cache gets chapters already in that order.
    chapterList.sortWith { chapter, other -> chapter!!.compareChapters(other!!) }

    // This is the same condition as the chapter-list branch, so both calls are either
    // authenticated or public, never mixed.
    if (lbid != 0L || lsid != 0L || luid != 0L || courseType != CourseType.NEXT) {
        cpAccessDetails =
            selectedCourseService.getCourseAccessDetails(cpId, lbid, lsid, luid, lupid, CoursesRepository.getLstuidForLMSAPI(courseType))
    } else {
        cpAccessDetails = selectedCourseService.getCourseAccessDetailsPublicApi(cpId)
    }
    // Overwrites whatever entry was cached before. No summary details are passed, so a summary
    // cached for this plan is not carried into the new entry.
    CoursesRepository.coursePlanDetailData = Pair(cpId, CoursePlanDetailData(coursePlanAccessDetails = cpAccessDetails, chapterList = chapterList))

    return CoursesRepository.coursePlanDetailData!!.second
}
