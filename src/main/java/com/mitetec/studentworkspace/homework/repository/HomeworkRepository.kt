/*
 * Wraps the homework REST endpoints in one object, for listing homework, loading a homework's
 * details, requesting upload URLs, uploading files, submitting attachments, validating a homework
 * and deleting an attachment. Every public network method checks
 * ConnectivityReceiver.isConnected() first and throws an Exception carrying the localized
 * no-internet message when offline. Branch, academic-session and user ids are read from shared
 * preferences on each call instead of being passed in. The API service instance is shared across
 * all callers, and no method depends on another having run first.
 */
package com.mitetec.studentworkspace.homework.repository

import android.util.Log

import androidx.core.util.Pair

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.localization.LocalizationManager
import com.next.common.model.Response
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Utils
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.api_service.HomeworkApiService
import com.mitetec.studentworkspace.homework.enums.HomeworkFileStatus
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus
import com.mitetec.studentworkspace.homework.model.DownloadFileUrlResponse
import com.mitetec.studentworkspace.homework.model.HomeworkAttachment
import com.mitetec.studentworkspace.homework.model.HomeworkAttachmentDTO
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.homework.model.dto.HomeworkListDTO

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList

import mitetec.networklibrary.client.ProgressEmittingRequestBody
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * A Kotlin object, so the Retrofit service below is created once, on first access to the
 * repository, and then reused by every method.
 */
object HomeworkRepository : BaseRepository() {
    private val homeworkApiService: HomeworkApiService =
        RetrofitBuilder.retrofit.create(HomeworkApiService::class.java)
    /**
     * Sent as the count for each page request, so a list call asks for at most 20 items per page.
     */
    const val PAGE_SIZE = 20

    /**
     * The caller's statusFiltersArray is changed in place: defaults may be added and some statuses
     * removed, and those changes stay in the caller's list after the call. Trace for Homework
     * context, page 2 and an empty list: the defaults add Pending, Submitted, Completed and
     * Missed, then the page > 1 step removes Pending and Submitted, so only Completed and Missed
     * are sent. The removal also applies when the caller passed its own non-empty filters.
     */
    suspend fun fetchHomeworkList(
        statusFiltersArray: ArrayList<String>,
        courseIds: List<Long?>?,
        completionDates: Pair<Long, Long>,
        searchTitle: String,
        page: Int,
        publishDate: Pair<Long, Long>,
        contextId: ContextType?,
        flagForHomeworkWithFeedback: Boolean?
    ): HomeworkListDTO {
        val apiResponse: HomeworkListDTO
        if (ConnectivityReceiver.isConnected()) {
            Log.d("HomeworkRepository", "repository $contextId")
            val searchKey: String = searchTitle
            // Default status filters per context when none are selected
            if (statusFiltersArray.isEmpty()) {
                when (contextId) {
                    ContextType.Practice -> {
                        statusFiltersArray.add(HomeworkStatus.Attempted.value)
                        statusFiltersArray.add(HomeworkStatus.Unattempted.value)
                    }

                    ContextType.Examination -> {
                        statusFiltersArray.add("Active")
                        statusFiltersArray.add("Past")
                    }

                    ContextType.Assignment,
                    ContextType.Classwork,
                    ContextType.Homework -> {
                        statusFiltersArray.add("Pending")
                        statusFiltersArray.add("Submitted")
                        statusFiltersArray.add("Completed")
                        statusFiltersArray.add("Missed")
                    }

                    else -> {}
                }
            }


            // From the second page on, some statuses are dropped from the query: Active for
            // Examination, and Pending and Submitted for Assignment, Classwork and Homework.
            // Practice and other contexts keep their filters unchanged.
            if (page > 1) {
                when (contextId) {
                    ContextType.Practice -> {
                    }

                    ContextType.Examination -> statusFiltersArray.remove("Active")
                    ContextType.Assignment,
                    ContextType.Classwork,
                    ContextType.Homework -> {
                        statusFiltersArray.remove("Pending")
                        statusFiltersArray.remove("Submitted")
                    }

                    else -> {}
                }
            }
            // The Pair values are epoch-millisecond Longs, which DateFormat.format accepts as a
            // Number. A value of 0 or below means no bound and becomes null. A null Pair element
            // fails at the !! with a NullPointerException before any request is made.
            val dtFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS",
                LocalizationManager.getLocaleForDateFormat()
            )
            val startDate =
                if (completionDates.first!! > 0) dtFormat.format(completionDates.first) else null
            val endDate =
                if (completionDates.second!! > 0) dtFormat.format(completionDates.second) else null
            val publishStartDate =
                if (publishDate.first!! > 0) dtFormat.format(publishDate.first) else null
            val publishEndDate =
                if (publishDate.second!! > 0) dtFormat.format(publishDate.second) else null


            // These ids come from SharedPrefUtil using literal keys, unlike the other methods,
            // which use SharedPreferences with SharedPrefKeys.
            val branchId = SharedPrefUtil.getLong("branchid")
            val academicSessionId = SharedPrefUtil.getLong("academicsessionid")
            val userId = SharedPrefUtil.getLong("luid")
            val status = statusFiltersArray
            val courseplanIds = courseIds
            val searchTitle = searchKey
            val currentCount = page
            val count = PAGE_SIZE
            // Assignment and a null context map to null here, so those requests carry no context
            // string.
            val context = getContextTypeValue(contextId)
            val lstuid = getLstuidForLMSAPI()
            // Only these three contexts use getNewHomeworkList. It is the only list call that also
            // sends flagForHomeworkWithFeedback; every other context goes through getHomeworkList
            // without that flag.
            if (contextId == ContextType.Assignment || contextId == ContextType.Classwork || contextId == ContextType.Homework) {
                apiResponse = homeworkApiService.getNewHomeworkList(
                    branchId,
                    academicSessionId,
                    userId,
                    status,
                    courseplanIds,
                    startDate,
                    endDate,
                    searchTitle,
                    currentCount,
                    count,
                    publishStartDate,
                    publishEndDate,
                    flagForHomeworkWithFeedback,
                    context,
                    lstuid
                )
            } else {
                apiResponse = homeworkApiService.getHomeworkList(
                    branchId,
                    academicSessionId,
                    userId,
                    status,
                    courseplanIds,
                    startDate,
                    endDate,
                    searchTitle,
                    currentCount,
                    count,
                    publishStartDate,
                    publishEndDate,
                    context,
                    lstuid
                )
            }
            // Stamps the response with the search text that produced it. searchKey holds the
            // original parameter value, since the local searchTitle shadows it with the same
            // value.
            apiResponse.searchKey = searchKey

        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }

