/*
 * Fetches a student's course plans through a Retrofit service, caches them in memory, and regroups
 * them by class number and series into NCCourseGroup entries. getNCGroupedCourses calls
 * getNCCourses, which builds the request URL from stored preference ids and calls the network only
 * when its cache is null or empty; the grouped result has a separate cache. clear() drops both
 * caches so the next calls refetch and regroup. Grouping also stores a boolean preference that is
 * true when any course's system type contains "NM", ignoring case.
 */
package com.mitetec.studentworkspace.nc.course.repository

import android.util.Log
import com.next.common.model.Course
import com.next.common.model.NCCourseGroup
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.nc.course.apiservice.NCCourseApiService

object NCCourseRepository {

    private const val TAG = "NCCourseRepository"
    private val ncCourseApiService =
        ModuleDependencies.localRetrofit.create(NCCourseApiService::class.java)
    /**
     * Shared cache. An empty list counts as missing, so an empty response is requested again on
     * the next call.
     */
    private var ncCourses: List<Course>? = null
    private var ncGroupedCourses: List<NCCourseGroup>? = null

    /**
     * Filter name for courses with no series names, which are grouped under the key "0".
     */
    const val NC_NON_SERIES_COURSE_FILTER_NAME = "Regular"

    fun clear() {
        ncCourses = null
        ncGroupedCourses = null
    }

    suspend fun getNCCourses(masterBoardId: Long? = null,
        studentUserProfileId: Long): List<Course>? {
        // A null response is stored too, so it also leads to a new request on the next call.
        if (ncCourses == null || ncCourses!!.isEmpty()) {
            val cloudUrl =
                "/NextLicensing/NextLicensing/v1/customers/$studentUserProfileId/courseplans"
            // The URL is built from a string, and a null masterBoardId becomes the text "null" in
            // the query.
            val coursePlanUrl = ModuleDependencies.getUrl(cloudUrl) +
                    "?lbid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)}" +
                    "&lasid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)}" +
                    "&luid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)}" +
                    "&masterBoardId=$masterBoardId" +
                    "&publisherId=20" +
                    "&${ModuleDependencies.toBeCachedKey}=true" +
                    "&${ModuleDependencies.domainKey}=${ModuleDependencies.baseUrl}" +
                    "&${ModuleDependencies.cloudUrlKey}=${cloudUrl}"
            Log.d(TAG, "getNCCourses: coursePlanUrl = $coursePlanUrl")
            val courses = ncCourseApiService.getNCCourses(coursePlanUrl)
            Log.d(TAG, "getNCCourses: courses = $courses")
            ncCourses = courses
        }
        return ncCourses
    }

    suspend fun getNCGroupedCourses(masterBoardId: Long? = null,
        studentUserProfileId: Long): List<NCCourseGroup> {
        // Rebuilt from getNCCourses, which may return its own cached list without a request.
        if (ncGroupedCourses == null || ncGroupedCourses!!.isEmpty()) {
            ncGroupedCourses = groupCoursesBasedOnClassAndSeries(
                getNCCourses(masterBoardId, studentUserProfileId)
            )
        }
        // Cannot be null here, because the grouping always returns a list, even an empty one.
        return ncGroupedCourses!!
    }

    private fun groupCoursesBasedOnClassAndSeries(courses: List<Course>?): List<NCCourseGroup> {
        val map =
            mutableMapOf<Long, MutableMap<String, MutableList<Course>>>() // <classNumber, <seriesName, List<Course>>>
        val scienceLabCourses = mutableListOf<Course>()
        // Becomes true if any course's system type contains "NM", ignoring case. It is stored
        // after the loop.
        var hasNMCourse = false
        courses?.forEach { course ->
            if (course.systemType?.contains("NM", true) == true) {
                hasNMCourse = true
            }
            // A new map from getOrDefault is not in map yet, so the write at the end of this
            // iteration is needed.
            val seriesMap = map.getOrDefault(course.classNumber, mutableMapOf())
            // Courses whose type is exactly "SL" go only to the Science Lab group. They are
            // changed in place later, which also changes the objects in the ncCourses cache.
            if (course.systemType == "SL") {
                if (!scienceLabCourses.contains(course)) {
                    scienceLabCourses.add(course)
                }
            } else {
                // Mixed types such as "SL,X" stay in their class group, and a copy goes to Science
                // Lab, so the renaming below changes only the copy.
                if (course.systemType?.contains("SL") == true) {
                    scienceLabCourses.add(course.copy())
                }
                if (course.seriesNames.isNullOrEmpty()) {
                    val courseList = seriesMap.getOrDefault("0", mutableListOf())
                    courseList.add(course)
                    seriesMap["0"] = courseList
                } else {
                    // The check skips a series that repeats for the same course, so a course
                    // appears at most once per series.
                    course.seriesNames?.forEach { seriesName ->
                        if (!seriesMap.containsKey(seriesName) || !seriesMap.getOrDefault(
                                seriesName,
                                mutableListOf()
                            ).contains(course)
                        ) {
                            val courseList = seriesMap.getOrDefault(seriesName, mutableListOf())
                            courseList.add(course)
                            seriesMap[seriesName] = courseList
                        }
                    }
                }
            }
            map[course.classNumber] = seriesMap
        }
        if (scienceLabCourses.isNotEmpty()) {
            // For example, a course with class 5 gets the name "Science Explorer 5", and "common"
            // in its thumbnail URL becomes "SL".
            scienceLabCourses.forEach { course ->
                if (!course.thumbnailUrl.isNullOrEmpty() && course.thumbnailUrl?.contains("common") == true) {
                    course.thumbnailUrl = course.thumbnailUrl?.replace("common", "SL")
                }
                course.coursePlanName = "Science Explorer ${course.classNumber}"
                course.systemType = "SL"
            }
            val seriesMap = mutableMapOf<String, MutableList<Course>>()
            seriesMap["Science Lab"] = scienceLabCourses
            // The key 100 puts Science Lab after every class number below 100 in the sorted
            // output.
            map[100] = seriesMap
        }
        SharedPrefUtil.storeBoolean("NC Teacher Login", hasNMCourse)
        // The outer order is by class number and the inner order is by series key, flattened into
        // one list.
        return map.toSortedMap().flatMap {
            it.value.toSortedMap().entries.map { entry ->
                if (entry.key.equals("Science Lab", true)) {
                    if (entry.value.size > 1) {
                        entry.value.sortBy { course -> course.classNumber }
                    }
                } else {
                    if (entry.value.size > 1) {
                        entry.value.sortBy { course -> course.coursePlanName }
                    }
                }
                // The name comes from the first course after sorting. With board "B", class name
                // "Class 5" and series "Alpha", the title is "B - Class 5 ( Alpha )" and the
                // filter is "Alpha".
                val groupName = if (entry.value[0].classNumber < 1) entry.value[0].className
                    ?: "" else "${(entry.value[0].boardName ?: "")} - ${entry.value[0].className ?: ""}"
                NCCourseGroup(
                    it.key,
                    if (entry.key.equals(
                            "Science Lab",
                            true
                        )
                    ) "Science Lab" else if (entry.key.equals("0", true)) groupName
                    else "$groupName ( ${entry.key} )",
                    if (entry.key.equals(
                            "Science Lab",
                            true
                        )
                    ) "Science Lab" else if (entry.key.equals(
                            "0",
                            true
                        )
                    ) NC_NON_SERIES_COURSE_FILTER_NAME else entry.key
                ).apply {
                    this.courses = entry.value
                }
            }
        }
    }
}
