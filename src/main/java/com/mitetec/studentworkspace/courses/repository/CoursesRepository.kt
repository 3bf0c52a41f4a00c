/*
 * Central singleton for course data: it fetches school (B2B) and NEXT (B2C) course lists, calendar
 * and scheduled events, reports, course-plan and chapter details, and turns chapter sessions into
 * resource groups with lock and visibility flags. Fetched course lists, the current course-plan
 * entry and the last built chapter data are held in the object's fields and returned on later
 * calls until cleared. Most calls pick the B2B or B2C service and login ids from shared
 * preferences according to CourseType. For the NG product type, plan summary and access come from
 * ngApiService through fully built URLs, and chapter details are read from the cached plan instead
 * of the network. Chapter details reach getChapterData, which groups resources and applies access
 * rules through updateResourceLockPropertyAndSetSessionId or createResourceListHashMap.
 */
package com.mitetec.studentworkspace.courses.repository

import android.util.Log
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.enums.CourseType
import com.next.common.enums.ResourceGroupType
import com.next.common.model.ChapterAccessDetails
import com.next.common.model.ChapterDetails
import com.next.common.model.Course
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.model.CoursePlanSummaryDetails
import com.next.common.model.Resource
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.login.enums.Role
import com.mitetec.studentworkspace.courses.api_service.CoursesApiService
import com.mitetec.studentworkspace.courses.model.ChapterData
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailData
import com.mitetec.studentworkspace.courses.model.FreeTrialRequestBody
import com.mitetec.studentworkspace.courses.model.FreeTrialResponse
import com.mitetec.studentworkspace.courses.model.ResourceGroup
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.courses.viewmodel.ResourceListViewModel
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.swsutils.dto.Assessment
import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * Being an object, its cached fields are shared by every caller in the process and by the
 * top-level functions in this package that read and write coursePlanDetailData.
 */
object CoursesRepository : BaseRepository() {
    /**
     * B2B service, used for school courses and as the default whenever a method switches by course
     * type.
     */
    internal val b2bApiService: CoursesApiService =
        RetrofitBuilder.getRetrofit().create(CoursesApiService::class.java)
    /**
     * B2C service, chosen only when the course type is NEXT and for free-trial activation.
     */
    internal val b2cApiService: CoursesApiService =
        RetrofitBuilder.getLNRetrofit().create(CoursesApiService::class.java)
    /**
     * Once set, the list is returned by getSchoolCourses and getSchoolCoursesForParent without a
     * network call until clear() runs.
     */
    private var schoolCourses: List<Course>? = null
    /**
     * Shared by getNextEdCourses and getNextCoursesForParent; on a cache hit the class and board
     * ids passed in are not used.
     */
    private var nextCourses: List<Course>? = null
    /**
     * Last result of getChapterData, paired with the chapter id it was built for.
     */
    var chapterData: Pair<Long, ChapterData>? = null
    private const val TAG = "CoursesRepository"
    /**
     * Service built on ModuleDependencies.localRetrofit; its calls receive complete URLs built by
     * getCoursePlanSummary and getCoursePlanAccess.
     */
    private val ngApiService: CoursesApiService =
        ModuleDependencies.localRetrofit.create(CoursesApiService::class.java)
    /**
     * Single-entry cache of plan detail data keyed by the course plan id. It is written by
     * getCoursePlanDetailData, getCourseAccessDetails and the package-level loader functions, and
     * is read by getChapterDetails and setChapterWiseResourceCountForNG.
     */
    internal var coursePlanDetailData: Pair<Long, CoursePlanDetailData>? = null
    /**
     * Resets the course lists and chapterData but leaves coursePlanDetailData untouched.
     */
    fun clear() {
        schoolCourses = null
        nextCourses = null
        chapterData = null
    }

    /**
     * Drops only the cached chapter data; the course lists and the plan cache remain.
     */
    fun clearResourceGroupPair() {
        chapterData = null
    }