        return apiResponse
    }

    /**
     * Maps a context to the string the API expects, e.g. Examination becomes "Exam" and Practice
     * stays "Practice". Assignment, null and any other value return null.
     */
    fun getContextTypeValue(contextId: ContextType?): String? = when (contextId) {
        ContextType.Practice -> {
            "Practice"
        }

        ContextType.Examination -> {
            "Exam"
        }

        ContextType.Classwork -> {
            "Classwork"
        }
        ContextType.Homework -> {
            "Homework"
        }


        else -> {
            null
        }
    }

    /**
     * With the default Assignment context, getContextTypeValue returns null, so an empty string is
     * sent as the context and divideBy is true.
     */
    suspend fun getAllHomeworkDetails(
        hwId: Long,
        includeFeedback: Boolean,
        includeSubmission: Boolean,
        contextType: ContextType? = ContextType.Assignment
    ): HomeworkDetail? {
        if (ConnectivityReceiver.isConnected()) {
            val context = getContextTypeValue(contextType)
            // Sent as true for the three assignment-style contexts and as null, not false, for all
            // others.
            val divideBy: Boolean? =
                if (contextType == ContextType.Assignment || contextType == ContextType.Classwork || contextType == ContextType.Homework) true else null
            val branchId = SharedPreferences.getLong(SharedPrefKeys.LBID)
            val academicSessionId = SharedPreferences.getLong(SharedPrefKeys.LASID)
            val userId = SharedPreferences.getLong(SharedPrefKeys.LUID)
            val lstuid = getLstuidForLMSAPI()
            val apiResponse = homeworkApiService.getAllHomeworkDetail(
                hwId,
                branchId,
                academicSessionId,
                userId, includeFeedback, includeSubmission, context ?: "", divideBy, lstuid
            )
            // Replaces the resource list with a new copy ordered by sequence, and sortedBy keeps
            // the server order for equal sequences. A null list stays null.
            apiResponse.homeworkResourceResponseList = apiResponse.homeworkResourceResponseList
                ?.sortedBy { it.sequence }
            return apiResponse
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    /**
     * Builds one DTO per attachment before the connectivity check, so the mapping runs even when
     * the call then fails offline. The list order is kept in the request.
     */
    @Throws(Exception::class)
    suspend fun submitFiles(
        submissionList: MutableList<HomeworkAttachment>,
        hwId: Long,
        cpId: Long,
        isDivideBy: Boolean
    ) {

        val files = ArrayList<HomeworkAttachmentDTO>()
        for (att in submissionList) {
            // Only attachments with status STUDENT_SAVED_ANNOTATION get fileStatus "Submitted" and
            // their learningPlanResourceId. Every other attachment is sent with only uuid, name,
            // url and type.
            if (att.homeworkFileStatus == HomeworkFileStatus.STUDENT_SAVED_ANNOTATION) {
                val dto = HomeworkAttachmentDTO(
                    att.attachmentUuid,
                    att.attachmentName,
                    att.url,
                    att.attatchmentType?.toLowerCase()
                ).apply {
                    fileStatus = "Submitted"
                    learningPlanResourceId = att.learningPlanResourceId
                }
                files.add(dto)
            } else {
                files.add(
                    HomeworkAttachmentDTO(
                        att.attachmentUuid,
                        att.attachmentName,
                        att.url,
                        att.attatchmentType?.toLowerCase()
                    )
                )
            }
        }

        if (ConnectivityReceiver.isConnected()) {
            homeworkApiService.submitFiles(
                SharedPreferences.getLong(SharedPrefKeys.LBID),
                SharedPreferences.getLong(SharedPrefKeys.LASID),
                SharedPreferences.getLong(SharedPrefKeys.LUID), cpId, hwId, isDivideBy, files
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }


    }

    /**
     * Requests filesLn upload URLs for the homework and returns the service's list as is, without
     * checking that its size matches filesLn.
     */
    @Throws(Exception::class)
    suspend fun getS3UrlToUpload(
        filesLn: Int,
        hwId: Long,
        isDivideBy: Boolean
    ): java.util.ArrayList<DownloadFileUrlResponse> {
        if (ConnectivityReceiver.isConnected()) {
            return homeworkApiService.getS3Urls(
                SharedPreferences.getLong(SharedPrefKeys.LBID),
                SharedPreferences.getLong(SharedPrefKeys.LASID),
                SharedPreferences.getLong(SharedPrefKeys.LUID), filesLn, hwId, isDivideBy
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    @Throws(Exception::class)
    suspend fun uploadFile(
        url: String,
        tempFile: File,
        listener: ProgressEmittingRequestBody.UploadCallbacks
    ) {
        if (ConnectivityReceiver.isConnected()) {
            // The body wraps tempFile and reports upload progress to listener as the request body
            // is written.
            val requestBody = ProgressEmittingRequestBody(url, tempFile, listener)
            homeworkApiService.uploadFilesToS3(url, requestBody)
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    @Throws(Exception::class)
    suspend fun validateHomework(hwId: Long, cpId: Long) {
        if (ConnectivityReceiver.isConnected()) {
            // The user id from LUID is sent in both the first and fifth argument positions, next
            // to the homework, branch, session and course-plan ids and the Lstuid value.
            homeworkApiService.validateHomework(
                SharedPreferences.getLong(SharedPrefKeys.LUID),
                hwId,
                SharedPreferences.getLong(SharedPrefKeys.LBID),
                SharedPreferences.getLong(SharedPrefKeys.LASID),
                SharedPreferences.getLong(SharedPrefKeys.LUID),
                1,
                cpId, getLstuidForLMSAPI()
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    /**
     * Unlike the other methods, this one is not suspend and calls execute(), which blocks the
     * calling thread until the response arrives. It therefore has to be called off the main
     * thread.
     */
    @Throws(Exception::class)
    fun deleteHomeworkAttachment(homeworkFileId: Long): Response {
        val apiResponse: Response
        if (ConnectivityReceiver.isConnected()) {
            val resp = homeworkApiService.deleteHomeworkAttachment(homeworkFileId).execute()
            // A success status with an empty body is treated as a failure and goes down the error
            // branch.
            if (resp.isSuccessful && null != resp.body()) {
                apiResponse = resp.body()!!
            } else {
                val errorBody = resp.errorBody()
                if (errorBody != null) {
                    // string() reads and consumes the error body, and the parsed server message
                    // becomes the exception text. When there is no error body, the generic
                    // something-went-wrong string is thrown instead.
                    val errorMsg = Utils.parseErrorResponse(errorBody.string())
                    throw Exception(errorMsg)
                } else {
                    throw Exception(ApplicationCommon.getContext().getString(R.string.cu_something_went_wrong))
                }
            }
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
        return apiResponse
    }
}
