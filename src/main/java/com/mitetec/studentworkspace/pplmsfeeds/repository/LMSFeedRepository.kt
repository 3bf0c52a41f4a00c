/*
 * Wraps the feed, comment, view-tracking and copy endpoints of LMSFeedApiService behind suspend
 * functions for callers. The Retrofit instance and pType are both chosen by product type when the
 * object is first used, and the object reuses them for every later call. Most methods check
 * connectivity first and throw an Exception carrying the localized no-internet message. User and
 * branch ids come from shared preferences in most methods, while addComment reads them from
 * productLoginResult.
 */
package com.mitetec.studentworkspace.pplmsfeeds.repository

import android.util.Log
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.enums.AppProductType.LN_PLUS
import com.next.common.enums.AppProductType.NC
import com.next.common.enums.AppProductType.NG
import com.next.common.enums.AppProductType.NLP
import com.next.common.model.Response
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.common.JerseyResponse
import com.mitetec.studentworkspace.pplmsfeeds.apiservice.LMSFeedApiService
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.Comment
import com.mitetec.studentworkspace.pplmsfeeds.model.CommentEditRequest
import com.mitetec.studentworkspace.pplmsfeeds.model.CommentRequest
import com.mitetec.studentworkspace.pplmsfeeds.model.CopyPostRequestBody
import com.mitetec.studentworkspace.pplmsfeeds.model.LMSFeedPostViewDetails
import com.mitetec.studentworkspace.pplmsfeeds.model.MappedSection
import com.mitetec.studentworkspace.pplmsfeeds.model.SectionCP
import com.mitetec.studentworkspace.pplmsfeeds.model.UpdateFeedRequest
import mitetec.networklibrary.client.RetrofitBuilder

object LMSFeedRepository {
    private val apiService: LMSFeedApiService
    val pType: String

    /**
     * A Kotlin object runs this block once per process, so a later change of login or product type
     * does not update apiService or pType.
     */
    init {
        val retrofit = when (AppProductType.getProductType()) {
            NLP -> RetrofitBuilder.getRetrofit()
            LN_PLUS, NC, NG -> RetrofitBuilder.getLNRetrofit()
        }
        apiService = retrofit.create(LMSFeedApiService::class.java)

        // Falls back to an empty string when the matching login result is null, so pType is never
        // null.
        pType = when (AppProductType.getProductType()) {
            NLP -> ApplicationCommon.getInstance().b2BLoginResult?.ptype ?: ""
            LN_PLUS, NC, NG -> ApplicationCommon.getInstance().b2CLoginResult?.ptype ?: ""
        }
    }

    @Throws(Exception::class)
    suspend fun addComment(comment: String, postId: Long): Comment? {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        // With no login result the method returns null without calling the API, so callers must
        // treat null as "not posted" as well as a possible empty server reply.
        val productLoginResult = ApplicationCommon.getInstance().productLoginResult
        if (productLoginResult == null) return null

        val lbid = productLoginResult.lbid
        // luid here holds the profile's userProfileId, not profileDetails.id, and it fills both
        // createdBy and modifiedBy.
        val luid = productLoginResult.profileDetails.userProfileId

        // parentId and postId both take postId, which makes this a top-level comment on the post
        // rather than a reply, and it is sent with moderation status Pending.
        val commentRequest = CommentRequest(
            branchId = lbid.toString(),
            createdBy = luid.toString(),
            modifiedBy = luid.toString(),
            content = comment,
            parentId = postId,
            postId = postId,
            userCommentParentType = "Post",
            userCommentType = "Comment",
            moderationStatus = "Pending"
        )

        return apiService.addComment(commentRequest)
    }

