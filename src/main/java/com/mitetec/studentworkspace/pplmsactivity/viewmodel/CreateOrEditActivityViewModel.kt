/*
 * Holds the form state for creating or editing an activity and loads the data that the form needs.
 * The selection fields (course, class, section, students, learning objectives, date, time,
 * description) are set by the caller and are read together by addUpdateActivity, so they must be
 * filled before it runs. Courses, class sections, learning objectives and activity detail are
 * fetched through PPLMSRepository inside IO-dispatched liveData blocks, and each result is kept in
 * a field so a later call reuses it. Students arrive through a callback listener that posts into
 * studentList. The user type and kid profile are resolved once at construction and sent with every
 * save.
 */
package com.mitetec.studentworkspace.pplmsactivity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.next.common.ApplicationCommon
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.interfaces.ServerCallListener
import com.next.common.localization.LocalizationManager
import com.next.common.model.Course
import com.next.common.model.bo.ProfileDetails
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.login.enums.Role
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.model.AttachmentDetails
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSectionResponse
import com.mitetec.studentworkspace.pplmsactivity.repository.PPLMSRepository
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers

class CreateOrEditActivityViewModel : ViewModel() {
    var courses: List<Course>? = null
    var classes: List<StudentClassResponse>? = null
    var selectedCourse: Course? = null
    var selectedClass: StudentClassResponse? = null
    var selectedSection: StudentSectionResponse? = null
    var selectedActivityName: String? = null
    var selectedActivityType: ActivityTypeEnum? = null
    var localeForDateTime = LocalizationManager.getAppliedLocale()
    /**
     * Defaults to the current school time, so getActivityDate uses its fallback branch only if a
     * caller sets this or selectedTime to null.
     */
    var selectedDate: Long? = DateUtils.getInstance().currentSchoolTime.time
    var selectedTime: Long? = DateUtils.getInstance().currentSchoolTime.time
    var selectedStudents: List<StudentResponse>? = null
    /**
     * Filled only by setStudentsResponseListener, and read back by getStudents to skip a repeat
     * fetch once it holds a success.
     */
    val studentList = MutableLiveData<Result<List<StudentResponse>>>()
    var preSelectedClassId = 0L
    var preSelectedSectionId = 0L
    var preSelectedCourseId = 0L
    /**
     * Sent as the activity id by both addUpdateActivity and getActivityDetail, and stays 0 unless
     * a caller sets it.
     */
    var selectedActivityId = 0L
    var selectedPPLMS: PPLMSCommon? = null
    /**
     * Computed once at construction: NLP reads the B2B login result, and the other product types
     * read the B2C one. It falls back to an empty string when that login result is null.
     */
    val pType: String =
        when (AppProductType.productType) {
            AppProductType.NLP -> {
                ApplicationCommon.getInstance().b2BLoginResult?.ptype.orEmpty()
            }

            AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
                ApplicationCommon.getInstance().b2CLoginResult?.ptype.orEmpty()
            }
        }

    private val selectedKidProfileDetails: ProfileDetails?

    init {
        // Looks up the kid profile by the id stored under LSTUID, using the same product-type
        // split as pType. It is null when the login result is missing.
        selectedKidProfileDetails = when (AppProductType.productType) {
            AppProductType.NLP -> {
                ApplicationCommon.getInstance().b2BLoginResult
                    ?.getProfileDetailsOfKidId(SharedPrefUtil.getLong(AppContstants.LSTUID))
            }

            AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
                ApplicationCommon.getInstance().b2CLoginResult
                    ?.getProfileDetailsOfKidId(SharedPrefUtil.getLong(AppContstants.LSTUID))
            }
        }
    }

    // For storing all the  Learning objectives based on the selected course plan id to avoid duplicate network calls
    var learningObjectiveMap: HashMap<Long, List<LearningObjective>> = hashMapOf()

    var selectedLearningObjectives: List<LearningObjective>? = null

    var selectedDescription: String? = null

    //Listener that receives the students response
    private val setStudentsResponseListener = object : ServerCallListener {
        // Reports a missing connection as a failure carrying the localized no-internet text, so
        // observers take the same path as for any other error.
        override fun onNoConnection() {
            studentList.value = Result.failure(
                Exception(
                    ApplicationCommon.getContext().resources.getString(R.string.no_internet_msg)
                )
            )
        }

        override fun onSuccess(data: Any?) {
            try {
                // The safe cast yields null for data that is not a List. A null or empty list is
                // then turned into the localized no-students failure by the check below.
                val studentList: List<StudentResponse>? = data as? List<StudentResponse>
                if (studentList.isNullOrEmpty()) {
                    throw Exception(
                        ApplicationCommon.getContext().resources.getString(
                            R.string.sws_no_students_available_for_selected_course
                        )
                    )
                }

                // The qualifier is needed because the local val above shadows the LiveData field.
                // In the catch block that local is out of scope, so the plain name there already
                // means the field.
                this@CreateOrEditActivityViewModel.studentList.value = Result.success(studentList)
            } catch (e: Exception) {
                studentList.value = Result.failure(e)
            }
        }

        // Wraps the server's error text in an Exception so it fits the Result type.
        override fun onFailure(error: String) {
            studentList.value = Result.failure(
                Exception(error)
            )
        }

    }

    /**
     * Compares the stored P_TYPE with the STAFF role name, ignoring case.
     */
    fun isStaffLogin() = SharedPrefUtil.getString(AppContstants.P_TYPE)
        .equals(Role.STAFF.name, ignoreCase = true)

    /**
     * Returns the stored courses when the list is non-empty. A null or empty list triggers a new
     * repository call, and that result replaces the field.
     */
    fun getCourses() = liveData(Dispatchers.IO) {
        try {
            if (!courses.isNullOrEmpty()) {
                emit(Result.success(courses))
                return@liveData
            }
            courses = PPLMSRepository.getCourses()
            emit(Result.success(courses))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Like getCourses: a non-empty classes list is reused, and any exception is emitted as a
     * failure instead of being thrown.
     */
    fun getStudentClassSectionsForStaff() = liveData(Dispatchers.IO) {
        try {
            //If response is already available then return it without hitting service
            if (!classes.isNullOrEmpty()) {
                emit(Result.success(classes))
                return@liveData
            }
            classes = PPLMSRepository.getStudentClassSectionsForStaff()
            emit(Result.success(classes))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Results are cached per course plan id. For example, the first call with 12 fetches and
     * stores the list, and a second call with 12 emits the stored list without a network call. A
     * key stored with a null value still counts as cached.
     */
    fun getLearningObjectivesByCoursePlanId(coursePlanId: Long) = liveData(Dispatchers.IO) {
        val hasCLOAlreadyBeenCalled =
            learningObjectiveMap.isNotEmpty() && learningObjectiveMap.containsKey(coursePlanId)
        if (hasCLOAlreadyBeenCalled) {
            emit(
                Result.success(learningObjectiveMap[coursePlanId])
            )
            return@liveData
        }
        try {
            // An id of 0 fails at once with the localized no-objectives text, and nothing is
            // stored for it, so each later call with 0 fails the same way.
            if (coursePlanId == 0L) throw Exception(
                ApplicationCommon.getContext().getString(R.string.sws_no_lo_created_for_selected_course)
            )
            learningObjectiveMap[coursePlanId] =
                PPLMSRepository.getLearningObjectivesByCoursePlanId(coursePlanId)
            emit(Result.success(learningObjectiveMap[coursePlanId]))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * When studentList already holds a success, it is re-posted and the method returns, whatever
     * arguments are passed. Otherwise mandatory true fetches by class and section, while false or
     * null fetches by subject and section. Either fetch answers through
     * setStudentsResponseListener.
     */
    fun getStudents(
        subjectId: Long,
        mandatory: Boolean?,
        classId: Long,
        sectionId: Long
    ) {
        //If student list is already available then return it without hitting service
        studentList.value?.getOrNull()?.let {
            // Setting the value again notifies the current observers even though the list is
            // unchanged.
            studentList.value = Result.success(it)
            return
        }
        if (mandatory == true)
            PPLMSRepository.getMandatoryStudents(classId, sectionId, setStudentsResponseListener)
        else
            PPLMSRepository.getOptionalStudents(subjectId, sectionId, setStudentsResponseListener)
    }

    fun addUpdateActivity(
        capturedFileList: ArrayList<CaptureInfo>,
        activityUUId: String?
    ) = liveData(Dispatchers.IO) {
        try {
            // Turns each captured item into AttachmentDetails. Internal attachments take their
            // topic name from the last path component of the file and send no URL. Other
            // attachments use attachmentName and keep attachmentUrl.
            val those = capturedFileList.mapTo(ArrayList<AttachmentDetails>()) {
                val topicName = if (it.isInternalAttachment) {
                    File(it.filePath).name ?: ""
                } else {
                    it.attachmentName ?: ""
                }

                if (it.isInternalAttachment) AttachmentDetails(
                    topicName = topicName,
                    attachmentUuidText = it.attachmentUUid ?: "",
                    attachmentType = (it.attachmentType ?: "").lowercase(),
                    description = it.description,
                    attachmentUrl = null
                )
                else
                    AttachmentDetails(
                        topicName = topicName,
                        attachmentUuidText = it.attachmentUUid ?: "",
                        attachmentType = it.attachmentType ?: "".lowercase(),
                        description = it.description,
                        attachmentUrl = it.attachmentUrl
                    )
            }
            // Every selection field is passed as it stands, including nulls. Repository exceptions
            // reach the catch below and are emitted as a failure.
            val addUpdateActivityResponseModel =
                PPLMSRepository.addUpdateActivity(
                    selectedActivityId,
                    selectedActivityType,
                    selectedActivityName,
                    selectedCourse,
                    selectedSection,
                    selectedStudents,
                    selectedLearningObjectives,
                    getActivityDate(),
                    selectedDescription,
                    activityUUId,
                    those,
                    pType,
                    selectedKidProfileDetails
                )
            emit(Result.success(addUpdateActivityResponseModel))
        } catch (e: Exception) {
            emit(
                Result.failure(e)
            )
        }
    }

    /**
     * Builds a timestamp from the date part of selectedDate, a literal T, then the time of
     * selectedTime with milliseconds and a zone offset such as +0530. Because the date and time
     * come from two separate millisecond values, each can be set independently.
     */
    private fun getActivityDate(): String = if (selectedDate != null && selectedTime != null) {
        val date =
            SimpleDateFormat(
                "yyyy-MM-dd",
                LocalizationManager.getLocaleForDateFormat()
            ).format(Date(selectedDate!!))

        val time = SimpleDateFormat(
            "HH:mm:ss.SSSZ",
            LocalizationManager.getLocaleForDateFormat()
        ).format(Date(selectedTime!!))
        "$date" + "T" + time
    } else {
        // In the fallback, one current school time is read and used for both parts, so the date
        // and the time agree.
        val currentTime = DateUtils.getInstance().currentSchoolTime.time
        val date = SimpleDateFormat(
            "yyyy-MM-dd",
            LocalizationManager.getLocaleForDateFormat()
        ).format(
            Date(currentTime)
        )
        val time = SimpleDateFormat(
            "HH:mm:ss.SSSZ",
            LocalizationManager.getLocaleForDateFormat()
        ).format(
            Date(currentTime)
        )
        "$date" + "T" + time
    }

    // For edit activity
    fun getActivityDetail() = liveData(Dispatchers.IO) {
        // A loaded detail is kept and re-emitted, so a different activity is fetched only after
        // selectedPPLMS is set back to null.
        if (selectedPPLMS != null) {
            emit(Result.success(selectedPPLMS))
            return@liveData
        }
        try {
            selectedPPLMS = PPLMSRepository.getActivityDetail(selectedActivityId, pType)
            emit(
                Result.success(selectedPPLMS)
            )
        } catch (e: Exception) {
            emit(
                Result.failure(e)
            )
        }
    }

    /**
     * True only when a detail is loaded and its userType matches the PARENT role name, ignoring
     * case.
     */
    fun isSelectedActivityCreatedByParent(): Boolean {
        return selectedPPLMS != null && selectedPPLMS?.userType.equals(Role.PARENT.name, true)
    }

}
