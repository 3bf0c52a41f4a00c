package com.mitetec.studentworkspace.courses.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailCorner
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailData
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailNavigationType
import com.mitetec.studentworkspace.courses.model.FreeTrialResponse
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.courses.repository.coursePlanDetailDataFromApi
import com.mitetec.studentworkspace.courses.repository.coursePlanDetailDataSummary
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.enums.CourseType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import kotlinx.coroutines.Dispatchers

/**
 * State of the course plan page, shared by the fragments of CoursePlanDetailActivity: the course
 * the activity was opened for, its plan (summary, access, chapters) and the corners it offers.
 */
class CoursePlanDetailViewModel : ViewModel() {
    var courseId: Long = 0L
    var courseName: String? = null
    var courseType: CourseType = CourseType.SCHOOL
    var masterSubjectId: Long = 0L

    /**
     * NG reads the plan from the local server (summary, access, chapters in one file); the other
     * products ask the school or Next server for the chapters and the access.
     */
    fun getCoursePlanDetailData(refreshData: Boolean): LiveData<Result<CoursePlanDetailData>> =
        liveData(Dispatchers.IO) {
            try {
                val data = if (AppProductType.getProductType() == AppProductType.NG) {
                    coursePlanDetailDataSummary(refreshData, courseId)
                } else {
                    coursePlanDetailDataFromApi(refreshData, courseId, courseType)
                }
                emit(Result.success(data))
            } catch (exception: Exception) {
                emit(Result.failure(exception))
            }
        }

    /**
     * The chapters corner always; the school workspace corners (assignments, exam corner, feeds,
     * Q&A forum, reports) only for the school products.
     */
    fun getCoursePlanDetailCorners(): LiveData<Result<List<CoursePlanDetailCorner>>> = liveData {
        val context = ApplicationCommon.getContext()
        val corners = arrayListOf(
            CoursePlanDetailCorner(context.getString(R.string.sws_corner_chapters), R.drawable.ic_sws_corner_chapters, CoursePlanDetailNavigationType.ChapterListNavigation)
        )
        when (AppProductType.getProductType()) {
            AppProductType.NG, AppProductType.NC -> Unit
            else -> if (courseType == CourseType.SCHOOL) {
                corners.add(CoursePlanDetailCorner(context.getString(R.string.sws_corner_assignments), R.drawable.ic_sws_corner_assignments, CoursePlanDetailNavigationType.AssignmentNavigation))
                corners.add(CoursePlanDetailCorner(context.getString(R.string.sws_corner_exam_corner), R.drawable.ic_sws_corner_exam_corner, CoursePlanDetailNavigationType.ExamCornerNavigation))
                corners.add(CoursePlanDetailCorner(context.getString(R.string.sws_corner_feeds), R.drawable.ic_sws_corner_feeds, CoursePlanDetailNavigationType.FeedsNavigation))
                corners.add(CoursePlanDetailCorner(context.getString(R.string.sws_corner_qa_forum), R.drawable.ic_sws_corner_qa_forum, CoursePlanDetailNavigationType.QAForumNavigation))
                corners.add(CoursePlanDetailCorner(context.getString(R.string.sws_corner_reports), R.drawable.ic_sws_corner_reports, CoursePlanDetailNavigationType.ReportsNavigation))
            }
        }
        emit(Result.success(corners))
    }

    /**
     * Starts the free trial of this course for the signed-in Next customer.
     */
    fun activateFreeTrial(): LiveData<Result<FreeTrialResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(CoursesRepository.activateFreeTrial(SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID), courseId)))
        } catch (exception: Exception) {
            emit(Result.failure(exception))
        }
    }
}
