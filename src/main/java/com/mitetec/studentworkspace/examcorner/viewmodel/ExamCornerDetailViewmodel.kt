/*
 * Holds the state of one assessment detail screen and loads it through HomeworkRepository. The
 * caller sets id and contextType first. getAssessmentDetail then fetches the detail on the IO
 * dispatcher, copies its flags into the public fields and posts the detail to assessment.
 * openReports later reads assessment.value to decide whether reports may open and, if they may,
 * hands the attempt to UsesReportHelper. validateHomeworkResource checks one resource against the
 * same id, and results reach the UI as LiveData carrying a Kotlin Result.
 */
package com.mitetec.studentworkspace.examcorner.viewmodel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.ApplicationCommon
import com.next.common.constants.AppContstants
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.login.enums.Role
import com.mitetec.resoruceplayer.reports.UsesReportHelper
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.homework.repository.HomeworkRepository
import kotlinx.coroutines.Dispatchers

class ExamCornerDetailViewmodel : ViewModel() {
    var ifOffline: Boolean? = null
    var reviewEnabled: Boolean? = null
    var reportsEnabled: Boolean? = null

    var subjectName = ""
    var assessmentTitle = ""

    var masterSubjectId = 0L

    /**
     * Emits exactly one Result. A success wraps the assessment LiveData rather than the detail
     * itself. A failure wraps any exception, including a null repository response turned into a
     * localized error or an unset contextType.
     */
    fun getAssessmentDetail(
        includeFeedback: Boolean = false,
        includeSubmissions: Boolean = false
    ) = liveData(Dispatchers.IO) {
        try {
            val data = HomeworkRepository.getAllHomeworkDetails(id, includeFeedback, includeSubmissions, contextType)
                ?: throw Exception(ApplicationCommon.getContext().getString(R.string.something_went_wrong))

            // These are copied before the emit, so they are already filled when an observer
            // receives the success.
            ifOffline = data.ifOffline
            masterSubjectId = data.masterSubjectId
            reviewEnabled = data.reviewEnabled
            reportsEnabled = data.reportsEnabled

            // postValue is needed because this block runs off the main thread. The value is
            // applied on the main thread later, so assessment.value may not hold it yet right
            // after the emit.
            assessment.postValue(data)
            emit(Result.success(assessment))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }


    fun validateHomeworkResource(resource: HomeworkDetail.HomeworkResource?) = liveData(Dispatchers.IO) {
        try {
            // A null resource, or a null resource id, is sent as 0L. Any repository exception
            // becomes a failure Result.
            HomeworkRepository.validateHomework(id, resource?.id ?: 0L)
            emit(Result.success(Unit))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Makes two checks on the loaded assessment, and each one returns early with a toast. A
     * missing attempt id means not attempted, and isEvaluated false means evaluation is pending. A
     * null isEvaluated skips the second check.
     */
    fun openReports(view: View?) {
        if (view?.context == null) return
        try {
            if (assessment.value?.assessmentAttemptId == null) {
                if (view.context != null) {
                    Toast.makeText(
                        view.context,
                        "$contextType " + "not attempted .", Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
            if (assessment.value?.isEvaluated != null) {
                if (assessment.value?.isEvaluated != true) {
                    if (view.context != null) {
                        Toast.makeText(
                            view.context,
                            view.context.resources.getString(R.string.sws_pending_evaluation_by_teacher_reports_can_be_viewed_after_evaluation),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return
                }
            }
            // Students see their own reports; other roles use the stored student id
            val userId: Long =
                if (SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.STUDENT.name, true)
                )
                    {
                        SharedPreferences.getLong(SharedPrefKeys.LUID)
                    }
                    else SharedPreferences.getLong(SharedPrefKeys.LSTUID)

            UsesReportHelper.getInstance().launchReports(
                view.context,
                assessment.value?.assessmentAttemptId.toString(), assessment.value?.assessmentId.toString(),
                assessment.value?.assessmentType, userId.toString(), false
            )
        } catch (e: Exception) {
            // Any exception while checking or launching is shown as a snackbar on the root view.
            ToastUtils.showSnackBar(view.rootView, e.message)
        }
    }


    /**
     * Both repository calls use this id, and it stays 0 unless the caller sets it.
     */
    var id: Long = 0
    var assessment = MutableLiveData<HomeworkDetail>()
    /**
     * Must be assigned before either method runs. Reading it unset throws, and both methods catch
     * that exception.
     */
    lateinit var contextType: ContextType
    var isAssessmentClicked: Boolean = false
}
