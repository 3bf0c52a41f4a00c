package com.mitetec.swsutils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.next.common.enums.CourseType
import com.next.common.model.ChapterAccessDetails
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.model.bo.Resource
import com.mitetec.studentworkspace.courses.repository.CoursesRepository

/**
 * Course-plan access look-ups and custom-resource downloads for the student workspace screens.
 */
class SWSService private constructor() {

    /** Called with whether the download was queued and a message (the file name or the error). */
    fun interface DownloadRequestListener {
        fun onCompleted(success: Boolean, message: String)
    }

    suspend fun getCoursePlanChapterAccessDetails(cpId: Long, chapterBreakUpId: Long): ChapterAccessDetails =
        CoursesRepository.getChapterAccessDetails(cpId, chapterBreakUpId)

    suspend fun getCoursePlanAccessDetails(cpId: Long, refresh: Boolean): CoursePlanAccessDetails =
        CoursesRepository.getCourseAccessDetails(cpId, CourseType.SCHOOL, refresh)

    /** Queues the resource's first asset with the DownloadManager, into the public Downloads folder. */
    fun downloadCustomResource(context: Context, resource: Resource, listener: DownloadRequestListener) {
        try {
            val asset = resource.assets.firstOrNull()
            val url = asset?.assetUrl ?: asset?.uri
            if (url.isNullOrEmpty()) {
                listener.onCompleted(false, "No file to download")
                return
            }
            val fileName = (resource.name ?: resource.id) +
                    (resource.customResourceExtension?.let { if (it.startsWith(".")) it else ".$it" } ?: "")
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(resource.name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            ResourceDownloadModel.saveEnqueueId(context, resource.id, manager.enqueue(request))
            listener.onCompleted(true, fileName)
        } catch (e: Exception) {
            listener.onCompleted(false, e.message ?: "")
        }
    }

    companion object {
        private val service by lazy { SWSService() }
        @JvmStatic
        fun getInstance(): SWSService = service
    }
}
