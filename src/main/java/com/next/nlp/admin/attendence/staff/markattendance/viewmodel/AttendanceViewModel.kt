/*
 * The view model backs period-wise staff attendance marking. It counts students marked for the
 * selected period, shows confirmation and information dialogs, and loads the subject-teacher admin
 * setting and the class sections the staff member can access. It also submits the marked statuses.
 * Network methods enqueue a Retrofit call and return a `MutableLiveData` at once; its value is set
 * later in the callback. `selectedPeriodId`, `periodList` and `markedPeriodWiseAttendanceMap` are
 * set from outside and read here, so set them before counting, naming the period or submitting.
 */
package com.next.nlp.admin.attendence.staff.markattendance.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.ApplicationCommon
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.DataState
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.Utils
import com.next.nlp.R
import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal
import com.next.nlp.databinding.PeriodWiseAttendancePopupBinding
import com.next.nlp.nextattendance.api.DefaultApi
import com.next.nlp.nextattendance.model.AdminSettingsResponse
import com.next.nlp.nextattendance.model.PeriodWiseGroupPeriodsResponse
import com.next.nlp.nextattendance.model.PeriodWiseStudentAttendanceUpdateRequest
import com.next.nlp.nextattendance.model.Response
import com.next.nlp.nextattendance.model.StudentAttendanceResponse.InnerEnum
import com.mitetec.erpmodules.common.model.ClassSection
import com.mitetec.erpmodules.modules.communication.messages_admin.model.AccessibleClassSectionApi
import com.mitetec.erpmodules.util.SwaggerApiClient
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Callback
import java.io.IOException
import java.util.Date

class AttendanceViewModel : ViewModel() {

    companion object {
        val HOMEWORK_TYPE = "Homework"
        val UNIFORM_TYPE = "Uniform"
        val mRandomColors = intArrayOf(
            R.color.attendance_random_1,
            R.color.attendance_random_2, R.color.attendance_random_3,
            R.color.attendance_random_4, R.color.attendance_random_5
        )
    }

    /**
     * Counts students whose attendance for `selectedPeriodId` is PRESENT or ABSENT; any other or
     * missing status is not counted. For example, 7 marked out of 10 students formats the string
     * with 7 and 10. A null or empty list returns an empty string, not a zero count.
     */
    fun getPeriodWiseMarkedCount(
        studentList: List<StudentMarkAttendanceModal>?,
        context: Context
    ): String {
        if (studentList.isNullOrEmpty()) {
            return ""
        }
        var markedCount = 0
        // The per-student attendance map is keyed by the period id as text, so the Long is
        // converted. Until a period is chosen the key looked up is "-1".
        val periodId = selectedPeriodId.toString()
        for (studentMarkAttendance in studentList) {
            val studentAttendance =
                studentMarkAttendance.studentAttendanceResponse.periodWiseAttendanceResponse[periodId]
            if (InnerEnum.PRESENT == studentAttendance || InnerEnum.ABSENT == studentAttendance) {
                markedCount++
            }
        }
        return String.format(
            context.getString(R.string.app_marked_out_of),
            markedCount,
            studentList.size
        )
    }

    /**
     * Returns the name of the first period whose id equals `selectedPeriodId`. It returns an empty
     * string when the list is null or empty or when no period matches.
     */
    private fun getCurrentPeriodName(): String {
        if (periodList.isNullOrEmpty()) {
            return ""
        }
        for (groupPeriod in periodList!!) {
            if (groupPeriod.getAttendancePeriodId() == selectedPeriodId) {
                return groupPeriod.getName()
            }
        }
        return ""
    }

    /**
     * Asks whether to proceed when marked period-wise attendance would be lost; the message names
     * the current period. Only Yes runs `onClickYes`, after closing the dialog. No, back and
     * tapping outside just dismiss it.
     */
    fun showPeriodWiseAttendanceLostDialog(context: Context, onClickYes: () -> Unit) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        val msg = String.format(
            context.getString(R.string.app_marked_period_wise_attendance_lost_msg),
            getCurrentPeriodName()
        )
        builder.setMessage(msg)

