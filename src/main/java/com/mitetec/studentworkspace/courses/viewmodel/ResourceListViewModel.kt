/*
 * Loads the sessions (resource groups) of one chapter and exposes them to a screen through
 * resourceGroupsLiveData, along with search, navigation and download helpers that act on the
 * loaded lists. getChapterDetailsAndCourseAccessDetails either replays chapter data cached in
 * CoursesRepository or fetches chapter details, plan access and, when needed, chapter access at
 * the same time. It then builds the groups with CoursesRepository.getChapterData and posts one
 * Result. The navigation, search and linked-asset helpers read resourceGroups and allResources, so
 * they return null, false or -1 until a load has filled them. The download helpers give listeners
 * to SWSService or ResourceDownloadModel; these listeners write status and progress back onto
 * Resource objects and report through caller callbacks. courseId, chapterBreakUpId, chapterId,
 * masterSubjectId and courseType must be set before a network load.
 */
package com.mitetec.studentworkspace.courses.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.enums.CourseType
import com.next.common.model.ChapterAccessDetails
import com.next.common.model.ChapterDetails
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.model.Resource
import com.next.common.model.ResourceDetails
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.Asset
import com.mitetec.studentworkspace.courses.model.ResourceGroup
import com.mitetec.studentworkspace.courses.model.getCollectionIndex
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.swsutils.ResourceDownloadModel
import com.mitetec.swsutils.SWSService
import com.mitetec.swsutils.bo.ArchivedSessionList
import androidx.lifecycle.LiveDataScope
import com.next.common.repositories.AppPropsRepository
import com.mitetec.studentworkspace.courses.repository.LiveLectureRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class ResourceListViewModel : ViewModel() {

    var chapterSeq: Int = 0

    /**
     * Flat list of the chapter's resources from the last successful getChapterData call; it is
     * used for linked-asset lookup and for matching finished downloads, and it is null while a
     * load is running.
     */
    var allResources: List<Resource>? = null
    var courseId: Long = 0

    var isLLCourse: Boolean = false

    var masterSubjectId: Long = 0
    var chapterId: Long = 0
    var chapterBreakUpId: Long = 0
    var courseName: String = ""
    var chapterName: String = ""
    var coverImageUrl: String? = null
    var selectedResource: Resource? = null
    var coursePlanAccessDetails: CoursePlanAccessDetails? = null
    var chapterDetails: ChapterDetails? = null
    var resourceGroups: List<ResourceGroup>? = null
    var searchedGroups: ArrayList<ResourceGroup>? = null
    /**
     * Null means chapter access has not been applied yet; for a SCHOOL course a null value makes
     * the next load also request chapter access.
     */
    var hasFullAccess: Boolean? = null
    /**
     * Taken from the first publish response of the chapter access details and passed to
     * getChapterData.
     */
    var allowedResourceIds : ArrayList<Long>? = null
    var sessionSequencing : Boolean = false
    var notificationToSessionId: Long = 0L

    /**
     * Read by every network load (through chapterDetailsRequest), so it must be assigned first or
     * the access throws.
     */
    lateinit var courseType: CourseType

    var appProductType: AppProductType = AppProductType.productType
    var nextCoursesConsent = false

    /**
     * Declared as var because resetResourceGroupLiveData replaces it; observers of the old
     * instance get no later posts.
     */
    var resourceGroupsLiveData: MutableLiveData<Result<List<ResourceGroup>>> =
        MutableLiveData()
    /**
     * -1 means no session to scroll to; see getScrollIndex.
     */
    var smoothScrollSessionId: Long = -1L
    var isSignUpConfigAPIHappening = false
    /**
     * Replaced with a disabled value and Long.MAX_VALUE before each getChapterData call, which
     * receives it as a mutable object.
     */
    var refreshConfiguration : RefreshConfiguration? = null
    var doInitialPathAnimation = true

    data class RefreshConfiguration(var enabled: Boolean, var refreshTime: Long)

    fun getChapterDetailsAndCourseAccessDetails(
        refreshCourseAccess: Boolean, refreshSessionResources : Boolean = false, updateSequentialAccess: Boolean = false) {
        /**
         * The cache is checked only when no flag asks for a refresh, and it is used only if it
         * holds this chapterId with a non-empty group list. For example, a cached pair (42, 3
         * groups) with chapterId 42 posts those 3 groups without a request. In that case
         * resourceGroups and allResources keep their previous values.
         */
        if((refreshCourseAccess.not() && refreshSessionResources.not() && updateSequentialAccess.not())){
            //Get chapter data from cache
            CoursesRepository.chapterData?.let { chapterData ->
                if (chapterData.first == chapterId && chapterData.second.resourceGroups?.isNotEmpty() == true) {
                    resourceGroupsLiveData.postValue(Result.success(chapterData.second.resourceGroups ?: arrayListOf()))
                    return
                }
            }
        }
        viewModelScope.launch {
            try{
                // The cache and the local lists are cleared before fetching, so the helpers see
                // null until this load succeeds.
                CoursesRepository.chapterData = null
                resourceGroups = null
                searchedGroups = null
                allResources = null

                // supervisorScope keeps a failing async child from cancelling its siblings, which
                // lets every request be awaited and its exception caught separately below.
                supervisorScope {
                    // Chapter access is requested only for a sequential-access update, or for a
                    // SCHOOL course whose hasFullAccess is still null. For example, the first
                    // SCHOOL load requests it. After hasFullAccess is set, later loads skip it
                    // unless updateSequentialAccess is true.
                    val accessDetailsDeferred = if((updateSequentialAccess || (hasFullAccess == null && this@ResourceListViewModel.courseType == CourseType.SCHOOL)).not()){
                        null
                    } else {
                        async {
                            SWSService.getInstance().getCoursePlanChapterAccessDetails(courseId, chapterBreakUpId)
                        }
                    }
                    // The block reads courseId, chapterBreakUpId and courseType when it runs, not
                    // when it is created.
                    val chapterDetailsDeferred = async(block = chapterDetailsRequest(this@ResourceListViewModel))
                    val coursePlanAccessDeferred = async {
                        SWSService.getInstance().getCoursePlanAccessDetails(masterSubjectId, refreshCourseAccess)
                    }

                    // All requests are awaited before any failure is reported
                    var chapterDetailsException : Exception? = null
                    var localChapterDetails : ChapterDetails? = null
                    try {
                        localChapterDetails = chapterDetailsDeferred.await()
                        chapterDetails = localChapterDetails
                    }catch (e: Exception){
                        chapterDetailsException = e
                    }

                    var planAccessException : Exception? = null
                    var localPlanAccessDetails : CoursePlanAccessDetails? = null
                    try {
                        localPlanAccessDetails = coursePlanAccessDeferred.await()
                        coursePlanAccessDetails = localPlanAccessDetails
                    }catch (e: Exception){
                        planAccessException = e
                    }

                    var chapterAccessException : Exception? = null
                    var localChapterAccessDetails : ChapterAccessDetails? = null
                    if (accessDetailsDeferred != null) {
                        try {
                            localChapterAccessDetails = accessDetailsDeferred.await()
                        } catch (e: Exception) {
                            chapterAccessException = e
                            localChapterAccessDetails = null
                        }
                    }

                    // Failures are reported in a fixed priority: chapter details, then plan
                    // access, then chapter access. Only the first one found is posted, and no
                    // groups are built.
                    if (chapterDetailsException != null) {
                        resourceGroupsLiveData.postValue(Result.failure(chapterDetailsException))
                        return@supervisorScope
                    }
                    if (planAccessException != null) {
                        resourceGroupsLiveData.postValue(Result.failure(planAccessException))
                        return@supervisorScope
                    }
                    if (chapterAccessException != null) {
                        resourceGroupsLiveData.postValue(Result.failure(chapterAccessException))
                        return@supervisorScope
                    }

                    // localChapterAccessDetails is non-null only when the request was made and
                    // succeeded. Only the first publish response is used, and an empty list leaves
                    // the previous access values unchanged.
                    if((updateSequentialAccess || (hasFullAccess == null && courseType == CourseType.SCHOOL)) && localChapterAccessDetails != null) {
                        val publishResponse = localChapterAccessDetails?.publishResponses
                        if (publishResponse != null && (publishResponse.isNotEmpty())) {
                            // A null first element sets hasFullAccess back to null, so a SCHOOL
                            // course would request chapter access again on the next load.
                            hasFullAccess = publishResponse[0]?.hasFullAccess
                            allowedResourceIds = publishResponse[0]?.allowedResourceIDs
                            sessionSequencing = localChapterAccessDetails?.sessionSequencing?: false
                        }
                    }

                    refreshConfiguration = RefreshConfiguration(false, Long.MAX_VALUE)
                    val chapterData = CoursesRepository.getChapterData(
                        chapterId,
                        localChapterDetails,
                        courseType,
                        localPlanAccessDetails,
                        nextCoursesConsent,
                        hasFullAccess,
                        allowedResourceIds,
                        refreshConfiguration!!,
                        sessionSequencing
                    )

                    // A null group list from getChapterData becomes an empty list, so success
                    // always posts a list.
                    resourceGroups = chapterData.resourceGroups ?: arrayListOf()
                    allResources = chapterData.allResources
                    resourceGroupsLiveData.postValue(Result.success(chapterData.resourceGroups ?: arrayListOf()))
                }
            }catch (e : Exception){
                // Catches anything that escapes the supervisor scope, such as an exception from
                // getChapterData, and posts it as a failure.
                resourceGroupsLiveData.postValue(Result.failure(e))
            }
        }
    }

    fun getResourceDetails(resource: Resource): LiveData<Result<MutableList<ResourceDetails>>> {
        // The liveData builder runs the block on Dispatchers.IO while the result is observed; the
        // block records selectedResource before fetching.
        return liveData(Dispatchers.IO, block = resourceDetailsBlock(resource, this))
    }

    fun getLiveLectureDetails(resource: Resource): LiveData<Result<ArchivedSessionList>> {
        return liveData(Dispatchers.IO, block = liveLectureDetailsBlock(resource))
    }

    /**
     * Keeps only the resources whose name contains searchText, ignoring case, and regroups them
     * under their session in first-match order. Resources with a null name and sessions with no
     * match are left out. For example, "alg" over A[Algebra, Geometry] and B[Linear algebra] gives
     * A[Algebra] and B[Linear algebra].
     */
    fun filterSessionsAndResources(searchText: String) {
        val filteredGroups = ArrayList<ResourceGroup>()
        resourceGroups?.forEach { group ->
            group.resources.forEach { resource ->
                resource.name?.let {
                    if (it.contains(searchText, ignoreCase = true)) {
                        // Groups are matched by name, not by id, so two sessions with the same
                        // name are merged into one filtered group.
                        val collectionIndex = getCollectionIndex(filteredGroups, group.name)
                        if (collectionIndex != -1){
                            filteredGroups[collectionIndex].resources.add(resource)
                        } else {
                            addSessionAndResourceToList(filteredGroups, group, resource)
                        }
                    }
                }
            }
        }
        searchedGroups = filteredGroups
    }

    private fun addSessionAndResourceToList(
        filteredGroups: ArrayList<ResourceGroup>,
        group: ResourceGroup,
        resource: Resource
    ) {
        // Copies the session's metadata into a new group with an empty resource list, so the
        // source group's list is not changed.
        filteredGroups.add(
            ResourceGroup(
                ArrayList(),
                group.iconId,
                group.startDate,
                group.endDate,
                group.name,
                group.id,
                group.sessionName,
                group.sessionPlanNo
            )
        )
        // The group added just above is the last element, so the resource is appended to it.
        filteredGroups[filteredGroups.size - 1].resources.add(resource)
    }

    fun downloadCustomResource(
        context: Context,
        resource: Resource,
        onDownloadRequestCompleted: (Boolean, String) -> Unit
    ) {
        // The resource is converted to the player model, and the listener passes the success flag
        // and message to the caller unchanged.
        SWSService.getInstance().downloadCustomResource(
            context,
            resource.getResourceModelForPlayer(),
            downloadCustomResourceListener(onDownloadRequestCompleted)
        )
    }

    fun updateResourceDownloadStatus(
        context: Context,
        resource: Resource,
        onValueUpdated: (Boolean) -> Unit
    ) {
        // The listener copies the reported status and progress onto the resource and tells the
        // caller whether a state arrived.
        ResourceDownloadModel.getCustomResourceStatus(
            context,
            resource.getResourceModelForPlayer(),
            resourceDownloadStatusListener(resource, context, onValueUpdated)
        )
    }

    fun updateDownloadedResourceStatus(
        enqueueId: Long,
        onValueUpdated: (Boolean, Resource?) -> Unit
    ) {
        // The enqueue id is looked up as a string; the listener updates the matching resource from
        // allResources.
        try {
            var statusIndex = 0
            ResourceDownloadModel.getResourceDetailsFromEnqueueId(
                ApplicationCommon.getContext(),
                enqueueId.toString(),
                downloadedResourceStatusListener(statusIndex, onValueUpdated, this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the lookup call returns or throws, so the caller always receives (false,
        // null) here, whatever the listener reports.
        onValueUpdated(false, null)
    }

    fun updateEnqueuedResourceProgress(resource: Resource, onValueUpdated: (Boolean) -> Unit) {
        resource.let {
            // The lookup is keyed by the resource id as a string.
            ResourceDownloadModel.getResourceDetails(
                ApplicationCommon.getContext(),
                it.id.toString(),
                enqueuedResourceProgressListener(resource, onValueUpdated)
            )
        }
    }

    fun resetResourceGroupLiveData() {
        // Used so that a new observer does not receive the last posted Result again.
        resourceGroupsLiveData = MutableLiveData()
    }

    /**
     * Within the session with this id, finds the resource with the given sessionResouceId and
     * returns the one before it. For example, a match at index 2 returns index 1. A match at index
     * 0, or no match, gives null.
     */
    fun getPreviousVisibleResource(sessionResouceId: String?, sessionId: Long): Resource? {
        var currentResourceIndex = -1
        resourceGroups?.forEach {
            if (it.id == sessionId) {
                for (resource in it.resources) {
                    if (resource.sessionResouceId == sessionResouceId) {
                        currentResourceIndex = it.resources.indexOf(resource)
                        break
                    }
                }
                if (currentResourceIndex != -1 && currentResourceIndex > 0) {
                    return it.resources[currentResourceIndex - 1]
                }
            }
        }
        return null
    }

    fun getResourceGroup(sessionId: Long): ResourceGroup? {
        resourceGroups?.forEach {
            if (it.id == sessionId) {
                return it
            }
        }
        return null
    }

    fun isPreviousSessionAvailable(sessionId: Long): Boolean {
        // True when there are at least two sessions and the first is not sessionId. This does not
        // check that sessionId exists: with [10, 20, 30], 10 gives false, and both 20 and 99 give
        // true.
        return resourceGroups?.run {
            if(size < 2){
                return false
            }
            get(0).id != sessionId
        } ?: run {
            false
        }
    }

    fun isNextSessionAvailable(sessionId: Long): Boolean {
        // The mirror of isPreviousSessionAvailable, using the last session. With [10, 20, 30], 30
        // gives false and 20 gives true.
        return resourceGroups?.run {
            if(size < 2){
                return false
            }
            get(size - 1).id != sessionId
        } ?: run {
            false
        }
    }

    fun getPreviousSession(sessionId: Long): ResourceGroup? {
        // Returns null when the session is first or not found, and also before any load.
        resourceGroups?.forEachIndexed { index, resourceGroup ->
            if(resourceGroup.id == sessionId && index != 0){
                return resourceGroups?.get(index - 1)
            }
        }
        return null
    }

    fun getNextSession(sessionId: Long): ResourceGroup? {
        // Returns null when the session is last or not found.
        resourceGroups?.forEachIndexed { index, resourceGroup ->
            if(resourceGroup.id == sessionId && index != resourceGroups!!.size - 1){
                return resourceGroups?.get(index + 1)
            }
        }
        return null
    }

    fun getScrollIndex(): Int {
        // Returns the position of smoothScrollSessionId in resourceGroups; if it is unset or not
        // loaded, the result is -1.
        if (smoothScrollSessionId == -1L) {
            return -1
        } else {
            resourceGroups?.forEachIndexed() { index, resourceGroup ->
                if (resourceGroup.id == smoothScrollSessionId) {
                    return index
                }
            }
        }
        return -1
    }


    /**
     *  This method replaces the linked resource assets of the selected resources
     *  with the assets of the referenced resources.
     *  @param selectedResources This is selected sessions resources.
     *  @return It returns the selected resources with their linked assets replaced
     * */
    fun updateAllLinkedAssetsToTheSelectedResources(selectedResources : List<com.next.common.model.bo.Resource>): List<com.next.common.model.bo.Resource> {
        // Each asset of type "Resource" (any case) with a non-empty reference is replaced by all
        // assets of the referenced resource, and other assets stay in their order. If the
        // reference is not found, the asset is dropped. The input resources are changed in place,
        // and the returned list holds the same objects.
        val modifiedResources : MutableList<com.next.common.model.bo.Resource> = arrayListOf()
        selectedResources.forEach { selectedAllowedResource ->
            val linkedAssetsAsAsset : MutableList<Asset> = arrayListOf()
            selectedAllowedResource.assets?.forEach{ asset ->
                asset.let {
                    if (it.type.equals("Resource", true)
                        && !it.reference.isNullOrEmpty()) {
                        getLinkedResourceAsAssetsForReferenceUUID(
                            it.reference!!
                        )?.let {
                            linkedAssetsAsAsset.addAll(
                                it
                            )
                        }
                    } else {
                        linkedAssetsAsAsset.add(it)
                    }
                }
            }
            selectedAllowedResource.assets = linkedAssetsAsAsset
            modifiedResources.add(selectedAllowedResource)
        }

        return modifiedResources
    }

    private fun getLinkedResourceAsAssetsForReferenceUUID(uuid: String) : List<Asset>? {
        // Returns the assets of the first resource with this uuid whose type is not Assessment
        // (any case). A matching Assessment is skipped and the search continues. The result is
        // null when allResources is null or nothing qualifies.
        allResources?.forEach { allowedResource ->
            if(allowedResource.uuid == uuid){
                if (!(allowedResource.resourceType != null && "Assessment".equals(
                        allowedResource.resourceType,
                        true
                    ))
                ) {
                    return allowedResource.assets
                }
            }
        }
        return null
    }

    /**
     * A missing AppProps result is turned into a failed Result by fetchAppPropsBlock.
     */
    fun fetchAppProps(): LiveData<Result<AppProps>> =
        liveData(Dispatchers.IO, block = fetchAppPropsBlock())

    /**
     * Builds the suspend block used by async in the chapter load. It reads the view model's ids
     * when it runs.
     */
    private fun chapterDetailsRequest(viewModel: ResourceListViewModel): suspend CoroutineScope.() -> ChapterDetails? = {
        CoursesRepository.getChapterDetails(viewModel.courseId, viewModel.chapterBreakUpId, viewModel.courseType)
    }

    private fun resourceDetailsBlock(
        resource: Resource,
        viewModel: ResourceListViewModel
    ): suspend LiveDataScope<Result<MutableList<ResourceDetails>>>.() -> Unit = {
        viewModel.selectedResource = resource
        emit(runCatching {
            // This call uses the LiveLectureRepository in the livelecture package, not the courses
            // repository imported above.
            com.mitetec.livelecture.repository.LiveLectureRepository.getResourceDetails(resource).toMutableList()
        })
    }

    /** A recorded live lecture is archived under the resource's uuid. */
    private fun liveLectureDetailsBlock(resource: Resource): suspend LiveDataScope<Result<ArchivedSessionList>>.() -> Unit = {
        emit(runCatching { LiveLectureRepository.getArchivedSessionList(resource.uuid.orEmpty()) })
    }

    /**
     * A null result from fetchAppProps becomes an exception, so observers always get either
     * properties or a failure.
     */
    private fun fetchAppPropsBlock(): suspend LiveDataScope<Result<AppProps>>.() -> Unit = {
        emit(runCatching { AppPropsRepository.fetchAppProps() ?: throw Exception("No app properties") })
    }

    private fun downloadCustomResourceListener(onDownloadRequestCompleted: (Boolean, String) -> Unit) =
        SWSService.DownloadRequestListener { success, message -> onDownloadRequestCompleted(success, message) }

    private fun resourceDownloadStatusListener(resource: Resource, context: Context, onValueUpdated: (Boolean) -> Unit) =
        ResourceDownloadModel.DownloadStateListener { state ->
            state?.let {
                // Status and progress are copied only when a state is present, but the callback
                // always runs, with false for a null state.
                resource.customResourceDownloadStatus = it.status
                resource.progress = it.progress
            }
            onValueUpdated(state != null)
        }

    /** Finds the resource of the finished download among the chapter's resources and updates it. */
    private fun downloadedResourceStatusListener(
        statusIndex: Int,
        onValueUpdated: (Boolean, Resource?) -> Unit,
        viewModel: ResourceListViewModel
    ) = ResourceDownloadModel.DownloadStateListener { state ->
        val resource = state?.let { s -> viewModel.allResources?.firstOrNull { it.id.toString() == s.resourceId } }
        // The finished download is matched by comparing each resource id, as a string, with the
        // state's resourceId. With a null state or no match, the callback is not invoked.
        if (resource != null) {
            resource.customResourceDownloadStatus = state.status
            resource.progress = state.progress
            onValueUpdated(true, resource)
        }
    }

    private fun enqueuedResourceProgressListener(resource: Resource, onValueUpdated: (Boolean) -> Unit) =
        ResourceDownloadModel.DownloadStateListener { state ->
            val changed = state != null && (state.progress != resource.progress || state.status != resource.customResourceDownloadStatus)
            state?.let {
                resource.customResourceDownloadStatus = it.status
                resource.progress = it.progress
            }
            onValueUpdated(changed)
        }
}