    /**
     * The cached list wins; otherwise a network fetch with the stored B2B ids and the "B2B" type
     * fills the cache.
     */
    suspend fun getSchoolCourses(): List<Course> {
        schoolCourses?.also {
            // The cast cannot fail here because the also block only runs when schoolCourses is
            // non-null.
            return schoolCourses as List<Course>
        }
        // When offline and nothing is cached, this throws a plain Exception with the localized
        // no-internet message, not a ConnectException.
        if (ConnectivityReceiver.isConnected()) {
            val courses = b2bApiService.getSchoolCourses(
                SharedPreferences.getLong(SharedPrefKeys.LBID),
                SharedPreferences.getLong(SharedPrefKeys.LASID),
                SharedPreferences.getLong(SharedPrefKeys.LUID),
                "B2B",
                getLstuidForLMSAPI(CourseType.SCHOOL)
            )
            schoolCourses = courses
            return schoolCourses as List<Course>
        } else {
            throw  Exception(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg)
            )
        }
    }

    /**
     * Same cache-then-fetch pattern as the school list, but it uses the B2C ids and service and
     * sends the master class and board ids.
     */
    suspend fun getNextEdCourses(
        masterClassId: Long,
        masterBoardId: Long
    ): List<Course> {
        nextCourses?.also {
            return it
        }
        if (ConnectivityReceiver.isConnected()) {
            val courses = b2cApiService.getNextEdCourses(
                SharedPreferences.getLong(SharedPrefKeys.B2C_LBID),
                SharedPreferences.getLong(SharedPrefKeys.B2C_LASID),
                SharedPreferences.getLong(SharedPrefKeys.B2C_LUID),
                masterClassId,
                masterBoardId,
                "B2C"
            )
            nextCourses = courses
            return nextCourses as List<Course>
        } else {
            throw  Exception(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg)
            )
        }
    }



    /**
     * Not cached: each call hits the B2B service and returns a fresh list. Offline it throws
     * ConnectException, unlike the course-list methods.
     */
    suspend fun getCalendarEvents(
        startDate: Date,
        endDate: Date,
        userId: Long
    ): List<ScheduledEvent> {
        return if (ConnectivityReceiver.isConnected()) {
            // The full set of event type names sent to the server; only events of these types are
            // requested.
            val eventTypes = listOf(
                "Holiday",
                "Timetable",
                "Exam",
                "TestDate",
                "Todo",
                "Projects",
                "Live Lecture",
                "Homework",
                "Academic Events",
                "Sports Events",
                "Cultural Events",
                "Miscellaneous Events"
            )
            // Locale.ENGLISH keeps the day and month names in English whatever the device
            // language. The zone abbreviation written for zzz is the formatter's default time
            // zone.
            val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
            val scheduledEvents = b2bApiService.getEventsForToday(simpleDateFormat.format(startDate), simpleDateFormat.format(endDate), userId, eventTypes)
            // The response is copied into a new ArrayList, so a null response yields an empty list
            // rather than null.
            val list = ArrayList<ScheduledEvent>()
            scheduledEvents?.also {
                for (event in it) {
                    list.add(event)
                }
            }
            list
        } else {
            throw ConnectException(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg)
            )
        }
    }

    /**
     * Asks only for "Live Lecture" events. The service result is cast straight to ArrayList
     * instead of being copied as in getCalendarEvents.
     */
    suspend fun getNextAcademySFTEvents(
        startDate: Date,
        endDate: Date,
        userId: Long
    ): ArrayList<ScheduledEvent> {
        return if (ConnectivityReceiver.isConnected()) {
            val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
            val eventTypes = listOf("Live Lecture")
            b2bApiService.getNextAcademyEvents(simpleDateFormat.format(startDate),simpleDateFormat.format(endDate),userId,eventTypes) as ArrayList<ScheduledEvent>
        } else {
            throw ConnectException(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    /**
     * Reads and fills the same schoolCourses cache as getSchoolCourses, so whichever runs first
     * decides the list the other returns. It sends the stored LSTUID directly instead of
     * getLstuidForLMSAPI.
     */
    suspend fun getSchoolCoursesForParent(): List<Course> {
        schoolCourses?.also {
            return schoolCourses as List<Course>
        }
        if (ConnectivityReceiver.isConnected()) {
            val courses = b2bApiService.getSchoolCourses(
                SharedPreferences.getLong(SharedPrefKeys.LBID),
                SharedPreferences.getLong(SharedPrefKeys.LASID),
                SharedPreferences.getLong(SharedPrefKeys.LUID),
                "B2B",
                SharedPreferences.getLong(SharedPrefKeys.LSTUID)
            )
            schoolCourses = courses
            return schoolCourses as List<Course>
        } else {
            throw  Exception(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg)
            )
        }
    }

    /**
     * Shares nextCourses with getNextEdCourses and additionally sends the stored B2C_LSTUID.
     */
    suspend fun getNextCoursesForParent(
        masterClassId: Long,
        masterBoardId: Long
    ): List<Course> {
        nextCourses?.also {
            return nextCourses as List<Course>
        }
        if (ConnectivityReceiver.isConnected()) {
            val courses = b2cApiService.getNextEdCourses(
                SharedPreferences.getLong(SharedPrefKeys.B2C_LBID),
                SharedPreferences.getLong(SharedPrefKeys.B2C_LASID),
                SharedPreferences.getLong(SharedPrefKeys.B2C_LUID),
                masterClassId,
                masterBoardId,
                "B2C",
                SharedPreferences.getLong(SharedPrefKeys.B2C_LSTUID)
            )
            nextCourses = courses
            return nextCourses as List<Course>
        } else {
            throw  Exception(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg)
            )
        }
    }


    /**
     * For NG, serves summary plus access from the cache or fetches both concurrently. For other
     * products it delegates to getCourseAccessDetails, which refreshes the cached entry, and then
     * returns that entry.
     */
    suspend fun getCoursePlanDetailData(
        cpId: Long,
        courseType: CourseType,
        refreshData: Boolean
    ): CoursePlanDetailData {
        if (AppProductType.getProductType() == AppProductType.NG) {
            return supervisorScope {
                val cached = coursePlanDetailData
                // On the NG path the cache hit needs only a matching id; unlike the package-level
                // loaders, it does not check that summary, access or chapters are present.
                if (refreshData.not() && cached != null && cached.first == cpId) {
                    cached.second
                } else {
                    // summary and access are fetched in parallel
                    val summaryDetails = async { getCoursePlanSummary(cpId) }
                    val accessDetails = async { getCoursePlanAccess(cpId) }
                    // Each await rethrows its fetch's exception, in which case the cache is left
                    // unchanged.
                    CoursePlanDetailData(
                        summaryDetails.await(),
                        accessDetails.await(),
                        cached?.takeIf { it.first == cpId }?.second?.chapterList
                    ).also {
                        coursePlanDetailData = Pair(cpId, it)
                        // Must come after the assignment above, because
                        // setChapterWiseResourceCountForNG reads linked resources from the cached
                        // entry rather than from its argument.
                        setChapterWiseResourceCountForNG(it)
                    }
                }
            }
        }
        return supervisorScope {
            val accessDetails = getCourseAccessDetails(cpId, courseType, refreshData)
            // getCourseAccessDetails has just stored or matched an entry for cpId, so the fallback
            // built from the access details alone is only reached if the cache was cleared in
            // between.
            coursePlanDetailData?.second ?: CoursePlanDetailData(null, accessDetails, null)
        }
    }

    /**
     * Builds the summary URL from a cloud path containing cpId plus the B2C ids and the cache,
     * domain and cloud-path query keys. For cpId 42 the path ends in "/course/42.json". There is
     * no connectivity check here, and the B2C ids are used whatever the course type.
     */
    @Throws(Exception::class)
    suspend fun getCoursePlanSummary(cpId: Long): CoursePlanSummaryDetails {
        val cloudUrl = "/nextsyllabusv2/nextsyllabusv2/v2/data/school/75/course/${cpId}.json"
        val url = ModuleDependencies.getUrl(cloudUrl) +
                "?lbid=" + SharedPreferences.getLong(SharedPrefKeys.B2C_LBID) +
                "&lasid=" + SharedPreferences.getLong(SharedPrefKeys.B2C_LASID) +
                "&luid=" + SharedPreferences.getLong(SharedPrefKeys.B2C_LUID) +
                "&" + ModuleDependencies.toBeCachedKey + "=true" +
                "&" + ModuleDependencies.domainKey + "=${ModuleDependencies.baseUrl}" +
                "&" + ModuleDependencies.cloudUrlKey + "=$cloudUrl"
        // The logged URL includes the login ids.
        Log.d(TAG, "getCoursePlanSummary: coursePlanSummaryUrl = $url")
        val response = ngApiService.getCoursePlanSummary(url)
        Log.d(TAG, "getCoursePlanSummary: response = $response")
        return response
    }

    /**
     * Same URL scheme as the summary request, but aimed at the licensing access path for cpId.
     */
    @Throws(Exception::class)
    suspend fun getCoursePlanAccess(cpId: Long): CoursePlanAccessDetails {
        val cloudUrl = "/NextLicensing/NextLicensing/api/courses/${cpId}/access"
        val url = ModuleDependencies.getUrl(cloudUrl) +
                "?lbid=" + SharedPreferences.getLong(SharedPrefKeys.B2C_LBID) +
                "&lasid=" + SharedPreferences.getLong(SharedPrefKeys.B2C_LASID) +
                "&luid=" + SharedPreferences.getLong(SharedPrefKeys.B2C_LUID) +
                "&" + ModuleDependencies.toBeCachedKey + "=true" +
                "&" + ModuleDependencies.domainKey + "=${ModuleDependencies.baseUrl}" +
                "&" + ModuleDependencies.cloudUrlKey + "=$cloudUrl"
        Log.d(TAG, "getCoursePlanAccess: coursePlanAccessUrl = $url")
        val response = ngApiService.getCoursePlanAccess(url)
        Log.d(TAG, "getCoursePlanAccess: response = $response")
        return response
    }

    /**
     * Returns cached access details when not refreshing and the cached entry is for this plan.
     * Otherwise it fetches them and merges them into the cache.
     */
    suspend fun getCourseAccessDetails(
        cpId: Long,
        courseType: CourseType,
        refreshData: Boolean
    ): CoursePlanAccessDetails {
        if (refreshData.not() && coursePlanDetailData?.first == cpId && coursePlanDetailData?.second?.coursePlanAccessDetails != null) {
            return coursePlanDetailData?.second?.coursePlanAccessDetails!!
        }
        if (ConnectivityReceiver.isConnected()) {
            var apiService = b2bApiService
            var lbid = SharedPreferences.getLong(SharedPrefKeys.LBID)
            var lasid = SharedPreferences.getLong(SharedPrefKeys.LASID)
            var luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
            var lupid = SharedPreferences.getLong(SharedPrefKeys.LUPID)
            if (courseType == CourseType.NEXT) {
                lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
                lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
                lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
                apiService = b2cApiService
            }

            // The public endpoint is used only for NEXT when the B2C lbid, lasid and luid are all
            // zero; lupid is not tested. For example, NEXT with ids 0, 0, 0 goes public, while
            // SCHOOL with the same zeros still calls the authenticated endpoint.
            return if (lbid != 0L || lasid != 0L || luid != 0L || courseType != CourseType.NEXT) {
                apiService.getCourseAccessDetails(
                    cpId,
                    lbid,
                    lasid,
                    luid,
                    lupid,
                    getLstuidForLMSAPI(courseType)
                )
            } else {
                // Whichever endpoint answers, the result replaces the cached entry's access
                // details, and the summary and chapter list are carried over from the existing
                // cached entry.
                apiService.getCourseAccessDetailsPublicApi(cpId)
            }.also { coursePlanAccessDetails ->
                coursePlanDetailData = Pair(
                    cpId, CoursePlanDetailData(
                        coursePlanSummaryDetails = coursePlanDetailData?.second?.coursePlanSummaryDetails,
                        coursePlanAccessDetails = coursePlanAccessDetails,
                        chapterList = coursePlanDetailData?.second?.chapterList
                    )
                )
            }


        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    /**
     * Not cached. It picks B2B or B2C ids and service by course type, sorts the reports with
     * ReportsComparator, and returns null when the service does.
     */
    suspend fun getReports(
        cpId: Long,
        courseType: CourseType
    ): ArrayList<Assessment>? {
        if (ConnectivityReceiver.isConnected()) {
            var apiService = b2bApiService
            var lbid = SharedPreferences.getLong(SharedPrefKeys.LBID)
            var lasid = SharedPreferences.getLong(SharedPrefKeys.LASID)
            var luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
            var lstuid = SharedPreferences.getLong(SharedPrefKeys.LSTUID)
            if (courseType == CourseType.NEXT) {
                lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
                lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
                lstuid = SharedPreferences.getLong(SharedPrefKeys.B2C_LSTUID)
                apiService = b2cApiService
            }
            // For a stored P_TYPE matching the student role name, compared case-insensitively, the
            // user's own luid is sent as lstuid instead of the stored student id.
            if (SharedPrefUtil.getString(AppContstants.P_TYPE)
                    .equals(Role.STUDENT.name, ignoreCase = true)
            ) {
                lstuid = luid
            }
            val reportsList = apiService.getReports(
                lstuid,
                cpId,
                lbid,
                lasid,
                luid,
                getLstuidForLMSAPI(courseType)
            )
            reportsList?.let {
                Collections.sort(it, ReportsComparator())
            }
            return reportsList
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    /**
     * Always uses the B2B service and ids, whatever the course type, and calls getLstuidForLMSAPI
     * with no course type.
     */
    suspend fun getChapterAccessDetails(cpId: Long, chapterBreakUpId: Long): ChapterAccessDetails {
        if (ConnectivityReceiver.isConnected()) {
            return b2bApiService.getChapterAccessDetails(
                cpId,
                chapterBreakUpId,
                SharedPreferences.getLong(SharedPrefKeys.LBID),
                SharedPreferences.getLong(SharedPrefKeys.LASID),
                SharedPreferences.getLong(SharedPrefKeys.LUID),
                getLstuidForLMSAPI()
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    /**
     * Under NG this never touches the network. It looks the chapter up by chapBreakupId in the
     * cached plan and attaches the plan summary's linked resources. It returns null when the
     * cached plan id differs, its chapter list is empty, or no chapter matches.
     */
    suspend fun getChapterDetails(
        cpId: Long,
        chapterBreakUpId: Long,
        courseType: CourseType
    ): ChapterDetails? {
        if (AppProductType.getProductType() == AppProductType.NG) {
            if (coursePlanDetailData?.first == cpId && coursePlanDetailData?.second?.chapterList.isNullOrEmpty().not()) {
                coursePlanDetailData?.second?.chapterList?.forEach { chapter ->
                    if (chapter.chapBreakupId == chapterBreakUpId) {
                        return ChapterDetails(
                            chapter.sessions,
                            chapter.otherResources,
                            coursePlanDetailData?.second?.coursePlanSummaryDetails?.linkedResources
                        )
                    }
                }
            }
            return null
        }
        if (ConnectivityReceiver.isConnected()) {
            var apiService = b2bApiService
            // Sent as true for school courses and as null for NEXT courses.
            var showImgSession: Boolean? = true
            var lbid = SharedPreferences.getLong(SharedPrefKeys.LBID)
            var lasid = SharedPreferences.getLong(SharedPrefKeys.LASID)
            var luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
            if (courseType == CourseType.NEXT) {
                lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
                lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
                apiService = b2cApiService
                showImgSession = null
            }
            return apiService.getChapterDetails(
                cpId,
                chapterBreakUpId,
                lbid,
                lasid,
                luid,
                getLstuidForLMSAPI(courseType),
                showImgSession,
                true,
                true,
                null
            )
        } else {
            // Only the non-NG path needs connectivity; the NG lookup above works offline.
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    /**
     * Return [ChapterData] which is required to display resource groups
     * @return chapterData
     */

    fun getChapterData(
        chapterId: Long,
        chapterDetails: ChapterDetails?,
        courseType: CourseType,
        coursePlanAccessDetails: CoursePlanAccessDetails?,
        nextCoursesConsent: Boolean,
        hasFullAccess: Boolean?,
        allowedResourceIds: ArrayList<Long>?,
        refreshConfiguration: ResourceListViewModel.RefreshConfiguration,
        chapterConditionalAccessEnabled: Boolean
    ): ChapterData {

        // Filled differently per course type and then, for NG only, re-sorted and flattened into
        // linked resources.
        val resourceGroups: ArrayList<ResourceGroup> = ArrayList()

        when (courseType) {
            // School courses get one group per session that has a non-null resource list; sessions
            // without resources produce no group. A missing date or end date becomes 0 and a
            // missing title becomes an empty name.
            CourseType.SCHOOL -> {
                chapterDetails?.sessionResponses?.forEach {
                    // The resources are copied into a new ArrayList so the filtering below removes
                    // items from the copy and not from the session response's own list.
                    it.resources?.let { ArrayList(it) }?.also { resources ->
                        val resourceGroup = ResourceGroup(
                            resources,
                            0,
                            startDate = it.date ?: 0L,
                            endDate = it.endDate ?: 0L,
                            name = it.displayTitle ?: "",
                            id = it.id,
                            sessionName = it.displaySubTitle,
                            sessionPlanNo = it.planNo
                        ).apply {
                            conditionalAccess = it.conditionalAccess
                            // Filled before updateResourceLockPropertyAndSetSessionId runs, so
                            // unfilteredResources keeps every resource, including the ones that
                            // filtering removes from resources.
                            unfilteredResources = arrayListOf()
                            unfilteredResources?.apply {
                                this.addAll(resources)
                            }
                            updateResourceLockPropertyAndSetSessionId(
                                resources = resources,
                                coursePlanAccessDetails = coursePlanAccessDetails,
                                nextCoursesConsent = nextCoursesConsent,
                                sessionId = it.id,
                                conditionalAccess = it.conditionalAccess,
                                hasFullChapterAccess = hasFullAccess,
                                allowedResourceIds = allowedResourceIds,
                                refreshConfiguration = refreshConfiguration,
                                chapterConditionalAccessEnabled = chapterConditionalAccessEnabled,
                            )
                            // Assigned after filtering, so the group shows only resources that
                            // passed the access, consent and "Hide" checks.
                            this.resources = resources
                        }

                        resourceGroups.add(resourceGroup)
                    }

                }
            }
            else -> {

                // construct resource group from the list of session response
                val resourceMap = createResourceListHashMap(
                    chapterDetails,
                    coursePlanAccessDetails
                )
                resourceMap.forEach { (key, value) ->

                    var resourceGroupType: ResourceGroupType? = null
                    // The map key is matched case-insensitively against each ResourceGroupType
                    // value; the first match supplies the group's icon, id and canonical name.
                    for (resourceType in ResourceGroupType.values()) {
                        if (key.equals(resourceType.value, true)) {
                            resourceGroupType = resourceType
                            break
                        }
                    }

                    resourceGroupType?.also {
                        resourceGroups.add(
                            ResourceGroup(
                                value ?: arrayListOf(),
                                it.iconId,
                                0L,
                                0L,
                                name = it.value, id = it.id
                            )
                        )
                    } ?: run {
                        // A key that matches no type still gets a group, with the generic icon,
                        // the key itself as name and id 100.
                        resourceGroups.add(
                            ResourceGroup(
                                value ?: arrayListOf(),
                                R.drawable.ic_others,
                                0L,
                                0L,
                                name = key, id = 100L
                            )
                        )
                    }
                }
                // Groups are ordered by id and then by name, so several unmatched groups sharing
                // id 100 end up in name order.
                resourceGroups.sortWith(
                    compareBy<ResourceGroup> { it.id }.thenBy { it.name }
                )
            }
        }

        var linkedResources = ArrayList<Resource>()
        // For NG the groups are re-ordered by chapterGroupOrder, and all their resources are put
        // first in linkedResources, ahead of the chapter's own linked resources appended below.
        if (AppProductType.getProductType() == AppProductType.NG){
            resourceGroups.sortWith { group1, group2 ->
                chapterGroupOrder(group1, group2)
            }
            resourceGroups.forEach {
                linkedResources.addAll(it.resources)
            }
        }

        chapterDetails?.linkedResources?.also {
            linkedResources.addAll(it)
        }
        // The result is cached in chapterData together with chapterId before the ChapterData part
        // is returned.
        return Pair(
            chapterId,
            ChapterData(
                resourceGroups,
                linkedResources,
            )
        ).also {
            chapterData = it
        }.second

    }

    /**
     * Fills in a resource count for each chapter of the plan by grouping its session resources the
     * same way as getChapterData's non-school branch. createResourceListHashMap reads only
     * sessionResponses, so otherResources and linked resources do not affect the count. Building
     * the map also sets sessionId and lock flags on the chapters' resources as a side effect.
     */
    internal fun setChapterWiseResourceCountForNG(coursePlanDetailData: CoursePlanDetailData) {
        if(coursePlanDetailData.chapterList.isNullOrEmpty().not()){
            coursePlanDetailData.chapterList?.forEach { chapter ->
                val chapterDetails = ChapterDetails(
                    sessionResponses = chapter.sessions,
                    chapterResourceResponses = chapter.otherResources,
                    linkedResources = CoursesRepository.coursePlanDetailData?.second?.coursePlanSummaryDetails?.linkedResources
                )
                val resourceGroup = ArrayList<ResourceGroup>()
                val resourceMap = createResourceListHashMap(
                    chapterDetails,
                    coursePlanDetailData.coursePlanAccessDetails
                )
                // Every map entry becomes exactly one group, so the type matching here does not
                // change the total counted.
                resourceMap.forEach { (key, value) ->

                    var resourceGroupType: ResourceGroupType? = null
                    for (resourceType in ResourceGroupType.values()) {
                        if (key.equals(resourceType.value, true)) {
                            resourceGroupType = resourceType
                            break
                        }
                    }

                    resourceGroupType?.also {
                        resourceGroup.add(
                            ResourceGroup(
                                value ?: arrayListOf(),
                                it.iconId,
                                0L,
                                0L,
                                name = it.value, id = it.id
                            )
                        )
                    } ?: run {
                        resourceGroup.add(
                            ResourceGroup(
                                value ?: arrayListOf(),
                                R.drawable.ic_others,
                                0L,
                                0L,
                                name = key, id = 100L
                            )
                        )
                    }
                }

                // A positive count already on the chapter is kept. Otherwise it becomes the number
                // of non-live-lecture resources after de-duplication by id and uuid within each
                // group key. For example, two sessions with three such resources each, one
                // repeated under the same key, give 5.
                if (chapter.resCount <= 0){
                    chapter.resCount=resourceGroup.resourceCount()
                }
            }
        }
    }

    /**
     * Get todays events
     */
    suspend fun getScheduledEvents(date: String): ArrayList<ScheduledEvent> {
        // Uses only the B2B ids, passing LUID in both the first and fourth positions, and forwards
        // the date string unchanged.
        if (ConnectivityReceiver.isConnected()) {
            val scheduledEvents =
                b2bApiService.getScheduledEventsForToday(
                    SharedPreferences.getLong(SharedPrefKeys.LUID),
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID),
                    date, true, true
                ) as ArrayList<ScheduledEvent>

            // Sorted in place with ScheduledEventsComparator before being returned.
            Collections.sort(scheduledEvents, ScheduledEventsComparator())

            return scheduledEvents
        } else {
            throw ConnectException(
                ApplicationCommon.getContext().getString(R.string.no_internet_msg)
            )
        }
    }


    /**
     * Activate free Trial for a course
     */
    suspend fun activateFreeTrial(customerId: Long, coursePlanId: Long): FreeTrialResponse {
        // There is no connectivity check and no caching. The request carries the enum name of the
        // current product type along with the customer and plan ids.
        return b2cApiService.activateFreeTrial(
            FreeTrialRequestBody(
                productType = AppProductType.getProductType().name,
                customerId = customerId,
                coursePlanId = coursePlanId
            )
        )
    }

    /**
     * Update resources lock property
     */
    fun updateResourceLockPropertyAndSetSessionId(
        resources: ArrayList<Resource>,
        coursePlanAccessDetails: CoursePlanAccessDetails? = null,
        nextCoursesConsent: Boolean = false,
        sessionId: Long = 0L,
        conditionalAccess: Boolean = false,
        hasFullChapterAccess: Boolean? = false,
        allowedResourceIds: ArrayList<Long>? = null,
        refreshConfiguration: ResourceListViewModel.RefreshConfiguration? = null,
        chapterConditionalAccessEnabled: Boolean = false
    ) {
        // An explicit iterator is used so resources can be removed while looping; removing through
        // the list itself during a for loop would throw ConcurrentModificationException.
        val currentIterator = resources.iterator()
        while (currentIterator.hasNext()) {
            val resource = currentIterator.next()
            // Flags from an earlier pass over the same Resource objects are cleared before they
            // are recomputed.
            resource.resetFlags()
            // Resources failing the chapter access check are removed outright. With the defaults,
            // null allowed ids and no full access, every resource is removed.
            if(getResourceAccessAvailability(resource, hasFullChapterAccess, allowedResourceIds)) {
                val currentTime =
                    DateUtils.getInstance().currentSchoolTime.time
                // The session id is set only on resources that pass the access check.
                resource.sessionId = sessionId
                if (resource.resourceType?.equals(
                        "Live Lecture",
                        true
                    ) == true
                ) {
                    // Live lectures are locked by the live-lecture entitlement alone and skip the
                    // consent and content rules below.
                    setLockPropertyForLLResource(resource, coursePlanAccessDetails)

                } else if(coursePlanAccessDetails?.hasAllContent != true && resource.isCustomResource.not()){
                    if (nextCoursesConsent) {
                        resource.isLocked = true
                        resource.contentAccessNotAvailable = true
                        coursePlanAccessDetails?.allowedResources?.also {
                            resource.isLocked = it.contains(resource.id).not()
                            resource.contentAccessNotAvailable = resource.isLocked
                        }
                    }else{
                        currentIterator.remove()
                        continue
                    }
                }
                // Refresh scheduling needs both publish and unpublish times. Each one that is not
                // yet past enables refresh and pulls refreshTime down to the earliest such moment.
                // For example, a refreshTime of 5000, a publishedOn of 3000 and a current time of
                // 2000 give a refreshTime of 3000. A refreshTime of 0 is never lowered.
                resource.configurationResponse?.also {
                    if(it.publishedOn!=null && it.unpublishedOn!=null) {
                        if (it.publishedOn!! >= currentTime) {
                            refreshConfiguration?.enabled = true
                            if ((refreshConfiguration?.refreshTime ?: 0L) > it.publishedOn!!) {
                                refreshConfiguration?.refreshTime = it.publishedOn!!
                            }
                        }
                        if (it.unpublishedOn!! >= currentTime) {
                            refreshConfiguration?.enabled = true
                            if ((refreshConfiguration?.refreshTime ?: 0L) > it.unpublishedOn!!) {
                                refreshConfiguration?.refreshTime = it.unpublishedOn!!
                            }
                        }
                    }
                }

                // Conditional access at either the session or the chapter level marks the resource
                // as sequential.
                resource.isSequentialSessionResource = conditionalAccess || chapterConditionalAccessEnabled
                val accessibility = resource.accessibility
                // Any non-null accessibility value changes the resource: "Hide", compared
                // case-insensitively, removes it, and every other value locks it as conditionally
                // unavailable.
                if (accessibility != null) {
                    if (accessibility.equals("Hide", true)) {
                        currentIterator.remove()
                        continue
                    }else{
                        resource.isLocked = true
                        resource.conditionalAccessNotAvailable = true
                    }
                }

            }else{
                currentIterator.remove()
            }
        }
    }

    /**
     * Returns false for null full access, true for full access, and otherwise whether
     * allowedResourceIds contains the resource's sessionResouceId, with a missing one checked as
     * 0. For example, allowed ids [12, 40] and a sessionResouceId of 40 give true.
     */
    private fun getResourceAccessAvailability(
        resource: Resource,
        hasFullChapterAccess: Boolean?,
        allowedResourceIds: ArrayList<Long>?
    ): Boolean {
        if (hasFullChapterAccess == null)
            return false
        else if (hasFullChapterAccess)
            return true
        else if (allowedResourceIds != null)
            return allowedResourceIds.contains(resource.sessionResouceId?.toLong() ?: 0L)
        else
            return false
    }

    private fun setLockPropertyForLLResource(
        resource: Resource,
        coursePlanAccessDetails: CoursePlanAccessDetails?
    ) {
        // Applies when hasAllLL is not true, including when the access details are null. The
        // lecture is locked, then unlocked again if allowedResources lists its id. Without an
        // allowedResources list it stays locked.
        if (coursePlanAccessDetails?.hasAllLL != true) {
            resource.isLocked = true
            resource.contentAccessNotAvailable = true
            coursePlanAccessDetails?.allowedResources?.also {
                resource.isLocked = it.contains(resource.id).not()
                resource.contentAccessNotAvailable = resource.isLocked
            }
        }
    }

    /**
     * Groups a chapter's session resources by resourceGroupType value, falling back to CSType and
     * then to an empty key. Along the way it sets each resource's sessionId and lock flags.
     */
    private fun createResourceListHashMap(
        chapterDetails: ChapterDetails?,
        coursePlanAccessDetails: CoursePlanAccessDetails?,
    ): HashMap<String, ArrayList<Resource>> {
        val resourceMap: HashMap<String, ArrayList<Resource>> = hashMapOf()

        chapterDetails?.sessionResponses?.forEach { sessionDTO ->
            sessionDTO.resources?.also { resources ->
                for (resource in resources) {
                    resource.sessionId = sessionDTO.id
                    if (resource.resourceType?.equals(
                            "Live Lecture",
                            true
                        ) == true
                    ) {
                        // live lectures only get their lock set and are left out of the map
                        setLockPropertyForLLResource(resource, coursePlanAccessDetails)
                        continue
                    } else {
                        // With null access details the resource's lock flags are left as they
                        // were. With full content access the resource is unlocked; otherwise it is
                        // locked unless allowedResources contains its id.
                        coursePlanAccessDetails?.also {
                            resource.isLocked = it.hasAllContent.not()
                            resource.contentAccessNotAvailable = resource.isLocked
                            if (resource.isLocked) {
                                it.allowedResources?.also {
                                    resource.isLocked = it.contains(resource.id).not()
                                    resource.contentAccessNotAvailable = resource.isLocked
                                }
                            }
                        }
                    }

                    // Add resource to hashmap
                    resourceMap.addResource(
                        resource.resourceGroupType?.value ?: resource.CSType ?: "",
                        resource
                    )
                }

            }
        }
        return resourceMap
    }
}

/**
 * The key passed as chapterId is the group key. Within one key a resource equal in both id and
 * uuid to one already added is skipped, and a new key starts a fresh list.
 */
private fun HashMap<String, ArrayList<Resource>>.addResource(chapterId: String, r: Resource) {
    if (containsKey(chapterId)) {
        if (get(chapterId)?.any { it.id == r.id && it.uuid == r.uuid } != true)
            get(chapterId)?.add(r)
    } else
        put(chapterId, arrayListOf(r))
}

/**
 * Sums the sizes of the groups' resources lists as a Long; an empty list gives 0.
 */
private fun List<ResourceGroup>.resourceCount(): Long {
    var count: Long = 0
    forEach { count += it.resources.size }
    return count
}
