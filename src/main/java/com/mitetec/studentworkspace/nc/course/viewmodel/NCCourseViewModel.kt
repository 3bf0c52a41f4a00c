/*
 * Holds the course filter state for a screen and loads its data in two `liveData` builders that
 * run on the IO dispatcher. `getNCCoursesFilters` builds sorted, distinct class and series lists
 * from the repository and caches them in the fields. `getNCCourses` fetches grouped courses and
 * keeps only the groups that match `selectedGroups`. Because of that, callers should set
 * `selectedGroups` before observing `getNCCourses`.
 */
package com.mitetec.studentworkspace.nc.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.ApplicationCommon
import com.next.common.model.Course
import com.next.common.model.NCClass
import com.next.common.model.NCCourseGroup
import com.next.common.model.NCSeries
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.mitetec.studentworkspace.nc.course.enums.NCCourseNavigationEnum
import com.mitetec.studentworkspace.nc.course.repository.NCCourseRepository
import kotlinx.coroutines.Dispatchers

class NCCourseViewModel : ViewModel() {

    /**
     * Filled by `getNCCoursesFilters`. Once this list and `availableClass` are both non-empty,
     * later filter calls skip the repository.
     */
    var availableSeries: List<NCSeries> = mutableListOf()
    var selectedSeries: List<NCSeries>? = null
    var availableClass: List<NCClass> = mutableListOf()
    var selectedClass: List<NCClass>? = null
    var availableGroups: List<NCCourseGroup>? = null
    /**
     * Read by `getNCCourses`. While it is null, that call emits an empty success list.
     */
    var selectedGroups: List<NCCourseGroup>? = null
    var ncCourseNavigationEnum: NCCourseNavigationEnum? = null

    fun getNCCourses(): LiveData<Result<List<Course>>> = liveData(Dispatchers.IO) {
        try {
            // Cleared first so that a failed fetch leaves null rather than the previous call's
            // groups.
            availableGroups = null
            val subscriptionId = ApplicationCommon.getInstance()?.b2CLoginResult?.profileDetails?.masterBoardId
            val lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
            availableGroups = NCCourseRepository.getNCGroupedCourses(subscriptionId, lupid) // list of groups
            val ncCourseList: MutableList<Course> = mutableListOf()
            // A group's courses are added once for each selected group whose `classNumber` and
            // `groupName` both match it. A duplicate entry in `selectedGroups` therefore adds the
            // same courses twice.
            availableGroups?.forEach { ncCourseGroup ->
                selectedGroups?.forEach { selectedGroup ->
                    if (selectedGroup.classNumber == ncCourseGroup.classNumber && selectedGroup.groupName == ncCourseGroup.groupName) {
                        ncCourseGroup.courses?.let { ncCourseList.addAll(it) }
                    }
                }
            }
            emit(Result.success(ncCourseList))
        } catch (exception: Exception) {
            println(exception)
            emit(Result.failure(exception))
        }
    }

    fun getNCCoursesFilters(): LiveData<Result<Boolean>> = liveData(Dispatchers.IO) {
        try {
            // Cached lists short-circuit to `true` without another repository call.
            if (availableSeries.isNotEmpty() && availableClass.isNotEmpty()) {
                emit(Result.success(true))
            } else {
                val subscriptionId =
                    ApplicationCommon.getInstance()?.b2CLoginResult?.profileDetails?.masterBoardId
                val lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
                val courses = NCCourseRepository.getNCCourses(subscriptionId,lupid)
                val classList: MutableList<NCClass> = mutableListOf()
                val seriesList: MutableList<NCSeries> = mutableListOf()
                var addRegularSeries = false
                var addScienceLabSeries = false
                courses?.forEach { course ->
                    val className = course.className ?: ""

                    val classObj = NCClass(course.classNumber, className)
                    // Duplicates are dropped according to `NCClass` equality, which keeps the
                    // first-seen class name.
                    if (!classList.contains(classObj)) {
                        classList.add(classObj)
                    }

                    val seriesNames = course.seriesNames
                    // A course with null or empty series names causes a single "Regular" entry to
                    // be added after sorting.
                    if (seriesNames.isNullOrEmpty()) {
                        addRegularSeries = true
                    } else {
                        seriesNames.forEach { seriesName ->
                            val seriesObj = NCSeries(seriesName = seriesName)
                            if (!seriesList.contains(seriesObj)) {
                                seriesList.add(seriesObj)
                            }
                        }
                    }

                    // A `systemType` containing "SL", e.g. "SL-2", flags the "Science Lab" entry.
                    // A null `systemType` does not.
                    if (course.systemType?.contains("SL") == true) {
                        addScienceLabSeries = true
                    }
                }

                // Sorting happens before the fixed entries are appended, so "Regular" and "Science
                // Lab" always end the list. For example, B, A, plus both flags gives A, B,
                // Regular, Science Lab.
                if (classList.count() > 1)
                    classList.sortBy { it.classNumber }
                if (seriesList.count() > 1)
                    seriesList.sortBy { it.seriesName }

                if (addRegularSeries) {
                    seriesList.add(NCSeries("Regular"))
                }
                if (addScienceLabSeries) {
                    seriesList.add(NCSeries("Science Lab"))
                }

                availableSeries = seriesList
                availableClass = classList

                // Emits `false` when either list is empty. For example, if the repository returns
                // null courses, both lists are empty and the result is `false`.
                if (availableSeries.isNotEmpty() && availableClass.isNotEmpty()) {
                    emit(Result.success(true))
                } else {
                    emit(Result.success(false))
                }
            }
        } catch (exception: Exception) {
            // The fields stay unchanged on failure because they are assigned only after all
            // parsing succeeds.
            emit(Result.failure(exception))
        }
    }
}
