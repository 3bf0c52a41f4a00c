/*
 * Holds the home screen's class and series selection and uses it to filter the course groups
 * fetched for the logged-in user. It also loads app properties, loads and caches the student
 * profile, runs logout, and lists the permitted corner modules. Each loader returns a LiveData
 * built with liveData on Dispatchers.IO. That LiveData emits a single Result, success or failure,
 * and exceptions are caught and turned into a failure. getNCGroupedCourses reads the selection, so
 * setSelectedNCClass and setSelectedNCSeries should be called before it.
 */
package com.next.nlp.nchome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.next.common.ApplicationCommon
import com.next.common.model.NCClass
import com.next.common.model.NCCourseGroup
import com.next.common.model.NCSeries
import com.next.common.model.bo.AppProps
import com.next.common.repositories.AppPropsRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.R
import com.next.nlp.lnlogin.repository.LNLoginRepository
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nlphome.model.NextCorner
import com.next.nlp.profile.model.ProfileModel
import com.next.nlp.profile.repository.ProfileRepository
import com.mitetec.studentworkspace.nc.course.repository.NCCourseRepository
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager

import kotlinx.coroutines.Dispatchers

class NCHomeViewModel : ViewModel() {
    /**
     * The JvmName annotations rename the generated accessors so they do not clash on the JVM with
     * the explicit getX and setX functions declared below.
     */
    @get:JvmName("refreshCoursesValue") @set:JvmName("refreshCoursesValue")
    var refreshCourses: Boolean = false
    @get:JvmName("selectedNCSeriesValue") @set:JvmName("selectedNCSeriesValue")
    var selectedNCSeries: List<NCSeries>? = null
    @get:JvmName("selectedNCClassValue") @set:JvmName("selectedNCClassValue")
    var selectedNCClass: List<NCClass>? = null
    @get:JvmName("groupedNCCoursesValue") @set:JvmName("groupedNCCoursesValue")
    var groupedNCCourses: List<NCCourseGroup>? = null
    /**
     * Caches the first non-null profile fetched, so later getStudentProfile calls reuse it for the
     * life of this ViewModel.
     */
    private var studentProfile: ProfileModel? = null

    fun getRefreshCourses(): Boolean {
        return refreshCourses
    }

    fun setRefreshCourses(value: Boolean) {
        refreshCourses = value
    }

    fun getSelectedNCSeries(): List<NCSeries>? {
        return selectedNCSeries
    }

    fun setSelectedNCSeries(value: List<NCSeries>?) {
        selectedNCSeries = value
    }

    fun getSelectedNCClass(): List<NCClass>? {
        return selectedNCClass
    }

    fun setSelectedNCClass(value: List<NCClass>?) {
        selectedNCClass = value
    }

    fun getGroupedNCCourses(): List<NCCourseGroup>? {
        return groupedNCCourses
    }

    fun setGroupedNCCourses(value: List<NCCourseGroup>?) {
        groupedNCCourses = value
    }

