/*
 * Declares Retrofit suspend endpoints for the discussion-board feed. They list posts, read post
 * view details, fetch, add, edit and delete comments, find sections mapped to a teacher, record
 * feed views and copy a post. Each function maps its parameters to query strings, path segments or
 * a JSON body and returns the parsed response, so calls must run inside a coroutine. Paths with a
 * leading slash resolve against the host root, and those without resolve against the base URL's
 * path.
 */
package com.mitetec.studentworkspace.pplmsfeeds.apiservice

import com.next.common.model.Response
import com.mitetec.studentworkspace.common.JerseyResponse
import com.mitetec.studentworkspace.pplmsfeeds.model.Comment
import com.mitetec.studentworkspace.pplmsfeeds.model.CommentEditRequest
import com.mitetec.studentworkspace.pplmsfeeds.model.CommentRequest
import com.mitetec.studentworkspace.pplmsfeeds.model.CopyPostRequestBody
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPostResponse
import com.mitetec.studentworkspace.pplmsfeeds.model.LMSFeedPostViewDetails
import com.mitetec.studentworkspace.pplmsfeeds.model.MappedSection
import com.mitetec.studentworkspace.pplmsfeeds.model.UpdateFeedRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LMSFeedApiService {
    @GET("NextPostV2/nextpost/data/discussionBoard/posts/get")
    suspend fun getLMSFeedList(
        @Query("cpids") cpids: Long?,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lupid") lupid: Long,
        @Query("ptype") ptype: String,
        @Query("lstduid") lstduid: Long? = null,
        @Query("sectionLevel") sectionLevel: Boolean = true,
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
        @Query("categoryTypes") feedType: String?,

        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("classIds") classId: Long?,
        @Query("sectionIds") sectionId: Long?,
        @Query("subjectIds") subjectId: Long?

    ): FeedPostResponse

    @GET("NextPostV2/nextpost/data/discussionBoard/{postId}/getPostViewDetails")
    suspend fun getPostViewDetails(
        @Path("postId") postId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long

    ): LMSFeedPostViewDetails

    /**
     * Returns all comments for the post in a single call, with no paging parameters.
     */
    @GET("/NextPostV2/nextpost/data/discussionBoard/userComment/{postId}")
    suspend fun fetchComments(
        @Path("postId") postId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lupid") lupid: Long,
    ): List<Comment>

    @POST("/NextPostV2/nextpost/data/userComment/add")
    suspend fun addComment(
        @Body requestBody: CommentRequest
    ): Comment

    /**
     * A null subjectId is left out of the query, and fetchStudents defaults to false.
     */
    @GET("NextPostV2/nextpost/data/getOtherSectionsDetailsMappedToTeacher")
    suspend fun fetchMappedSectionsToTeacher(
        @Query("classId") classId: Long,
        @Query("sectionId") sectionId: Long,
        @Query("subjectId") subjectId: Long? = null,
        @Query("postId") postId: Long,
        @Query("fetchStudents") fetchStudents: Boolean = false

    ): List<MappedSection>

    @POST("NextPostV2/nextpost/data/updateFeedViews")
    suspend fun updateFeedViews(
        @Body request: UpdateFeedRequest
    ): Response

    /**
     * The result is typed as Any, so callers get nothing typed back and depend on the call
     * completing or throwing.
     */
    @POST("/NextPostV2/nextpost/data/discussionBoard/userComment/delete/{userCommentId}")
    suspend fun deleteComment(
        @Path("userCommentId") userCommentId: Long,
        @Query("lupid") lupid: Long,
        @Query("ptype") ptype: String
    ): Any


    /**
     * The whole edit payload travels in the request body, and the result is untyped, as with
     * deleteComment.
     */
    @POST("NextPostV2/nextpost/data/discussionBoard/userComment/update")
    suspend fun editComment(
        @Body requestBody: CommentEditRequest
    ): Any

    @POST("/NextPostV2/nextpost/data/discussionBoard/post/copy")
    suspend fun copyPost(
        @Body requestBody: CopyPostRequestBody
    ): JerseyResponse
}
