package com.mitetec.studentworkspace.testSeries.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.testSeries.model.TestSeries
import com.mitetec.studentworkspace.testSeries.repository.TestSeriesRepository
import com.next.common.ApplicationCommon
import com.next.common.enums.CourseType
import com.next.common.model.Course
import kotlinx.coroutines.Dispatchers

/**
 * The test series screen's state: which package and course plan are open (null while the level
 * above is shown), and the loads of each level for the student's board and class (of the personal
 * account, or of the school sign-in when there is none).
 */
class TestSeriesViewModel : ViewModel() {
    var selectedPackage: String? = null
    var selectedCourse: Course? = null

    private val profile
        get() = ApplicationCommon.getInstance()?.let { it.b2CLoginResult ?: it.b2BLoginResult }?.profileDetails
    private val masterBoardId: Long
        get() = profile?.masterBoardId ?: 0L
    private val masterClassId: Long
        get() = profile?.masterClassId ?: 0L

    fun getTestSeries(refresh: Boolean): LiveData<Result<ArrayList<TestSeries>>> = liveData(Dispatchers.IO) {
        emit(runCatching { TestSeriesRepository.getTestSeries(masterBoardId, masterClassId, refresh) ?: arrayListOf() })
    }

    fun getCoursePlans(testSeriesName: String, refresh: Boolean): LiveData<Result<ArrayList<Course>>> = liveData(Dispatchers.IO) {
        emit(runCatching {
            TestSeriesRepository.getTestSeriesCoursePlan(masterBoardId, masterClassId, testSeriesName, refresh) ?: arrayListOf()
        })
    }

    /**
     * The tests of a course plan, each locked unless the plan's access covers it.
     */
    fun getTests(course: Course): LiveData<Result<ArrayList<HomeworkDetail>>> = liveData(Dispatchers.IO) {
        emit(runCatching {
            val tests = TestSeriesRepository.getTests(course.id, course.testSeriesChapterId)
            val access = CoursesRepository.getCourseAccessDetails(course.id, CourseType.NEXT, true)
            TestSeriesRepository.updateLockPropertyForHomeworkList(tests, access) ?: tests
        })
    }
}
