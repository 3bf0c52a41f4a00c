/*
 * Declares the Retrofit endpoints behind homework: two list queries, one detail query, and the
 * file flow. That flow asks for upload URLs, PUTs each file to one, then posts the submission.
 * Most calls are suspend functions that return the parsed body or throw on a failed response.
 * deleteHomeworkAttachment instead returns a Call the caller must run. The lbid, lasid and luid
 * values appear on most calls.
 */
package com.mitetec.studentworkspace.homework.api_service

import com.next.common.model.Response
import com.mitetec.studentworkspace.homework.model.DownloadFileUrlResponse
import com.mitetec.studentworkspace.homework.model.HomeworkAttachmentDTO
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.homework.model.dto.HomeworkListDTO
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Homework, assignment, practice and exam endpoints of the learning server.
 */
interface HomeworkApiService {

    /**
     * The student-side list; unlike getHomeworkList, it takes feedbackFlag. Retrofit sends each
     * status as its own status parameter. Null values such as cpIds, the dates or lstuid are left
     * out of the query.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/homework/student/list")
    suspend fun getNewHomeworkList(
        @Query("lbid") branchId: Long,
        @Query("lasid") asid: Long,
        @Query("luid") userId: Long,
        @Query("status") status: ArrayList<String>,
        @Query("cpIds") cpIds: List<Long?>?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("pubStart") pubStart: String?,
        @Query("pubEnd") pubEnd: String?,
        @Query("feedbackFlag") feedbackFlag: Boolean?,
        @Query("context") context: String?,
        @Query("lstuid") lstuid: Long?
    ): HomeworkListDTO

    /**
     * Same filters as getNewHomeworkList, on another path and without feedbackFlag. page and count
     * set the window of results returned.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/homework/list")
    suspend fun getHomeworkList(
        @Query("lbid") branchId: Long,
        @Query("lasid") asid: Long,
        @Query("luid") userId: Long,
        @Query("status") status: ArrayList<String>,
        @Query("cpIds") cpIds: List<Long?>?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("pubStart") pubStart: String?,
        @Query("pubEnd") pubEnd: String?,
        @Query("context") context: String?,
        @Query("lstuid") lstuid: Long?
    ): HomeworkListDTO

    /**
     * includeFeedback and includeSubmission decide what the returned HomeworkDetail carries
     * besides the homework itself.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/homework/{hwId}/details")
    suspend fun getAllHomeworkDetail(
        @Path("hwId") hwId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("includeFeedback") includeFeedback: Boolean,
        @Query("includeSubmission") includeSubmission: Boolean,
        @Query("context") context: String,
        @Query("divideBy") divideBy: Boolean?,
        @Query("lstuid") lstuid: Long?
    ): HomeworkDetail

    /**
     * Sends the whole file list as the request body. The suspend call returns nothing and throws
     * when the response fails.
     */
    @POST("nextsyllabusv2/nextsyllabusv2/v2/homework/submit")
    suspend fun submitFiles(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("cpId") cpId: Long,
        @Query("hwId") hwId: Long,
        @Query("divideBy") isDivideBy: Boolean,
        @Body files: List<HomeworkAttachmentDTO>
    )

    /**
     * count asks for that many upload targets, one per file about to be sent.
     */
    @GET("nextsyllabusv2/nextsyllabusv2/v2/homework/uploadUrls")
    suspend fun getS3Urls(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("count") count: Int,
        @Query("hwId") hwId: Long,
        @Query("divideBy") isDivideBy: Boolean
    ): ArrayList<DownloadFileUrlResponse>

    @PUT
    suspend fun uploadFilesToS3(@Url url: String, @Body file: RequestBody)

    /**
     * Takes userId alongside luid and returns no body; success or failure comes only from whether
     * the call throws.
     */
    @POST("nextsyllabusv2/nextsyllabusv2/v2/homework/validate")
    suspend fun validateHomework(
        @Query("userId") userId: Long,
        @Query("hwId") hwId: Long,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("attempt") attempt: Int,
        @Query("cpId") cpId: Long,
        @Query("lstuid") lstuid: Long?
    )

    /**
     * Not a suspend function: the returned Call does nothing until it is executed or enqueued.
     */
    @DELETE("nextsyllabusv2/nextsyllabusv2/v2/homework/file/{fileId}")
    fun deleteHomeworkAttachment(@Path("fileId") fileId: Long): Call<Response>
}
