/*
 * Holds the filter screen's selections and cached lookup lists in a ViewModel, so they survive
 * configuration changes. Class/section, activity-type and course-subject lookups run on
 * Dispatchers.IO through liveData builders. Each result is stored in a private field, and later
 * calls emit that stored value without calling the repository again. Student lists instead come
 * back through a callback listener that writes into selectedStudentList, so callers start
 * getStudents and observe that LiveData. The selection vars are plain state that the UI sets and
 * reads with no checks here.
 */
package com.mitetec.studentworkspace.pplmsactivity.viewmodel

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.next.common.ApplicationCommon
import com.next.common.interfaces.ServerCallListener
import com.next.common.utils.DateUtils
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.model.ActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.AddedByResponse
import com.mitetec.studentworkspace.pplmsactivity.model.FilterInfo
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSectionResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSubjectResponse
import com.mitetec.studentworkspace.pplmsactivity.repository.PPLMSRepository
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.swsutils.dto.CourseDTO

import kotlinx.coroutines.Dispatchers

class ActivityFilterViewModel : ViewModel() {
    var sectionList: MutableList<StudentSectionResponse>? = null
    var classList: MutableList<StudentClassResponse>? = null
    var selectedSection: StudentSectionResponse? = null
    var selectedClass: StudentClassResponse? = null

    var subjectList: MutableList<StudentSubjectResponse>? = null
    var activityTypeList: MutableList<PPLMSActivityTypeModel>? = null
    var selectedSubject: StudentSubjectResponse? = null
    var selectedActivityType: PPLMSActivityTypeModel? = null
    var masterSubjectId: Long = 0L
    var coursePlanId: Long = 0L

    var selectedStudents: MutableList<StudentResponse>? = null
    /**
     * Only setStudentsResponseListener writes this, once per getStudents callback; observers must
     * unwrap the Result to tell a student list from an error message.
     */
    val selectedStudentList = MutableLiveData<Result<List<StudentResponse>>>()

    var selectedAddedBy: AddedByResponse? = null
    var selectedFilterParams: FilterInfo? = null

    var selectedFeedType: CategoryTypeEnum? = null
    var selectedLearningObjectives: MutableList<LearningObjective>? = null

    var addedByList: MutableList<AddedByResponse>? = null

    var feedTypeList: MutableList<CategoryTypeEnum>? = null
    /**
     * Starts at (0, 0) until the UI assigns a range; this is androidx.core.util.Pair, while
     * getCurrentDates returns kotlin.Pair.
     */
    var selectedDates = Pair(0L, 0L)

    fun getClassid(): Long? {
        return classid
    }

    fun setClassid(classid: Long?) {
        this.classid = classid
    }

    private var classid: Long? = null
    private var classes: MutableList<StudentClassResponse>? = null
    private var activityTypes: ActivityTypeModel? = null
    var localeBeforeDateOrTimePicker: String = ""

    private var isCourseLevelLaunch: Boolean = false
    fun isCourseLevelLaunch(): Boolean {
        return isCourseLevelLaunch
    }
    fun setCourseLevelLaunch(courseLevelLaunch: Boolean) {
        isCourseLevelLaunch = courseLevelLaunch
    }

    /**
     * Uses the value setter rather than postValue, so LiveData requires these callbacks to arrive
     * on the main thread.
     */
    private val setStudentsResponseListener = object : ServerCallListener {
        override fun onNoConnection() {
            selectedStudentList.value = Result.failure(
                Exception(
                    ApplicationCommon.getContext().resources.getString(R.string.no_internet_msg)
                )
            )
        }

        override fun onSuccess(response: Any?) {
            // The generic cast is unchecked, so elements are not verified; a null or non-list
            // response becomes null and, like an empty list, takes the failure branch below.
            val res = response as? List<StudentResponse>
            if (!res.isNullOrEmpty()) {
                selectedStudentList.value = Result.success(res)
            } else {
                selectedStudentList.value = Result.failure(
                    Exception(
                        ApplicationCommon.getContext().resources.getString(R.string.sws_no_students_available_for_selected_course)
                    )
                )
            }
        }

        override fun onFailure(error: String?) {
            // A null error gives an Exception whose message is null.
            selectedStudentList.value = Result.failure(Exception(error))
        }

    }

    /**
     * Public and separate from the private courseSubjectList cache; getSubjectListData never
     * writes this one.
     */
    var courseSubjectsList: MutableList<CourseDTO>? = null
    var selectedCourseSubject: CourseDTO? = null
    private var courseSubjectList: MutableList<CourseDTO>? = null
    private var clearFlag = false
    fun getClearFlag(): Boolean {
        return clearFlag
    }

    fun setClearFlag(clearFlag: Boolean) {
        this.clearFlag = clearFlag
    }

    /**
     * Each call builds a new LiveData; an empty list from the repository is stored but still
     * triggers a refetch next time, and a thrown exception leaves the cache unchanged.
     */
    fun getStudentClassSectionsForStaff(): LiveData<Result<MutableList<StudentClassResponse>>> =
        liveData(Dispatchers.IO) {
            try {
                if (!classes.isNullOrEmpty()) {
                    emit(Result.success(classes!!))
                } else {
                    val response = PPLMSRepository.getStudentClassSectionsForStaff().toMutableList()
                    classes = response
                    emit(Result.success(response))
                }
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }

    fun getActivityTypeListData(): LiveData<Result<ActivityTypeModel>> = liveData(Dispatchers.IO) {
        try {
            // Caches on non-null alone, so once any model loads, the repository is not asked again
            // for the life of this ViewModel.
            if (activityTypes != null) {
                emit(Result.success(activityTypes!!))
            } else {
                val response = PPLMSRepository.getActivityTypeList()
                activityTypes = response
                emit(Result.success(response))

            }

        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * With school time T, returns (T − 1,296,000,000, T + 1,296,000,000), a 30-day window centred
     * on T.
     */
    fun getCurrentDates(): kotlin.Pair<Long, Long> {
        val currentSchoolDate = DateUtils.getInstance().currentSchoolTime
        // 15 days in milliseconds on either side of the current school time
        val range = 1296000000L
        return kotlin.Pair(currentSchoolDate.time - range, currentSchoolDate.time + range)
    }

    fun getStudents(
        subjectId: Long,
        mandatory: Boolean?,
        classId: Long,
        sectionId: Long,
    ) {
        // A null mandatory is treated as false. The mandatory path sends classId and sectionId and
        // ignores subjectId; the optional path sends subjectId and sectionId and ignores classId.
        if (mandatory != null && mandatory) {
            PPLMSRepository.getMandatoryStudents(
                classId,
                sectionId,
                setStudentsResponseListener
            )
        } else {
            PPLMSRepository.getOptionalStudents(
                subjectId,
                sectionId,
                setStudentsResponseListener
            )
        }
    }

    /**
     * Same caching rule as the class-section list: only a non-empty list is reused, and failures
     * are emitted as Result.failure without touching the cache.
     */
    fun getSubjectListData(): LiveData<Result<MutableList<CourseDTO>>> = liveData(Dispatchers.IO) {
        try {
            if (!courseSubjectList.isNullOrEmpty()) {
                emit(Result.success(courseSubjectList!!))
            } else {
                val response = PPLMSRepository.getCourseSubjects().toMutableList()
                courseSubjectList = response
                emit(Result.success(response))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
}
