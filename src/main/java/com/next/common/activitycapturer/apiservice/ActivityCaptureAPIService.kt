/*
 * A Retrofit interface with two kinds of calls. The GET calls ask for a given count of upload
 * targets and return uuid/url pairs. The PUT calls send a request body to a full URL passed at
 * call time.
 */
package com.next.common.activitycapturer.apiservice

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ActivityCaptureAPIService {
    @PUT
    suspend fun uploadFilesToS3(@Url url: String?, @Body file: RequestBody)

    /**
     * Returns an unexecuted Call, which the caller must run with execute or enqueue.
     */
    @PUT
    fun uploadFilesToCloudFront(@Url url: String?, @Body file: RequestBody): Call<Unit>

    @GET("nextsyllabusv2/nextsyllabusv2/v2/getActivitySignedUrlList")
    suspend fun getActivityUploadUrls(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lupid") lupid: Long,
        @Query("count") count: Int,
        @Query("activityUuid") activityUUid: String
    ): ArrayList<DownloadFileUrlResponse>

    /**
     * The count argument is sent under the query name "total".
     */
    @GET("NextPostV2/nextpost/data/s3/getUploadSignedUrl")
    suspend fun getAnnouncementUploadUrls(
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long,
        @Query("lupid") lupid: Long,
        @Query("total") count: Int
    ): ArrayList<DownloadFileUrlResponse>

    /**
     * Both fields are nullable, so callers must handle a missing uuid or url.
     */
    data class DownloadFileUrlResponse(
        var uuid: String?,
        var url: String?
    )
}