        builder.setPositiveButton(context.resources.getString(R.string.yes)) { dialog, _ ->
            dialog.cancel()
            onClickYes.invoke()
        }
        builder.setNegativeButton(
            context.resources.getString(R.string.no)
        ) { dialog, _ ->
            dialog.cancel()
        }
        builder.setCancelable(true)
        builder.show()
    }

    fun showPeriodWiseAttendancePopup(context: Context, showCheckBox: Boolean) {
        val builder = AlertDialog.Builder(context)
        val periodWiseAttendancePopupBinding =
            PeriodWiseAttendancePopupBinding.inflate(LayoutInflater.from(context), null, false)
        builder.setView(periodWiseAttendancePopupBinding.root)
        val alertDialog = builder.create()
        periodWiseAttendancePopupBinding.okButton.setOnClickListener {
            // Only a checked box writes the flag. An unchecked box writes nothing, so a stored
            // true is never cleared here.
            if (periodWiseAttendancePopupBinding.dontShowCb.isChecked) {
                SharedPreferences.storeBoolean(
                    SharedPrefKeys.DONT_SHOW_PERIOD_WISE_POPUP,
                    true, SharedPreferences.SharedPrefMode.GLOBAL)
            }
            alertDialog.dismiss()
        }
        // When the checkbox is hidden it stays at its layout state, so the flag is written only if
        // that state is checked.
        if (showCheckBox) {
            periodWiseAttendancePopupBinding.dontShowCb.visibility = View.VISIBLE
        } else {
            periodWiseAttendancePopupBinding.dontShowCb.visibility = View.GONE
        }
        alertDialog.show()
    }

    /**
     * Requests the admin settings filtered to the subject-teacher attendance type, passing null
     * for every other filter. The returned LiveData gets a success holding the enabled flag or an
     * error holding a message.
     */
    fun getAdminSettingsForSubjTeacher(): MutableLiveData<DataState<Boolean>> {
        val liveData = MutableLiveData<DataState<Boolean>>()
        val settings =
            ArrayList<String>()
        settings.add(
            AdminSettingsResponse.SettingTypeEnum.SUBJECTTEACHERATTENDANCE.toString()
        )
        attendanceApi.fetchAdminSettings(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            settings
        ).enqueue(object : Callback<List<AdminSettingsResponse>> {
            override fun onResponse(
                call: Call<List<AdminSettingsResponse>>,
                response: retrofit2.Response<List<AdminSettingsResponse>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // Stays false when the response has no subject-teacher entry. The first
                    // matching entry decides the result because the loop breaks.
                    var status = false
                    for (adminSettingsResponse in response.body()!!) {
                        // The safe call tolerates null elements in the response list.
                        if (AdminSettingsResponse.SettingTypeEnum.SUBJECTTEACHERATTENDANCE == adminSettingsResponse?.settingType) {
                            status = adminSettingsResponse.enabled
                            break
                        }
                    }
                    liveData.setValue(DataState<Boolean>().success(status))
                } else {
                    var errorMsg: String
                    // Reading the error body can throw IOException; that case and a missing body
                    // both fall back to the generic message.
                    try {
                        errorMsg = if (response.errorBody() != null) {
                            Utils.parseErrorResponse(response.errorBody()!!.string())
                        } else {
                            ApplicationCommon.getContext()
                                .getString(R.string.app_something_went_wrong_try_again_later)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        errorMsg = ApplicationCommon.getContext()
                            .getString(R.string.app_something_went_wrong_try_again_later)
                    }
                    liveData.setValue(DataState<Boolean>().error(errorMsg))
                }
            }

            override fun onFailure(call: Call<List<AdminSettingsResponse>>, t: Throwable) {
                // Network or conversion failure; the message from the throwable may be null.
                liveData.setValue(DataState<Boolean>().error(t.message))
            }
        })
        return liveData
    }

    /**
     * Builds the staff service on each call and hands both the flag and the LiveData to
     * `GetAccessibleClassSectionsCallback`, which receives the result.
     */
    fun getAccessibleClassSections(
        staffId: Long, removeSubjTeacherSections: Boolean
    ): MutableLiveData<DataState<List<ClassSection>>> {
        val classSectionsLiveData =
            MutableLiveData<DataState<List<ClassSection>>>()
        val accessibleClassSectionApi: AccessibleClassSectionApi =
            SwaggerApiClient.getStaffClient().createService(
                AccessibleClassSectionApi::class.java
            )
        val accessibleClassSectionApiCall =
            accessibleClassSectionApi.fetchSectionsAndSubjectsAccessibleByStaff(staffId)
        accessibleClassSectionApiCall.enqueue(
            GetAccessibleClassSectionsCallback(
                removeSubjTeacherSections, classSectionsLiveData
            )
        )
        return classSectionsLiveData
    }

    /**
     * Read by `getCurrentPeriodName` to turn `selectedPeriodId` into a display name.
     */
    var periodList: List<PeriodWiseGroupPeriodsResponse>? = null

    var showRemarksWithType: Boolean = false

    val loginResult: LoginResult = ApplicationCommon.getInstance().productLoginResult

    /**
     * Maps a student id to the status marked on screen. `submitPeriodWiseAttendance` reads it to
     * build the request, so statuses must be recorded here before submitting.
     */
    val markedPeriodWiseAttendanceMap = HashMap<Long, InnerEnum>()

    /**
     * -1 until a period is chosen. It is the key for the marked count, the lookup for the period
     * name and the period id sent on submit.
     */
    var selectedPeriodId: Long = -1L

    var presentColorCode: String = "#00B266"

    var absentColorCode: String = "#B22841"

    /**
     * One service instance per view model, shared by the settings fetch and the submit call.
     */
    private val attendanceApi: DefaultApi =
        SwaggerApiClient.getAttendanceClient().createService(DefaultApi::class.java)

    /**
     * Builds one request per selected row whose student has PRESENT or ABSENT in the map. For
     * example, indexes {0, 2, 5} with student 0 PRESENT, student 2 unmarked and student 5 ABSENT
     * send two entries. Each index must be valid for `studentAttendances`. The call is still
     * enqueued when no entry qualifies.
     */
    fun submitPeriodWiseAttendance(
        selectedIndexes: Set<Int>,
        studentAttendances: List<StudentMarkAttendanceModal>,
        classId: Long, date: Date
    ): MutableLiveData<DataState<Response>> {
        val liveData = MutableLiveData<DataState<Response>>()
        val studentAttendanceUpdateRequests =
            ArrayList<PeriodWiseStudentAttendanceUpdateRequest>()
        // Only students marked present or absent are sent
        for (index in selectedIndexes) {
            val studentId = studentAttendances[index].studentAttendanceResponse.studentResponse.id
            val markedStatus = markedPeriodWiseAttendanceMap[studentId]
            val studentAttendanceUpdateRequest = PeriodWiseStudentAttendanceUpdateRequest()
            studentAttendanceUpdateRequest.studentId =
                studentAttendances[index].studentAttendanceResponse.studentResponse.id

            // A status holds one value, so at most one of these two branches adds the request
            // object.
            if (InnerEnum.PRESENT == markedStatus) {
                studentAttendanceUpdateRequest.attendanceStatus =
                    PeriodWiseStudentAttendanceUpdateRequest.AttendanceStatusEnum.PRESENT
                studentAttendanceUpdateRequests.add(studentAttendanceUpdateRequest)
            }
            if (InnerEnum.ABSENT == markedStatus) {
                studentAttendanceUpdateRequest.attendanceStatus =
                    PeriodWiseStudentAttendanceUpdateRequest.AttendanceStatusEnum.ABSENT
                studentAttendanceUpdateRequests.add(studentAttendanceUpdateRequest)
            }
        }

        // Sends the period, class and date with the built list; every other optional parameter is
        // null.
        val updateAttendanceCall = attendanceApi.updatePeriodWiseStudentAttendances(
            selectedPeriodId, classId, date, null, null,
            null, null, null, null, null, null, null, null, null, null,
            studentAttendanceUpdateRequests
        )
        updateAttendanceCall.enqueue(SubmitPeriodWiseAttendanceCallback(liveData))
        return liveData
    }

    /**
     * Each call creates a new LiveData whose `FetchAppProps` block runs on the IO dispatcher once
     * the LiveData has an active observer.
     */
    fun fetchAppProps(): LiveData<DataState<AppProps>> {
        return liveData(Dispatchers.IO, block = FetchAppProps())
    }
}