    fun getNCGroupedCourses(downloadManager: ResourceDownloadManager): LiveData<Result<List<NCCourseGroup>?>> =
        liveData(Dispatchers.IO) {
            // The cached groups are cleared first, so getGroupedNCCourses returns null while this
            // load is running or if it fails.
            setGroupedNCCourses(null)
            try {
                // The board id can be null when there is no login result or profile details, and
                // the call is made anyway.
                var courseGroups: List<NCCourseGroup>? = NCCourseRepository.getNCGroupedCourses(
                    ApplicationCommon.getInstance()?.b2CLoginResult
                        ?.profileDetails?.masterBoardId,
                    SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
                )

                val displayGroup: MutableList<NCCourseGroup> = ArrayList()
                if (courseGroups != null) {

                    // A group is kept when its classNumber matches a selected class and its
                    // seriesName matches a selected series. The contains check stops a group from
                    // being added twice when the selections hold duplicates.
                    courseGroups.forEach { group ->
                        getSelectedNCClass()?.forEach { ncc ->
                            if (group.classNumber == ncc.classNumber) {
                                getSelectedNCSeries()?.forEach { series ->
                                    if (group.seriesName == series.seriesName && !displayGroup.contains(
                                            group
                                        )
                                    ) displayGroup.add(
                                        group
                                    )
                                }
                            }
                        }
                        // "Science Lab" groups skip the class match and are kept whenever that
                        // series name is among the selected series.
                        if (group.seriesName == "Science Lab") {
                            getSelectedNCSeries()?.forEach { series ->
                                if (series.seriesName == "Science Lab" && !displayGroup.contains(group)
                                ) displayGroup.add(
                                    group
                                )
                            }
                        }
                        // Download flags are set on the courses of every fetched group, not only
                        // on those kept for display. Only a bundle status equal to 3 marks a
                        // course as downloaded, and "SL" courses are looked up with that system
                        // type.
                        group.courses?.forEach { course ->
                            val isScienceLab = course.systemType == "SL"
                            course.isDownloaded =
                                downloadManager.getResourceBundleStatus(
                                    course.id.toString(),
                                    if (isScienceLab) "SL" else null
                                ) == 3
                        }
                    }
                }

                var filteredGroups: List<NCCourseGroup>? = displayGroup
                // Suppose class 5 and series "A" are selected but only class 6 groups come back:
                // nothing matches and both selections are non-empty, so an empty list is emitted.
                // If no class is selected, the fetched list is emitted unfiltered, and it may be
                // null.
                if (filteredGroups.isNullOrEmpty()) {
                    // Nothing matched: show no groups if a class and series were selected, otherwise all groups
                    if (getSelectedNCClass()?.isNotEmpty() == true && getSelectedNCSeries()?.isNotEmpty() == true)
                        courseGroups = mutableListOf()
                    filteredGroups = courseGroups
                }
                setGroupedNCCourses(filteredGroups)

                // This emits the value that was just stored, so observers and later getter calls
                // see the same list.
                emit(Result.success(getGroupedNCCourses()))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }


    fun fetchAppProps(): LiveData<Result<AppProps>> {
        return liveData(Dispatchers.IO, block = fetchAppPropsBlock())
    }

    private fun fetchAppPropsBlock(): suspend LiveDataScope<Result<AppProps>>.() -> Unit = {
        try {
            // A null result from the repository becomes a failure rather than a success holding
            // null.
            emit(Result.success(AppPropsRepository.fetchAppProps() ?: throw Exception("No app properties")))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun getStudentProfile(): LiveData<Result<ProfileModel?>> = liveData<Result<ProfileModel?>>(
        Dispatchers.IO
    ) {
        try {
            // A null profile is not cached, so the next call fetches again. The request asks for
            // the "parents" and "primary_contact" data along with the profile.
            studentProfile =
                if (studentProfile != null) studentProfile else ProfileRepository.getStudentProfile(
                    SharedPreferences.getLong(
                        SharedPrefKeys.B2C_LUID
                    ),
                    listOf("parents", "primary_contact")
                )
            emit(Result.success(studentProfile))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun logout(shouldMoveToStartingPage: Boolean): LiveData<Result<String>> =
        liveData(Dispatchers.IO) {
            try {
                val result: String = LNLoginRepository.logout(
                    shouldMoveToStartingPage = shouldMoveToStartingPage
                )
                // Only the exact string "success" counts as success. Any other returned string
                // becomes a failure with a generic message and is not passed on.
                if (result == "success") {
                    emit(Result.success(result))
                } else {
                    emit(Result.failure(java.lang.Exception("Logout failed")))
                }
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }

    /**
     * Builds the module list from login permissions, with the QR scanner first and AR second when
     * both are granted. It returns an empty list when neither is granted. Labels are resolved from
     * the application context at call time.
     */
    fun getNextCornerModules(): List<NextCorner> {
        val nextCornerItems: MutableList<NextCorner> = ArrayList()
        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER
            )
        ) {
            nextCornerItems.add(
                NextCorner(
                    ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER.id,
                    ApplicationCommon.getContext().resources.getString(R.string.login_permission_QR_SCANNER),
                    R.drawable.next_corner_qr_code_scanner_icon, R.color.next_corner_nextQR
                )
            )
        }
        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.NEXT_AR
            )
        ) {
            nextCornerItems.add(
                NextCorner(
                    ModulePermissionConstants.PermissionEnum.NEXT_AR.id,
                    ApplicationCommon.getContext().resources.getString(R.string.app_next_ar),
                    R.drawable.next_corner_next_ar_icon, R.color.next_corner_nextAR
                )
            )
        }
        return nextCornerItems
    }
}