    @Throws(Exception::class)
    suspend fun fetchComments(postId: Long): List<Comment> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        // Ids come from the LBID, LASID, LUID and LUPID preference keys, not from the login result
        // that addComment uses.
        return apiService.fetchComments(
            postId = postId,
            lbid = SharedPreferences.getLong(SharedPrefKeys.LBID),
            lasid = SharedPreferences.getLong(SharedPrefKeys.LASID),
            luid = SharedPreferences.getLong(SharedPrefKeys.LUID),
            lupid = SharedPreferences.getLong(SharedPrefKeys.LUPID)
        )
    }

    /**
     * Makes no connectivity check, so offline failures surface only as exceptions from the API
     * call itself; the editor is recorded as the stored LUPID.
     */
    suspend fun editComment(userCommentId: Long?, content: String?): Any {
        val editRequest = CommentEditRequest(
            id = userCommentId,
            modifiedBy = SharedPreferences.getLong(SharedPrefKeys.LUPID),
            content = content
        )
        return apiService.editComment(editRequest)
    }

    @Throws(Exception::class)
    suspend fun deleteComment(userCommentId: Long): Any {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        // Passes the pType fixed at initialization, so a user who logs in with another role in the
        // same process still sends the first value.
        return apiService.deleteComment(
            userCommentId = userCommentId,
            lupid = SharedPreferences.getLong(SharedPrefKeys.LUPID),
            ptype = pType
        )
    }

    @Throws(Exception::class)
    suspend fun getPostViewDetails(postId: Long): LMSFeedPostViewDetails {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        return apiService.getPostViewDetails(
            postId = postId,
            lbid = SharedPreferences.getLong(SharedPrefKeys.LBID),
            lasid = SharedPreferences.getLong(SharedPrefKeys.LASID),
            luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
        )
    }

    /**
     * Offline, this logs the message and returns null instead of throwing, so a failed view update
     * never interrupts the caller.
     */
    suspend fun updateFeedViews(postIds: List<Long>): Response? {
        if (!ConnectivityReceiver.isConnected()) {
            Log.i("LMSFeeds", "updateFeedViews: ${ApplicationCommon.getContext().getString(R.string.no_internet_msg)}")
            return null
        }

        // Every post id in the list is reported in one request, tagged with the stored branch,
        // user and profile ids.
        val request = UpdateFeedRequest(
            postIds = postIds,
            branchId = SharedPreferences.getLong(SharedPrefKeys.LBID),
            userId = SharedPreferences.getLong(SharedPrefKeys.LUID),
            userProfileId = SharedPreferences.getLong(SharedPrefKeys.LUPID)
        )

        return apiService.updateFeedViews(request)
    }

    @Throws(Exception::class)
    suspend fun fetchMappedSections(
        classId: Long,
        sectionId: Long,
        subjectId: Long,
        postId: Long
    ): List<MappedSection> {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        return apiService.fetchMappedSectionsToTeacher(
            classId = classId,
            sectionId = sectionId,
            subjectId = subjectId,
            postId = postId
        )
    }

    suspend fun copyFeedPost(
        feedId: Long,
        sectionCpList: List<SectionCP>,
        subjectId: Long,
        classId: Long,
        categoryType: CategoryTypeEnum?,
        userRole: String,
        branchId: Long,
        academicSessionId: Long,
        userProfileId: Long
    ): String? {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        // postPoint and postDate are left null, the same userProfileId fills both createdBy and
        // createdFor, and the session id is sent as a string.
        val requestBody = CopyPostRequestBody(
            feedId = feedId,
            sectionCpList = sectionCpList,
            subjectId = subjectId,
            classId = classId,
            postPoint = null,
            postDate = null,
            categoryType = categoryType,
            userRole = userRole,
            branchId = branchId,
            sessionId = academicSessionId .toString(),
            createdBy = userProfileId,
            createdFor = userProfileId
        )

        val response: JerseyResponse? = apiService.copyPost(requestBody)

        // A null response or any code other than the string "200" throws with the server message,
        // which may itself be null; for example a code of "500" with msg "Failed" throws
        // Exception("Failed").
        if(response?.code!="200"){
            throw Exception(response?.msg)
        }
        // Reached only when the code equals "200", so the response is non-null here and its
        // message is returned to the caller.
        return response.msg
    }
}
