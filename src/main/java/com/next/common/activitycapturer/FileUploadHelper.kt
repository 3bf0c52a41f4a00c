/*
 * Gets upload URLs from the backend and sends files to them while reporting progress. The two URL
 * methods send the four stored ids with a count. The two upload methods wrap the file in a
 * ProgressEmittingRequestBody and post its progress ticks to the main thread. uploadFile suspends
 * until the upload returns. uploadFileToCloudFront enqueues a Retrofit Call and returns it so the
 * caller can cancel it. Either way, results reach the caller only through onSuccess and onFailure.
 */
package com.next.common.activitycapturer

import android.util.Log
import com.next.common.activitycapturer.apiservice.ActivityCaptureAPIService
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.Utils
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mitetec.networklibrary.client.ProgressEmittingRequestBody
import mitetec.networklibrary.client.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FileUploadHelper {

    /**
     * The four ids are read from SharedPreferences on every call, so the values stored at call
     * time are sent; count and activityUUid pass through unchanged.
     */
    suspend fun getS3UrlToUpload(count: Int, activityUUid: String): ArrayList<ActivityCaptureAPIService.DownloadFileUrlResponse> {
        val apiService = RetrofitBuilder.getRetrofit().create(ActivityCaptureAPIService::class.java)
        return apiService.getActivityUploadUrls(
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID),
            SharedPreferences.getLong(SharedPrefKeys.LUPID),
            count,
            activityUUid
        )
    }

    /**
     * Same request shape as getS3UrlToUpload, but against the announcement endpoint and without an
     * activity id.
     */
    suspend fun getS3UrlFromNextPostToUpload(count: Int): ArrayList<ActivityCaptureAPIService.DownloadFileUrlResponse> {
        val apiService = RetrofitBuilder.getRetrofit().create(ActivityCaptureAPIService::class.java)
        return apiService.getAnnouncementUploadUrls(
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID),
            SharedPreferences.getLong(SharedPrefKeys.LUPID),
            count
        )
    }

    /**
     * Suspends until the upload call returns. onSuccess runs only if uploadFilesToS3 returns
     * without throwing, and any exception it throws other than cancellation goes to onFailure.
     */
    suspend fun uploadFile(
        file: File,
        url: String,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit,
        updateProgress: (Int, String) -> Unit
    ) {
        val apiService = RetrofitBuilder.getRetrofitWithOutHttpLoggingInterceptor().create(ActivityCaptureAPIService::class.java)

        val requestBody = ProgressEmittingRequestBody(
            url,
            file,
            object : ProgressEmittingRequestBody.UploadCallbacks {
                override fun onProgressUpdate(percentage: Int, url: String) {
                    // Each tick launches a new coroutine on Dispatchers.Main in a scope not tied
                    // to the caller. updateProgress therefore runs on the main thread after
                    // onProgressUpdate returns, and these launches are not cancelled with the
                    // upload.
                    CoroutineScope(Dispatchers.Main).launch {
                        updateProgress(percentage, url)
                    }
                }

                override fun onError(e: Exception) {
                    Log.e("FileUploadHelper", "onError: ", e)
                    // Runs on whatever thread the body reports from, without switching to Main, so
                    // onFailure may be reached from here as well as from the catch below.
                    onFailure(e)
                }

                override fun onFinish() {

                }
            },
            7
        )

        try {
            apiService.uploadFilesToS3(url, requestBody)
            onSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    /**
     * Returns as soon as the call is enqueued; the outcome arrives later through the Callback. The
     * result is null only when creating or enqueuing the call throws.
     */
    fun uploadFileToCloudFront(
        file: File,
        url: String,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit,
        updateProgress: (Int, String) -> Unit
    ): Call<Unit>? {
        val apiService = RetrofitBuilder.getRetrofitWithOutHttpLoggingInterceptor().create(ActivityCaptureAPIService::class.java)

        val requestBody = ProgressEmittingRequestBody(
            url,
            file,
            object : ProgressEmittingRequestBody.UploadCallbacks{
                override fun onProgressUpdate(percentage: Int, url: String) {
                    CoroutineScope(Dispatchers.Main).launch {
                        updateProgress(percentage, url)
                    }
                }

                // Body errors are only logged here; the caller learns the outcome from the Call's
                // onResponse or onFailure.
                override fun onError(e: Exception) {
                    Log.e("FileUploadHelper", "onError: ",e )
                    Log.i("FileUploadHelper", "onError: Error in progress")
                }

                override fun onFinish() {

                }
            },
            7
        )

        try {
            val call = apiService.uploadFilesToCloudFront(url, requestBody)
            call.enqueue(object : Callback<Unit> {
                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    if (response.isSuccessful) {
                        onSuccess()
                    } else {
                       // For a non-2xx response, the error body is read as a string and passed to
                       // Utils.parseErrorResponse, and that result becomes the exception message.
                       onFailure(Exception(Utils.parseErrorResponse(response.errorBody()?.string())))
                    }
                }

                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    // A cancelled call is reported as a CancellationException so callers can tell
                    // it apart from a network error. Other throwables are rewrapped keeping only
                    // their message, so the original type and stack trace are lost.
                    if (call.isCanceled) {
                        Log.i("FileUploadHelper", "onFailure: upload cancelled")
                        onFailure(CancellationException("Cancelled"))
                    } else {
                        Log.e("FileUploadHelper", "onFailure: ", t)
                        onFailure(Exception(t.message))
                    }
                }
            })
            return call
        } catch (e: Exception) {
            Log.e("FileUploadHelper", "uploadFileToCloudFront: ",e )
            onFailure(e)
        }
        // Reached only when the try block threw.
        return null
    }
}
