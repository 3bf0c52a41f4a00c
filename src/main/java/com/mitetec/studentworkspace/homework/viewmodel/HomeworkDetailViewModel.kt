/*
 * Holds one homework's detail and the working list of submission files for HomeworkDetailFragment.
 * homeworkId and contextType must be set before getHomeworkDetail runs. A successful load stores
 * homework and refills uploadList from the server's submissions. uploadFiles asks for signed URLs,
 * PUTs the files and appends them; removeFile drops one; submit sends the whole list with the
 * loaded homework's cpId and divideBy. Each operation is a liveData block on Dispatchers.IO that
 * emits one success or failure, and uploadList is guarded by its own lock.
 */
package com.mitetec.studentworkspace.homework.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.enums.HomeworkFileStatus
import com.mitetec.studentworkspace.homework.model.HomeworkAttachment
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.homework.repository.HomeworkRepository
import kotlinx.coroutines.Dispatchers
import mitetec.networklibrary.client.ProgressEmittingRequestBody
import java.io.File

/**
 * A homework's details and the files the student picked for the submission, uploaded to signed
 * URLs before they are submitted.
 */
class HomeworkDetailViewModel : ViewModel() {

    /**
     * Read by getHomeworkDetail, uploadFiles and submit. It stays 0 if the fragment found no id.
     */
    var homeworkId: Long = 0
    var contextType: ContextType? = ContextType.Assignment
    /**
     * Null until a load succeeds. While it is null, submit fails and uploadFiles asks with
     * divideBy false.
     */
    var homework: HomeworkDetail? = null
    var totalFilesSelectedByUser = 0

    /** Files uploaded and waiting to be submitted, with the ones already submitted. */
    val uploadList = ArrayList<HomeworkAttachment>()

    /**
     * The block runs when first observed. A null detail becomes a failure, and a success replaces
     * uploadList, dropping files uploaded but not yet submitted.
     */
    fun getHomeworkDetail(): LiveData<Result<HomeworkDetail>> = liveData(Dispatchers.IO) {
        try {
            val detail = HomeworkRepository.getAllHomeworkDetails(homeworkId, true, true, contextType)
                ?: throw Exception("Homework not found")
            homework = detail
            synchronized(uploadList) {
                uploadList.clear()
                detail.submissionList?.let { uploadList.addAll(it) }
            }
            emit(Result.success(detail))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /** Files of the submission that are not saved annotations of the teacher's files. */
    fun getNumberOfUnAnnotatedSubmissions(): Int =
        synchronized(uploadList) { uploadList.count { it.homeworkFileStatus != HomeworkFileStatus.STUDENT_SAVED_ANNOTATION } }

    /**
     * Exact, case-sensitive match on attachmentName.
     */
    fun isUploadListContainFileName(name: String): Boolean =
        synchronized(uploadList) { uploadList.any { it.attachmentName == name } }

    /** Asks for one signed URL per file, PUTs each file there and keeps it for the submission. */
    fun uploadFiles(files: List<File>): LiveData<Result<List<HomeworkAttachment>>> = liveData(Dispatchers.IO) {
        // One target is requested per file, and file i goes to target i. Files are added to
        // uploadList only after every PUT succeeds. If one throws, none are added, though earlier
        // files may already be uploaded.
        try {
            val divideBy = homework?.isDivideBy ?: false
            val targets = HomeworkRepository.getS3UrlToUpload(files.size, homeworkId, divideBy)
            val uploaded = ArrayList<HomeworkAttachment>()
            files.forEachIndexed { index, file ->
                val target = targets[index]
                HomeworkRepository.uploadFile(target.url ?: "", file, object : ProgressEmittingRequestBody.UploadCallbacks {
                    override fun onProgressUpdate(percentage: Int, url: String) {}
                    override fun onError(e: Exception) {}
                    override fun onFinish() {}
                })
                // The stored URL keeps only the part before the first '?', so the signing query is
                // not kept; with no '?', the whole URL stays. The type is the extension without
                // the dot, such as pdf.
                uploaded.add(
                    HomeworkAttachment(
                        attachmentUuid = target.uuid,
                        attachmentName = file.name,
                        url = target.url?.substringBefore('?'),
                        attatchmentType = file.extension,
                        homeworkFileStatus = HomeworkFileStatus.STUDENT_UPLOADED
                    )
                )
            }
            synchronized(uploadList) { uploadList.addAll(uploaded) }
            emit(Result.success(uploaded))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /** Drops a file from the submission; one the server already keeps (it has an id) is deleted there. */
    fun removeFile(file: HomeworkAttachment): LiveData<Result<Unit>> = liveData(Dispatchers.IO) {
        try {
            // Files uploaded in this session carry id 0, so they are only dropped locally. If the
            // server delete throws, the file stays in the list. remove drops the first element
            // that is equal by data class equality.
            if (file.id > 0) HomeworkRepository.deleteHomeworkAttachment(file.id)
            synchronized(uploadList) { uploadList.remove(file) }
            emit(Result.success(Unit))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun submit(): LiveData<Result<Unit>> = liveData(Dispatchers.IO) {
        try {
            // Sends every file in uploadList, including those the last load returned as already
            // submitted.
            val detail = homework ?: throw Exception("Homework not loaded")
            val files = synchronized(uploadList) { ArrayList(uploadList) }
            HomeworkRepository.submitFiles(files, homeworkId, detail.cpId, detail.isDivideBy)
            emit(Result.success(Unit))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
}
