package com.mitetec.studentworkspace.courses.repository

import com.mitetec.studentworkspace.courses.model.CoursePlanDetailData

/**
 * Returns the cached summary, chapters and access details for cpId, or fetches all three and
 * replaces the cache.
 */
suspend fun coursePlanDetailDataSummary(refreshData: Boolean, cpId: Long): CoursePlanDetailData {
    // Reuse the cached data of the same course plan unless a refresh is requested
    if (!refreshData) {
        // Reuse needs summary details, a non-empty chapter list and access details; if any is
        // missing, everything is fetched again.
        if (CoursesRepository.coursePlanDetailData != null && CoursesRepository.coursePlanDetailData!!.first == cpId && CoursesRepository.coursePlanDetailData!!.second.coursePlanSummaryDetails != null && !CoursesRepository.coursePlanDetailData!!.second.chapterList.isNullOrEmpty() && CoursesRepository.coursePlanDetailData!!.second.coursePlanAccessDetails != null) {
            return CoursesRepository.coursePlanDetailData!!.second
        }
    }
    val cpSummaryDetails = CoursesRepository.getCoursePlanSummary(cpId)
    // chapterResponses is read-only; the sorted copy is what the plan keeps as its chapter list.
    val chapterList = cpSummaryDetails.chapterResponses.sortedWith { chapter, other -> chapter!!.compareChapters(other!!) }
    val coursePlanAccessDetails = CoursesRepository.getCoursePlanAccess(cpId)
    CoursesRepository.coursePlanDetailData = Pair(cpId, CoursePlanDetailData(cpSummaryDetails, coursePlanAccessDetails, chapterList))
    CoursesRepository.setChapterWiseResourceCountForNG(CoursesRepository.coursePlanDetailData!!.second)
    return CoursesRepository.coursePlanDetailData!!.second
}
