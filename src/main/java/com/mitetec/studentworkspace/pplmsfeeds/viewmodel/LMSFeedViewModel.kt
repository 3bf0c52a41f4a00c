package com.mitetec.studentworkspace.pplmsfeeds.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.repository.PPLMSRepository
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.Comment
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.mitetec.studentworkspace.pplmsfeeds.model.LMSFeedPostViewDetails
import com.mitetec.studentworkspace.pplmsfeeds.model.MappedSection
import com.mitetec.studentworkspace.pplmsfeeds.model.SectionCP
import com.mitetec.studentworkspace.pplmsfeeds.repository.LMSFeedPagingSource
import com.mitetec.studentworkspace.pplmsfeeds.repository.LMSFeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LMSFeedViewModel(application: Application):AndroidViewModel(application) {

    companion object {
        const val PAGE_SIZE = 10
        const val TAG = "LMSFeeds"
    }

    var reloadWebView: MutableLiveData<String> = MutableLiveData()
    var navigateToLiveLecture: MutableLiveData<Pair<Long, Long>> = MutableLiveData()
    var subjectId: Long? = null
    var sectionId: Long? = null
    var coursePlanId: Long? = null
    var categoryType: String? = null
    var isCourseLevel: Boolean = false
    var masterSubjectId: Long = 0
    var classId:Long? = null
    var startdate: String? = null  // Track start date
    var enddate: String? = null    // Track end date
    var starttime: Long? = null   // Track start time
    var endtime: Long? = null     // Track end time
    var isFilterEnabled: Boolean = false
    var isPostActionAllowed : Boolean = false
    var isActivityActionAllowed : Boolean = false
    var isCommentActionAllowed : Boolean = false
    var activityType :ActivityTypeEnum? = null

    var postsToTrackMap: LinkedHashMap<Int,Long> = LinkedHashMap<Int,Long>()
    /**
     * Holds every post id reported as viewed with a 200 response, for the life of this view model.
     * addPostForTracking checks it to skip those posts.
     */
    val viewedPostIdsList = mutableSetOf<Long>()

    /**
     * Read once when the view model is built. If no login result exists yet, it stays "" for the
     * life of this instance. The `when` is exhaustive over AppProductType, so a new product type
     * needs a branch here and in the properties below.
     */
    val pType: String = when (AppProductType.getProductType()) {
        AppProductType.NLP -> ApplicationCommon.getInstance().b2BLoginResult?.ptype ?: ""
        AppProductType.LN_PLUS,AppProductType.NC, AppProductType.NG -> ApplicationCommon.getInstance().b2CLoginResult?.ptype ?: ""
    }

    val currentUserUrl: String = when (AppProductType.getProductType()) {
        AppProductType.NLP -> ApplicationCommon.getInstance().b2BLoginResult?.profileDetails?.imageUrl ?: ""
        AppProductType.LN_PLUS,AppProductType.NC,AppProductType.NG ->
            ApplicationCommon.getInstance().b2CLoginResult?.profileDetails?.imageUrl ?: ""
    }

    val currentUserName: String = when (AppProductType.getProductType()) {
        AppProductType.NLP -> ApplicationCommon.getInstance().b2BLoginResult?.profileDetails?.firstName ?: ""
        AppProductType.LN_PLUS,AppProductType.NC,AppProductType.NG ->
            ApplicationCommon.getInstance().b2CLoginResult?.profileDetails?.firstName ?: ""
    }
    /**
     * The preference key depends on the product type: NLP reads LUPID, the other products read
     * B2C_LUPID.
     */
    private val userProfileId:Long = when(AppProductType.getProductType()){
        AppProductType.NLP -> SharedPreferences.getLong(SharedPrefKeys.LUPID)
        AppProductType.LN_PLUS,AppProductType.NC,AppProductType.NG ->
            SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
    }

    var mappedSections: List<MappedSection> = ArrayList()

    /**
     * Initializes and returns a new instance of a paginated data flow using the LMSFeedPagingSource.
     *
     * This method creates a Pager that fetches paginated data based on the current filter
     * parameters. The data is exposed as a Flow of `PagingData` cached in the view model scope.
     *
     * @return Flow<PagingData<FeedPost>> - the flow of paginated feed posts
     */
    fun initializePagedListBuilder(): Flow<PagingData<FeedPost>> {
        return Pager(
            PagingConfig(pageSize = PAGE_SIZE)
        ) {
            // The factory lambda reads the filter fields each time Paging asks for a new source,
            // so changed filters take effect on the next invalidate or refresh. Each call to this
            // method builds a separate Pager and cache.
            LMSFeedPagingSource(coursePlanId,PAGE_SIZE,categoryType,startdate,enddate,classId, sectionId, subjectId)
        }.flow
            .cachedIn(viewModelScope)
    }

    /**
     * Deletes the selected activity.
     *
     * This function is executed on the IO dispatcher via coroutine and provides
     * a LiveData result that emits the repository result into Result.success if successful, or into Result.failure if an exception occurs.
     *
     * @param selectedActivityId The unique identifier of the activity to delete.
     */
    fun deleteActivity(selectedActivityId: Long, ) = liveData(Dispatchers.IO) {
        // Like the other liveData builders here, the block runs on Dispatchers.IO once the
        // LiveData gains an active observer. Exceptions become Result.failure instead of reaching
        // the observer.
        try {
            val result = PPLMSRepository.deleteActivity(selectedActivityId, pType)
            emit(Result.success(result))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Adds a comment to a specific post.
     *
     * This function is executed on the IO dispatcher via coroutine and provides
     * a LiveData result that emits this function result into Result.success if successful, or into Result.failure if an exception occurs.
     *
     * @param comment The comment text to be added.
     * @param postId The unique identifier of the post that the comment will be added to.
     * @return LiveData<Result<Comment>> Returns a LiveData object that holds the result of the operation.
     *         If successful, it contains the saved comment wrapped in a success result.
     *         If an error occurs, it contains an exception wrapped in a failure result.
     */
    fun addComment(comment: String, postId: Long): LiveData<Result<Comment>> = liveData(Dispatchers.IO) {
        try {
            val addedComment = LMSFeedRepository.addComment(comment, postId)
                ?: throw Exception(ApplicationCommon.getContext().getString(R.string.cu_something_went_wrong))
            emit(Result.success(addedComment))
        } catch (e: Exception) {
            emit(Result.failure<Comment>(e))
        }
    }

    /**
     * Calculates the start date (15 days before) and end date (15 days after) based on the current school time.
     *
     * @return a Pair containing the timestamps for start and end date (in milliseconds).
     */
    fun getCurrentDates(): Pair<Long, Long> {
        // Get the current school time
        val currentDate = DateUtils.getInstance().currentSchoolTime

        // Calculate start date (currentDate - 15 days) and end date (currentDate + 15 days)
        val startDate = currentDate.time - (15 * 24 * 60 * 60 * 1000)  // 15 days before (in milliseconds)
        // Each offset is 15 × 24 × 60 × 60 × 1000 = 1,296,000,000 ms, worked out in Int before
        // being added to the Long time. This fits under Int.MAX_VALUE (2,147,483,647), but a span
        // of 25 days or more would overflow unless the arithmetic is done in Long.
        val endDate = currentDate.time + (15 * 24 * 60 * 60 * 1000)    // 15 days after (in milliseconds)

        return Pair(startDate, endDate)
    }

    /**
     * Fetches comments for a specific post using LiveData to handle asynchronous data retrieval.
     *
     * This function initiates a coroutine to fetch comments from the repository. The result
     * is emitted to the returned LiveData as either a success containing the list of comments,
     * or a failure containing the exception that occurred during data retrieval.
     *
     * @param postId The unique identifier of the post for which comments are being fetched.
     * @return LiveData<Result<List<Comment>>> A LiveData object that holds the result of the
     *         comments fetch operation. It emits a list of comments wrapped in a success result,
     *         or an error wrapped in a failure result.
     */
    fun fetchComments(postId: Long) = liveData(Dispatchers.IO) {
        try {
            val comments = LMSFeedRepository.fetchComments(postId)
            emit(Result.success(comments))
        } catch (e: Exception) { emit(Result.failure(e))}
    }

    /**
     * Updates an existing comment.
     *
     * This function is executed on the IO dispatcher via coroutine and provides
     * a LiveData result that emits this function result into Result.success if successful, or into Result.failure if an exception occurs.
     *
     * @param comment The updated comment text to be saved.
     * @param userCommentId The unique identifier of the comment that will be updated.
     * @return LiveData Returns a LiveData object that holds the result of the operation.
     *         If successful, it contains the repository result wrapped in a success result.
     *         If an error occurs, it contains an exception wrapped in a failure result.
     */
    fun editComment(comment: String?, userCommentId: Long?) = liveData(Dispatchers.IO) {
        try {
            val updatedComment = LMSFeedRepository.editComment(userCommentId, comment)
            emit(Result.success(updatedComment))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Deletes an existing comment.
     *
     * This function is executed on the IO dispatcher via coroutine and provides
     * a LiveData result that emits this function result into Result.success if successful, or into Result.failure if an exception occurs.
     *
     * @param userCommentId The unique identifier of the comment that will be deleted.
     * @return LiveData Returns a LiveData object that holds the result of the operation.
     *         If successful, it contains the repository result wrapped in a success result.
     *         If an error occurs, it contains an exception wrapped in a failure result.
     */
    fun deleteComment(userCommentId: Long) = liveData(Dispatchers.IO) {
        try {
            val deletedComment = LMSFeedRepository.deleteComment(userCommentId)
            emit(Result.success(deletedComment))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Deletes an existing feed post.
     *
     * This function is executed on the IO dispatcher via coroutine and provides
     * a LiveData result that emits this function result into Result.success if successful, or into Result.failure if an exception occurs.
     *
     * @param feedPostId The unique identifier of the feed post that will be deleted.
     * @return LiveData Returns a LiveData object that holds the result of the operation.
     *         If successful, it contains the repository result wrapped in a success result.
     *         If an error occurs, it contains an exception wrapped in a failure result.
     */
    fun deleteFeedPost(feedPostId: Long) = liveData(Dispatchers.IO) {
        try {
            // Create a FeedPost object with the necessary parameters
            val feedPostToDelete = FeedPost(
                postId = feedPostId,  // Pass the feedPostId
                modifiedBy = userProfileId   // Pass the userProfileId


            )
            val deletedPost = PPLMSRepository.deleteFeedPost(feedPostToDelete)
            emit(Result.success(deletedPost))
        } catch (e: Exception) {
            emit(Result.failure<Any>(e))
        }
    }

    /**
     * Fetches the view details of a post from the repository
     *  and return LiveData that can be observed for results.
     *
     * This function is executed on the IO dispatcher via coroutine and provides
     * a LiveData result that emits this function result into Result.success if successful, or into Result.failure if an exception occurs.
     * The viewed and not viewed lists are sorted by viewer name.
     *
     * @param feedPostID ID of the post for which details are being fetched.
     * @return LiveData<Result<LMSFeedPostViewDetails>> Returns a LiveData object that holds the result of the operation.
     *         If successful, it contains the post view details wrapped in a success result.
     *         If an error occurs, it contains an exception wrapped in a failure result.
     */
    fun getPostViewDetails(feedPostID:Long) = liveData(Dispatchers.IO) {
        try {
            val postDetails = LMSFeedRepository.getPostViewDetails(feedPostID)
            val viewedList = postDetails?.viewedResponse?.sortedBy { it.viewerName }
            val notViewedList = postDetails?.notViewedResponse?.sortedBy { it.viewerName }
            // Constructor order is not-viewed first, then viewed. A null postDetails still emits
            // success, holding two null lists.
            val sortedPostDetails = LMSFeedPostViewDetails(notViewedList,viewedList)
            emit(Result.success(sortedPostDetails))
        } catch (e: Exception) {
            emit(Result.failure<LMSFeedPostViewDetails>(e))
        }
    }

    // Queues a post for view tracking unless it has already been reported as viewed.
    fun addPostForTracking(position: Int, postId: Long){
        Log.d("LMSFeedViewModel", "addPostToTrackingList: position ${position}")
        // The map is keyed by adapter position, so a new post at the same position replaces the
        // earlier id. A post already reported is dropped from its position rather than queued
        // again.
        if (viewedPostIdsList.contains(postId)) {
            postsToTrackMap.remove(position)
        } else {
            postsToTrackMap[position] = postId
        }
    }

    // Reports the given posts as viewed and remembers them on success.
    suspend fun updateFeedViews(postIds: List<Long>) {
        try {
            val response = LMSFeedRepository.updateFeedViews(postIds)
            // Ids are only remembered on a 200 code. A failed or thrown call leaves them out of
            // viewedPostIdsList, so the same posts can be reported again later.
            if (response?.code == 200L) {
                Log.d(TAG, "updateFeedViews: post view tracked successfully. ${response?.msg}")
                for (postId in postIds){
                    viewedPostIdsList.add(postId)
                }
            } else {
                Log.d(TAG, "updateFeedViews: post view tracking failed. ${response?.msg}")
            }
        } catch (e: Exception) {
            // Errors are only logged and never rethrown, so callers cannot tell a failed report
            // from a successful one.
            Log.d(TAG, "updateFeedViews: exception in tracking post views ${e.message}")
        }
    }

    // Loads the other sections the post can be copied to; an empty result is reported as a failure.
    fun fetchMappedSections(feedPost: FeedPost) = liveData(Dispatchers.IO) {
        try {
            // Missing class, section, subject or post ids are sent as 0.
            val sections = LMSFeedRepository.fetchMappedSections(feedPost.classId ?: 0, feedPost.sectionId ?: 0, feedPost.academicSchoolSubjectId ?: 0, feedPost.postId?:0)
            // A null result fails with an Exception that has no message. An empty list fails with
            // the localized "no other sections" text. Only a non-empty list is stored in
            // mappedSections.
            if(sections == null){
                emit(Result.failure<List<MappedSection>>(Exception()))
            } else if(sections.isEmpty()){
                emit(Result.failure<List<MappedSection>>(Exception(getApplication<Application>().getString(R.string.sws_no_other_sections_mapped))))
            }else{
                // Set only on a non-empty result. A failed or empty fetch keeps the previous list.
                mappedSections = sections
                emit(Result.success(sections))
            }
        }catch (e: Exception) {
            e.printStackTrace()
            emit(Result.failure<List<MappedSection>>(e))
        }
    }

    // Copies the feed post to the selected sections; emits nothing when no login result is available.
    fun copyFeed(feedPost: FeedPost,selectedSections:List<MappedSection>) = liveData(Dispatchers.IO) {
        try {
            val sectionToCopy = arrayListOf<SectionCP>()
            selectedSections.forEach {
                // A section without a course plan is sent with coursePlanId 0.
                sectionToCopy.add(SectionCP(it.sectionId, it.coursePlanId?:0))
            }
            // Without a login result the block returns before emitting, so observers get no value
            // at all, neither success nor failure.
            val productLoginResult = ApplicationCommon.getInstance().productLoginResult ?: return@liveData
            val ptype = productLoginResult.ptype ?: ""
            // This profile id comes from productLoginResult, not from the userProfileId field that
            // deleteFeedPost uses.
            val lupid = productLoginResult.profileDetails.userProfileId.toLong()
            val result = LMSFeedRepository.copyFeedPost(feedPost.postId?:0,sectionToCopy,feedPost.academicSchoolSubjectId?:0,feedPost.classId?:0,feedPost.categoryType,ptype,feedPost.branchId?:0,productLoginResult.lasid?.toLong() ?:0,lupid)
            emit(Result.success(result))
        }catch (e: Exception) {
            emit(Result.failure<String>(e))
        }
    }

}
