package com.next.nlp.nlphome.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.next.common.ApplicationCommon
import com.next.common.model.Course
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.registration.model.SignupConfig
import com.next.nlp.registration.repository.RegistrationRepository
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the student's school dashboard (HomeFragment): the school courses, the sign-up
 * configuration for a student without a personal account, and which of the dashboard's requests
 * have finished (the coach marks wait for all of them).
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    var signUpConfig: SignupConfig? = null
    private var signUpConfigAPIHappening = false
    private var consentForNextCourses = false
    val nextCoursesConsent: Boolean
        get() = consentForNextCourses
    private var nextEdCoursesAPICompleted = false
    private var schoolCoursesAPICompleted = false
    private var scheduleForTodayAPICompleted = false

    /**
     * Each read fetches again (the repository keeps the list once loaded), so the widget's retry
     * after a failure, delivered as a failed Result, asks the server anew.
     */
    val schoolCourses: LiveData<Result<List<Course>>>
        get() = liveData(Dispatchers.IO) {
            try {
                emit(Result.success(CoursesRepository.getSchoolCourses()))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
            schoolCoursesAPICompleted = true
        }

    init {
        // Only a student without a linked personal account can be sent to sign-up.
        if (ApplicationCommon.getInstance()?.b2BLoginResult?.nextAccountProfileDetails == null) {
            signUpConfigAPIHappening = true
            viewModelScope.launch {
                try {
                    signUpConfig = RegistrationRepository.getSignUpConfig(
                        SharedPreferences.getLong(SharedPrefKeys.LBID), null
                    ).body()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    signUpConfigAPIHappening = false
                }
            }
        }
    }

    fun isSignUpConfigAPIHappening(): Boolean = signUpConfigAPIHappening

    fun isSwitchSessionAllowed(): Boolean = ModulePermissionUtils.b2BLoginHasPermission(
        ModulePermissionConstants.ModuleEnum.M_PROFILE,
        ModulePermissionConstants.PermissionEnum.SWITCH_SESSION
    )

    fun isQuizzerAllowed(): Boolean = ModulePermissionUtils.b2BLoginHasPermission(
        ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
        ModulePermissionConstants.PermissionEnum.QUIZZER
    ) || ModulePermissionUtils.b2cLoginHasPermission(
        ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
        ModulePermissionConstants.PermissionEnum.QUIZZER
    )

    fun setNextCoursesConsent(consent: Boolean) {
        consentForNextCourses = consent
    }

    fun setNextEdCoursesAPICompleted(completed: Boolean) {
        nextEdCoursesAPICompleted = completed
    }

    fun setSchoolCoursesAPICompleted(completed: Boolean) {
        schoolCoursesAPICompleted = completed
    }

    fun setScheduleForTodayAPICompleted(completed: Boolean) {
        scheduleForTodayAPICompleted = completed
    }

    fun areAllAPICompleted(): Boolean =
        nextEdCoursesAPICompleted && schoolCoursesAPICompleted && scheduleForTodayAPICompleted
}
