/*
 * Holds the home screen's mutable state and derives from it what the screen shows. The state
 * includes the product type, the login modules, the selected course and event, the current live
 * session and UI flags, each exposed through a getter and setter pair.
 * getFilteredModulesForDisplay and the availability checks read the modules list, so they only
 * give useful answers after setModules has been called. nextCornerModules builds corner tiles from
 * login permissions, reading them anew on every access. openLiveClass and getLiveSessions do their
 * work on the IO dispatcher inside liveData builders, so callers observe a Result rather than
 * receiving a return value.
 */
package com.next.nlp.nlphome.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.model.Course
import com.next.common.model.bo.Module
import com.next.nlp.R
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nlphome.model.NextCorner
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.courses.repository.LiveLectureRepository
import com.mitetec.studentworkspace.model.LiveSession
import kotlinx.coroutines.Dispatchers
import java.time.Instant

class NLPHomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Captured once at construction; setAppProductType can replace it, but nextCornerModules calls
     * AppProductType.getProductType() directly and ignores this field.
     */
    private var appProductType: AppProductType = AppProductType.getProductType()
    /**
     * Empty until setModules is called, so until then isSWSAvailable, isLLAvailable and
     * isExamCornerAvailable return false and the filtered list is empty.
     */
    private var modules: List<Module> = ArrayList()
    private var selectedCourse: Course? = null
    /**
     * Starts at false. The setter swaps the whole LiveData object, so observers attached to the
     * previous instance never see values posted to the replacement.
     */
    private var isScheduleForTodayAPICompleted: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isSignUpConfigApiHappening = false
    private var selectedScheduledEvent: ScheduledEvent? = null
    private var refreshHomeScreen = false
    private var isFriendsBottomTabClicked = false
    private var isTrainingBranch = false

    /**
     * The JVM accessors are renamed to currentLiveSessionValue because the default
     * getCurrentLiveSession/setCurrentLiveSession signatures would clash with the explicit
     * functions of the same names declared below.
     */
    @get:JvmName("currentLiveSessionValue") @set:JvmName("currentLiveSessionValue")
    var currentLiveSession: LiveSession? = null
    private var isCoachMarksShowing: Boolean = false

    fun getAppProductType(): AppProductType = appProductType

    fun setAppProductType(appProductType: AppProductType) {
        this.appProductType = appProductType
    }

    fun getModules(): List<Module> = modules

    fun setModules(modules: List<Module>) {
        this.modules = modules
    }

    fun getSelectedCourse(): Course? = selectedCourse

    fun setSelectedCourse(course: Course?) {
        this.selectedCourse = course
    }

    /**
     * Returns the mutable instance itself, so any caller can post a completion value as well as
     * observe it.
     */
    fun isScheduleForTodayAPICompleted(): MutableLiveData<Boolean> = isScheduleForTodayAPICompleted

    fun setScheduleForTodayAPICompleted(value: MutableLiveData<Boolean>) {
        this.isScheduleForTodayAPICompleted = value
    }

    fun isSignUpConfigApiHappening(): Boolean = isSignUpConfigApiHappening

    fun setSignUpConfigApiHappening(value: Boolean) {
        this.isSignUpConfigApiHappening = value
    }

    fun getSelectedScheduledEvent(): ScheduledEvent? = selectedScheduledEvent

    fun setSelectedScheduledEvent(scheduledEvent: ScheduledEvent?) {
        this.selectedScheduledEvent = scheduledEvent
    }

    fun getRefreshHomeScreen(): Boolean = refreshHomeScreen

    fun setRefreshHomeScreen(refreshHomeScreen: Boolean) {
        this.refreshHomeScreen = refreshHomeScreen
    }

    fun isFriendsBottomTabClicked(): Boolean = isFriendsBottomTabClicked

    fun setFriendsBottomTabClicked(isFriendsBottomTabClicked: Boolean) {
        this.isFriendsBottomTabClicked = isFriendsBottomTabClicked
    }

    fun isTrainingBranch(): Boolean = isTrainingBranch

    fun setTrainingBranch(isTrainingBranch: Boolean) {
        this.isTrainingBranch = isTrainingBranch
    }

    fun getCurrentLiveSession(): LiveSession? = currentLiveSession

    fun setCurrentLiveSession(currentLiveSession: LiveSession?) {
        this.currentLiveSession = currentLiveSession
    }

    fun isCoachMarksShowing(): Boolean = isCoachMarksShowing

    fun setCoachMarksShowing(coachMarksShowing: Boolean) {
        this.isCoachMarksShowing = coachMarksShowing
    }

    /**
     * Keeps only the modules that match none of the listed names or ids. Both branches drop the
     * same ids, including M_LMS, M_HOME and M_STORE. The only extra exclusion, in the non-SWS
     * branch, is a module whose name equals M_ASSESSMENT_CENTER's string form. For example,
     * modules [M_LMS, X] make isSWSAvailable true, and the result is [X].
     */
    fun getFilteredModulesForDisplay(): List<Module> {
        return modules.filter { module ->
            !if (isSWSAvailable()) {
                (module.name == ModulePermissionConstants.ModuleEnum.M_HOMEWORK_MESSAGES.toString() ||
                        module.name == ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL.toString() ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_ASSESSMENT_CENTER.id ||
                        module.name == ModulePermissionConstants.ModuleEnum.M_HOMEWORK_MESSAGES.toString() ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_LMS.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_LL.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_LEARNNEXT.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_PROFILE.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_MISC.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_HOME.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_STORE.id)
            } else {
                (module.name == ModulePermissionConstants.ModuleEnum.M_ASSESSMENT_CENTER.toString() ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_ASSESSMENT_CENTER.id ||
                        module.name == ModulePermissionConstants.ModuleEnum.M_HOMEWORK_MESSAGES.toString() ||
                        module.name == ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL.toString() ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_LMS.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_LL.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_LEARNNEXT.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_PROFILE.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_MISC.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_HOME.id ||
                        module.id == ModulePermissionConstants.ModuleEnum.M_STORE.id)
            }
        }
    }

    /**
     * Fetches list of next corner modules from login result
     */
    val nextCornerModules: List<NextCorner>
        get() {
            // Tiles appear in the order they are added here, and every access builds a new list.
            val nextCornerList = ArrayList<NextCorner>()
            // NC products check only b2c permissions and can yield at most two tiles, QR scanner
            // then AR. Every other product goes through the b2b checks below and can yield up to
            // six.
            if (AppProductType.getProductType() == AppProductType.NC) {
                // Both checks look under the M_MISC module, keyed by the permission enum, and the
                // tile id is the permission's id.
                if (ModulePermissionUtils.b2cLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_MISC,
                        ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER
                    )
                ) {
                    nextCornerList.add(
                        NextCorner(
                            ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER.id,
                            ApplicationCommon.getContext().getResources()
                                .getString(R.string.login_permission_QR_SCANNER),
                            R.drawable.next_corner_qr_code_scanner_icon,
                            R.color.next_corner_nextQR
                        )
                    )
                }
                if (ModulePermissionUtils.b2cLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_MISC,
                        ModulePermissionConstants.PermissionEnum.NEXT_AR
                    )
                ) {
                    nextCornerList.add(
                        NextCorner(
                            ModulePermissionConstants.PermissionEnum.NEXT_AR.id,
                            ApplicationCommon.getContext().getResources()
                                .getString(R.string.app_next_ar),
                            R.drawable.next_corner_next_ar_icon,
                            R.color.next_corner_nextAR
                        )
                    )
                }
            } else {
                // The assessment tile appears whenever the b2b login holds this module, whatever
                // its permissions. Its id comes from the returned module, and its label comes from
                // getModuleName.
                val assessmentCenterModule =
                    ModulePermissionUtils.b2BgetModule(ModulePermissionConstants.ModuleEnum.M_ASSESSMENT_CENTER)
                assessmentCenterModule?.let { module ->
                    nextCornerList.add(
                        NextCorner(
                            module.id,
                            ModulePermissionConstants.getModuleName(
                                ApplicationCommon.getContext(),
                                module
                            ),
                            R.drawable.next_corner_assessment_icon,
                            R.color.next_corner_assessment
                        )
                    )
                }
                // The same QR and AR tiles as the NC branch, but the check goes through
                // b2BLoginHasPermission.
                if (ModulePermissionUtils.b2BLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_MISC,
                        ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER
                    )
                ) {
                    nextCornerList.add(
                        NextCorner(
                            ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER.id,
                            ApplicationCommon.getContext().getResources()
                                .getString(R.string.login_permission_QR_SCANNER),
                            R.drawable.next_corner_qr_code_scanner_icon,
                            R.color.next_corner_nextQR
                        )
                    )
                }
                if (ModulePermissionUtils.b2BLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_MISC,
                        ModulePermissionConstants.PermissionEnum.NEXT_AR
                    )
                ) {
                    nextCornerList.add(
                        NextCorner(
                            ModulePermissionConstants.PermissionEnum.NEXT_AR.id,
                            ApplicationCommon.getContext().getResources()
                                .getString(R.string.app_next_ar),
                            R.drawable.next_corner_next_ar_icon,
                            R.color.next_corner_nextAR
                        )
                    )
                }
                // Unlike the assessment tile, this tile's id is the enum's id rather than the id
                // of the module object returned.
                val nextGuruKulModule =
                    ModulePermissionUtils.b2BgetModule(ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL)
                nextGuruKulModule?.let { module ->
                    nextCornerList.add(
                        NextCorner(
                            ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL.id,
                            ModulePermissionConstants.getModuleName(
                                ApplicationCommon.getContext(),
                                module
                            ),
                            R.drawable.next_corner_nextgurukul_icon,
                            R.color.next_corner_nextgurukul
                        )
                    )
                }
                // The store tile needs the STORE permission on the M_STORE module, not just the
                // module's presence.
                if (ModulePermissionUtils.b2BLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_STORE,
                        ModulePermissionConstants.PermissionEnum.STORE
                    )
                ) {
                    nextCornerList.add(
                        NextCorner(
                            ModulePermissionConstants.PermissionEnum.STORE.id,
                            ApplicationCommon.getContext().getResources()
                                .getString(R.string.next_corner_store),
                            R.drawable.next_corner_store_icon,
                            R.color.next_corner_store
                        )
                    )
                }

                // Reads the permission straight from the product login result under M_LMS. The
                // label is resolved through the application context from getApplication rather
                // than ApplicationCommon.
                val isLearningToolsFound: Boolean = ApplicationCommon.getInstance().getProductLoginResult().isPermissionPresent(ModulePermissionConstants.ModuleEnum.M_LMS.getId(), ModulePermissionConstants.PermissionEnum.LEARNING_TOOLS.getId())
                 if (isLearningToolsFound) {
                     nextCornerList.add(
                             NextCorner(
                                     ModulePermissionConstants.PermissionEnum.LEARNING_TOOLS.getId(),
                                     getApplication<Application>().getString(R.string.next_corner_learning_tools),
                                     R.drawable.next_corner_learning_tools,
                                     R.color.next_corner_learning_tools
                             )
                     )
                 }
            }
            // An empty list is possible, for example under NC with neither permission.
            return nextCornerList
        }

    /**
     * True if at least one module carries the M_LMS id.
     */
    fun isSWSAvailable(): Boolean {
        return modules.filter { it.id == ModulePermissionConstants.ModuleEnum.M_LMS.id }.isNotEmpty()
    }

    /**
     * Only the first module with the M_LMS id is checked. Its permission is looked up by the enum
     * constant's name, not by its id.
     */
    fun isExamCornerAvailable(): Boolean {
        val swsModule = modules.filter { it.id == ModulePermissionConstants.ModuleEnum.M_LMS.id }
        return if (swsModule.isNotEmpty()) {
            swsModule[0].hasPermission(ModulePermissionConstants.PermissionEnum.EXAM_CORNER.name)
        } else {
            false
        }
    }

    /**
     * True if at least one module carries the M_LL id.
     */
    fun isLLAvailable(): Boolean {
        return modules.filter { it.id == ModulePermissionConstants.ModuleEnum.M_LL.id }.isNotEmpty()
    }

    /**
     * Returns false when no product login result exists yet, rather than failing.
     */
    fun isCommonFeedsAvailable(): Boolean {
        val productLoginResult = ApplicationCommon.getInstance().productLoginResult
        return productLoginResult != null && productLoginResult.isPermissionPresent(
            ModulePermissionConstants.ModuleEnum.M_LMS.id,
            ModulePermissionConstants.PermissionEnum.PP_GLOBAL_FEEDS.id
        )
    }

    /**
     * Each call returns a new LiveData whose block runs once it is observed. currentLiveSession
     * must be set first. A session with a Meet URL is opened by its RTC session id and emits an
     * empty string. Any other session emits whatever openNextEdLiveLecture returns.
     */
    fun openLiveClass(): LiveData<Result<Any>> = liveData(Dispatchers.IO) {
        try {
            currentLiveSession?.let {
                if (it.gmeetUrl != null) {
                    LiveLectureRepository.openUrlBasedLiveLecture(it.rtcSessionId)
                    emit(Result.success(""))
                } else {
                    val openEdLiveLectureDetails =
                        LiveLectureRepository.openNextEdLiveLecture(it)
                    emit(Result.success(openEdLiveLectureDetails))
                }
            } ?: run {
                // A null current session is reported as a failure carrying the localized generic
                // error message, not as an exception.
                emit(
                    Result.failure(
                        Exception(
                            ApplicationCommon.getContext().getResources().getString(
                                R.string.erp_something_went_wrong
                            )
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception thrown by the repository calls reaches the observer as a failure
            // instead of propagating.
            emit(Result.failure(e))
        }
    }

    /**
     * Each call runs a fresh query on the IO dispatcher and emits exactly one Result.
     */
    fun getLiveSessions(): LiveData<Result<List<LiveSession>>> = liveData(Dispatchers.IO) {
        var status = Status.ENGAGEMENT_AND_RESULTS_IN_PROGRESS

        // Applied to the status object before the query below passes it as the IN values.
        status.addEngagementAndResultsStatus()

        try {
            // The query excludes sessions whose RTC platform is MANUAL, matches the status values,
            // and starts from the current time in epoch milliseconds.
            val liveSessions = SessionQueryBuilder()
                .with(field = SessionField.RTC_PLATFORM, op = Operator.NOT_EQUALS, value = Platform.MANUAL.name)
                .with(field = SessionField.STATUS, op = Operator.IN, values = status)
                .withStart(Instant.now().toEpochMilli())
                .build()
                .getSessions()

            // The result is narrowed again by the raw status string, and sessions with no raw data
            // are dropped. For example, three sessions with raw statuses
            // "ENGAGEMENT_AND_RESULTS_IN_PROGRESS", another value and null leave one.
            val liveSessionList = liveSessions.filter { it.raw?.status == "ENGAGEMENT_AND_RESULTS_IN_PROGRESS" }

            // An empty list is emitted as a success, not a failure.
            emit(Result.success(liveSessionList))

        } catch (e: Exception){
            // Query or network errors surface to the observer as a failure.
            emit(Result.failure(e))
        }


    }

}
