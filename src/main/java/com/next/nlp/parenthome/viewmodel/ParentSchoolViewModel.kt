/*
 * Supplies a screen with LiveData streams for activity history, learning progress and practice
 * test scores, each fetched for CourseType.SCHOOL on the IO dispatcher and wrapped in a Result so
 * that errors reach the observer instead of being thrown. Three public flags track the fetches,
 * and each fetch resets its own flag to false as it starts. The remaining methods build lists of
 * feature tiles from the login's module permissions, in a fixed order, with titles taken from
 * string resources.
 */
package com.next.nlp.parenthome.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.next.common.ApplicationCommon
import com.next.common.enums.CourseType
import com.next.nlp.R
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nlphome.model.NextCorner
import com.mitetec.studentworkspace.courses.model.LearningActivity
import com.mitetec.studentworkspace.courses.model.LearningProgress
import com.mitetec.studentworkspace.courses.model.PracticeTestScores
import com.mitetec.studentworkspace.courses.repository.AssessmentsRepository
import com.mitetec.studentworkspace.courses.repository.LearningProgressRepository

import kotlinx.coroutines.Dispatchers

class ParentSchoolViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Completion flags, one per fetch below; nothing in this class sets them to true, and
     * areAllAPICompleted reads only the first two.
     */
    var isActivityHistoryAPICompleted = false
    var isLearningProgressAPICompleted = false
    var isPracticeTestScoreAPICompleted = false


    /**
     * Returns false when no login result is held yet, so calling this before login does not throw;
     * otherwise the login result decides.
     */
    fun hasMultipleKids(): Boolean {
        val loginResult = AuthenticationManager.getInstance().loginResult
        return loginResult != null && loginResult.hasMultipleKids()
    }

    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher once it has an active
     * observer, so every call repeats the fetch instead of sharing one. refreshData is passed to
     * the repository unchanged, and any exception from the repository becomes a single
     * Result.failure emission.
     */
    fun getActivityHitory(refreshData: Boolean): LiveData<Result<ArrayList<LearningActivity>>> = liveData(Dispatchers.IO) {
        try {
            // Cleared before the request so that areAllAPICompleted reports false while this fetch
            // is in progress.
            isActivityHistoryAPICompleted = false
            val courseList = LearningProgressRepository.getActivityHistory(CourseType.SCHOOL, refreshData)
            emit(Result.success(courseList))
        } catch (exception: Exception) {
            emit(Result.failure(exception))
        }
    }

    /**
     * Follows the same pattern as the activity-history fetch: a fresh LiveData per call, one
     * Result emitted, and errors wrapped rather than thrown.
     */
    fun getLearningProgress(refreshData: Boolean): LiveData<Result<ArrayList<LearningProgress>>> = liveData(Dispatchers.IO) {
        try {
            isLearningProgressAPICompleted = false
            val coursesList = LearningProgressRepository.getLearningProgress(CourseType.SCHOOL, refreshData)
            emit(Result.success(coursesList))
        } catch (exception: Exception) {
            emit(Result.failure(exception))
        }
    }

    /**
     * Both ids and refreshData go straight to the repository along with CourseType.SCHOOL; nothing
     * here checks them, so a zero or negative id reaches the repository as given.
     */
    fun getPracticeTestScore(studyClassId: Long, masterBoardId: Long, refreshData: Boolean): LiveData<Result<PracticeTestScores>> = liveData(Dispatchers.IO) {
        try {
            isPracticeTestScoreAPICompleted = false
            val scores = AssessmentsRepository.getPracticeTestScores(studyClassId, masterBoardId, CourseType.SCHOOL, refreshData)
            emit(Result.success(scores))
        } catch (exception: Exception) {
            emit(Result.failure(exception))
        }
    }

    /**
     * Ignores isPracticeTestScoreAPICompleted, so this can return true while the scores fetch is
     * still running.
     */
    fun areAllAPICompleted(): Boolean = isActivityHistoryAPICompleted && isLearningProgressAPICompleted

    /**
     * Returns up to three tiles in the fixed order courses, assignments, exam corner, with ids
     * "1", "2" and "3". Each tile is added only when the login holds the matching M_LMS
     * permission, and the list is empty when none is held. For example, with only SUBJECTS and
     * EXAM_CORNER granted, the result is the "1" tile followed by the "3" tile.
     */
    fun getKidsWorkspaceModules(): MutableList<NextCorner> {
        val cornerFeatures: MutableList<NextCorner> = mutableListOf()
        if (ModulePermissionUtils.b2BLoginHasPermission(ModulePermissionConstants.ModuleEnum.M_LMS,
                        ModulePermissionConstants.PermissionEnum.SUBJECTS)) {
            val myCoursesFeature = NextCorner("1", ApplicationCommon.getContext().getString(R.string.courses), R.drawable.workspace_my_courses_icon, R.color.student_workspace_my_courses)
            cornerFeatures.add(myCoursesFeature)
        }
        if (ModulePermissionUtils.b2BLoginHasPermission(ModulePermissionConstants.ModuleEnum.M_LMS,
                        ModulePermissionConstants.PermissionEnum.ASSIGNMENTS)) {
            val AssignmentFeature = NextCorner("2", ApplicationCommon.getContext().getString(R.string.app_assignment), R.drawable.workspace_assignment_icon, R.color.student_workspace_assignment)
            cornerFeatures.add(AssignmentFeature)
        }
        if (ModulePermissionUtils.b2BLoginHasPermission(ModulePermissionConstants.ModuleEnum.M_LMS,
                        ModulePermissionConstants.PermissionEnum.EXAM_CORNER)) {
            val examFeature = NextCorner("3", ApplicationCommon.getContext().getString(R.string.app_exam_corner), R.drawable.workspace_exam_corner_icon, R.color.student_workspace_exam_corner)
            cornerFeatures.add(examFeature)
        }
        return cornerFeatures
    }

    /**
     * Builds up to four tiles in the order QR scanner, AR, store, learning tools, each using its
     * permission's id as the tile id. The first three tiles are checked through
     * ModulePermissionUtils. With only STORE and LEARNING_TOOLS granted, the list holds two tiles,
     * with the store tile first.
     */
    fun getNextCornerModules(): MutableList<NextCorner> {

        val coroutineFeatures: MutableList<NextCorner> = mutableListOf()


        if (ModulePermissionUtils.b2BLoginHasPermission(ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER)) {

            val qrCodeTitle = ApplicationCommon.getContext().resources.getString(R.string.login_permission_QR_SCANNER)
            val qrCodeId = ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER.getId()

            coroutineFeatures.add(
                NextCorner(
                    qrCodeId,
                    qrCodeTitle,
                    R.drawable.next_corner_qr_code_scanner_icon,
                    R.color.next_corner_nextQR
                )
            )
        }
        if (ModulePermissionUtils.b2BLoginHasPermission(ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.NEXT_AR)) {
            val arTitle =
                ApplicationCommon.getContext().resources.getString(R.string.app_next_ar)
            val nextARId =
                ModulePermissionConstants.PermissionEnum.NEXT_AR.getId()
            coroutineFeatures.add(
                NextCorner(
                    nextARId,
                    arTitle,
                    R.drawable.next_corner_next_ar_icon,
                    R.color.next_corner_nextAR
                )
            )
        }

        if (ModulePermissionUtils.b2BLoginHasPermission(ModulePermissionConstants.ModuleEnum.M_STORE,
                ModulePermissionConstants.PermissionEnum.STORE)) {
            val storeId =
                ModulePermissionConstants.PermissionEnum.STORE.getId()
            val storeTitle =
                ApplicationCommon.getContext().resources.getString(R.string.next_corner_store)
            coroutineFeatures.add(
                NextCorner(
                    storeId,
                    storeTitle,
                    R.drawable.next_corner_store_icon,
                    R.color.next_corner_store
                )
            )
        }
        // Learning tools is checked directly on productLoginResult, using the raw module and
        // permission ids, rather than through ModulePermissionUtils like the three checks above.
        if (ApplicationCommon.getInstance().productLoginResult.isPermissionPresent(
                ModulePermissionConstants.ModuleEnum.M_LMS.getId(),
                ModulePermissionConstants.PermissionEnum.LEARNING_TOOLS.getId()
        )) {
            val permissionID =
                ModulePermissionConstants.PermissionEnum.LEARNING_TOOLS.getId()
            // This title comes from the view model's own Application, while the other titles use
            // ApplicationCommon's context.
            val cornerTitle =
                getApplication<Application>().getString(R.string.next_corner_learning_tools)
            coroutineFeatures.add(
                NextCorner(
                    permissionID,
                    cornerTitle,
                    R.drawable.next_corner_learning_tools,
                    R.color.next_corner_learning_tools
                )
            )
        }

        return coroutineFeatures
    }

}
