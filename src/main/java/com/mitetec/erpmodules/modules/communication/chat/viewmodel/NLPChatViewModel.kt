/*
 * Backs the chat screens by loading class sections, subjects, students and staff through
 * NLPChatRepository, caching them in the maps and lists held here, and exposing results as
 * LiveData. Names and images from loaded students, parents and staff go into userNamesMap and
 * userImagesMap, keyed by userProfileId. Sending a message writes it under the thread's messages
 * path, then copies it as the last message for each key in threadMembers and updates the
 * notification node, so threadMembers, chatMode and chatTitle must be set before posting.
 * Attachments upload on IO coroutines tracked by message id, and each finished upload posts its
 * message. A per-thread flag in the database restricts parents from messaging and is mirrored in
 * oneWayChatFlag.
 */
package com.mitetec.erpmodules.modules.communication.chat.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.util.Log
import android.util.LongSparseArray
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.next.common.ApplicationCommon
import com.next.common.activitycapturer.FileUploadHelper
import com.next.common.database.Database
import com.next.common.database.FirebaseDB
import com.next.common.enums.Role
import com.next.common.firebase.FirebaseAux
import com.next.common.interfaces.ServerCallListener
import com.next.common.logger.CustomLogger
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.ChatMessage
import com.next.common.model.bo.DataState
import com.next.common.model.bo.ProfileDetails
import com.next.common.repositories.AppPropsRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.StringUtils
import com.next.common.utils.ToastUtils
import com.next.common.utils.ChatUtils as CommonChatUtils
import com.next.nlp.nextstaff.model.StaffResponse
import com.next.nlp.nextstudent.model.StudentResponse
import com.mitetec.erpmodules.R
import com.mitetec.erpmodules.common.model.ClassSection
import com.mitetec.erpmodules.modules.communication.chat.enums.ChatMode
import com.mitetec.erpmodules.modules.communication.chat.interfaces.ChatListener
import com.mitetec.erpmodules.modules.communication.chat.interfaces.UnreadMessageListener
import com.mitetec.erpmodules.modules.communication.chat.model.StaffDTO
import com.mitetec.erpmodules.modules.communication.chat.model.SubjectResponse
import com.mitetec.erpmodules.modules.communication.chat.repository.NLPChatRepository
import com.mitetec.erpmodules.modules.communication.chat.util.ChatUtils
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

class NLPChatViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Database wrapper used for message writes, last-message copies and notification updates; the
     * one-way flag goes through firebaseDBReference instead.
     */
    private val database: Database = FirebaseDB()
    /**
     * Cached subject list; when it is null or empty, getSubjectsForStudent fetches it again.
     */
    var subjectResponseList: List<SubjectResponse>? = null
    /**
     * Cache of students per section id, filled by getStudentsFromSection and checked before any
     * fetch.
     */
    var sectionStudentMap: java.util.HashMap<Long, List<StudentResponse>> = HashMap()

    /**
     * Student records by userProfileId; getStudents only requests ids missing here.
     */
    var studentsMap = LongSparseArray<StudentResponse>()
    var staffsMap = LongSparseArray<StaffDTO>()
    /**
     * Display names by userProfileId for students, their parents and staff; getStaffs treats an id
     * present here as already loaded.
     */
    val userNamesMap = LongSparseArray<String>()
    val userImagesMap = LongSparseArray<String>()
    /**
     * Cached sections; when it is non-empty, getAccessibleClassSections returns it without a
     * request.
     */
    var classSectionResponseList: List<ClassSection> = mutableListOf()
    var staffDTOList: MutableList<StaffDTO> = mutableListOf()
    var staffResponses: List<StaffResponse> = mutableListOf()
    /**
     * Students per subject id; only non-empty results are stored.
     */
    var subjectStudentMap = LongSparseArray<List<StudentResponse>>()

    /**
     * Thread ids the user may access, rebuilt from the class sections and handed to ChatListener
     * when unread messages are counted.
     */
    var threadIdList = hashSetOf<String>()
    /**
     * Members of the current thread; only the keys are read, as the profile ids that receive the
     * last-message copy and the notification update.
     */
    var threadMembers: HashMap<String, Boolean> = hashMapOf()
    var chatMode: ChatMode = ChatMode.SINGLE
    var chatTitle: String? = null
    var userRelation: String = ""
    /**
     * Pair of attachment index and uploaded url, or an empty url when the upload failed.
     */
    var uploadListener: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    /**
     * Pair of attachment index and upload progress value.
     */
    var progressListener: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    var uploadRequestMap: HashMap<String, Call<Unit>>? = null
    /**
     * Ids of chat messages whose file is uploading; this set is also the lock that guards both it
     * and fileUploadJobs.
     */
    val uploadingFiles: HashSet<String> = HashSet()

    /**
     * Host part of the chat domain, set by fetchNlpProperties and empty until then.
     */
    var chatCloudFrontHost: String = ""

    /**
     * Coroutine jobs by chat message id, used to cancel one upload or all of them.
     */
    private val fileUploadJobs = HashMap<String, Job>()
    /**
     * Current value of the parent-restriction flag for the open thread, updated by the one-time
     * read, by writes and by the live listener.
     */
    val oneWayChatFlag : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Flag node of the thread last read with getOneWayChatFlagValueFromFirebaseDB; the listener
     * methods do nothing while it is null.
     */
    var oneWayChatDBRef: DatabaseReference? = null
    /**
     * Root reference from which the flag node path is built.
     */
    var firebaseDBReference: DatabaseReference = FirebaseAux.getDatabase().reference

    /**
     * Last count reported by the unread-message listener.
     */
    var unreadMsgCount = 0

    companion object {
        const val TAG = "NLPChatViewModel"

        const val CHAT_SUB_TITLE = "chatSubTitle"
        const val CHAT_TITLE = "chatTitle"
        const val THREAD_ID = "threadId"
        /**
         * Child key under a thread path that holds the parent-restriction flag.
         */
        const val RESTRICT_MSG_FOR_PARENT = "restrictMsgForParent"
    }

    /**
     * Returns cached sections if there are any. Otherwise it fetches them for the LUID in shared
     * preferences (0 if absent), rebuilds threadIdList and emits the list. Any exception is
     * emitted as a failure and leaves the cache unchanged.
     */
    fun getAccessibleClassSections(): LiveData<Result<List<ClassSection>>> {
        return liveData(Dispatchers.IO) {
            try {
                // An empty server result is stored as empty, so the next call fetches again.
                if (classSectionResponseList.isNotEmpty()) {
                    emit(Result.success(classSectionResponseList))
                    return@liveData
                }
                classSectionResponseList = NLPChatRepository.fetchAccessibleClassSections(
                    SharedPreferences.getLong(SharedPrefKeys.LUID, 0)
                )
                // Threads are rebuilt before emitting so threadIdList already matches the sections
                // the observer receives.
                constructAccessibleThreads(classSectionResponseList)
                emit(Result.success(classSectionResponseList))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
    }

    /**
     * Builds one thread id per section from the branch id, class id and section id, adding the
     * subject id when the section has a subject. For example, branch 7, class 3, section 12 and
     * subject 40 give b_7_c_3_s_12_sb_40; without a subject the result is b_7_c_3_s_12.
     */
    private fun constructAccessibleThreads(classSectionList: List<ClassSection>) {
        // A new set replaces the old one instead of clearing it, so a set already handed to
        // ChatListener keeps its earlier contents.
        threadIdList = hashSetOf()
        val lbid: String = ApplicationCommon.getInstance().productLoginResult.lbid
        for (classSection in classSectionList) {
            var threadId: String =
                "b_" + lbid + "_c_" + classSection.classId + "_s_" + classSection.sectionId
            //subject can be null
            val subject = classSection.subject
            if(subject != null){
                threadId = threadId + "_sb_" + subject.id
            }
            // Repeated sections produce the same id, which the set stores only once.
            threadIdList.add(threadId)
        }
    }

    /**
     * For a section loaded before, it answers from sectionStudentMap and sets the value
     * synchronously. Otherwise it fetches, caches the list, records names and images, and
     * publishes success or the error message.
     */
    fun getStudentsFromSection(sectionId: Long): MutableLiveData<DataState<List<StudentResponse>>> {
        val dataState = MutableLiveData<DataState<List<StudentResponse>>>()
        if (sectionStudentMap.containsKey(sectionId)) {
            val students = sectionStudentMap[sectionId]!!
            dataState.value = DataState<List<StudentResponse>>().success(students)
        } else {
            NLPChatRepository.fetchStudentsFromSection(sectionId, object : ServerCallListener {
                override fun onSuccess(response: Any?) {
                    // The listener delivers Any, so the list type is taken on trust from the
                    // repository call.
                    val studentResponses = response as List<StudentResponse>
                    // Even an empty list is cached, so a section with no students is not requested
                    // again.
                    sectionStudentMap[sectionId] = studentResponses
                    addToStudentsMap(studentResponses)
                    dataState.value =
                        DataState<List<StudentResponse>>().success(studentResponses)
                }

                override fun onFailure(errMsg: String?) {
                    dataState.value = DataState<List<StudentResponse>>().error(errMsg)
                }

                override fun onNoConnection() {
                    dataState.value =
                        DataState<List<StudentResponse>>().error("No internet connection")
                }
            })
        }
        return dataState
    }

    /**
     * Requests only the ids not yet in studentsMap and publishes true when nothing needed fetching
     * or the fetch succeeded, and false on failure. For ids [5, 9] with 5 cached, only [9] is
     * requested.
     */
    fun getStudents(studentIds: List<Long>): MutableLiveData<Boolean> {
        val status = MutableLiveData<Boolean>()
        val studentsIdToFetch = ArrayList<Long>()
        studentIds.forEach {
            if (studentsMap.indexOfKey(it) < 0) {
                studentsIdToFetch.add(it)
            }
        }
        if (studentsIdToFetch.size > 0) {
            NLPChatRepository.fetchStudents(studentsIdToFetch, object : ServerCallListener {
                override fun onSuccess(response: Any?) {
                    val studentResponses = response as List<StudentResponse>
                    addToStudentsMap(studentResponses)
                    status.value = true
                }

                override fun onFailure(errMsg: String?) {
                    status.value = false
                }

                override fun onNoConnection() {
                    status.value = true
                }
            })
        } else {
            status.value = true
        }
        return status
    }

    /**
     * Follows the getStudents pattern for staff, but an id counts as loaded when userNamesMap
     * already has a name for it, so an id named from a student or parent record is skipped too.
     */
    fun getStaffs(staffIds: List<Long>): MutableLiveData<Boolean> {
        val status = MutableLiveData<Boolean>()
        val staffIdsToFetch = ArrayList<Long>()
        for (userProfileId in staffIds) {
            if (userNamesMap.indexOfKey(userProfileId) < 0) {
                staffIdsToFetch.add(userProfileId)
            }
        }
        if (staffIdsToFetch.size > 0) {
            NLPChatRepository.fetchStaffs(staffIdsToFetch, object : ServerCallListener {
                override fun onSuccess(response: Any?) {
                    val staffResponses = response as List<StaffResponse>
                    addToStaffsMap(staffResponses)
                    status.value = true
                }

                override fun onFailure(errMsg: String?) {
                    status.value = false
                }

                override fun onNoConnection() {
                    status.value = true
                }
            })
        } else {
            status.value = true
        }
        return status
    }

    /**
     * Stores each student by userProfileId and records names for the student and for each parent
     * that has both a name and an id. The image url is stored whether or not it is set.
     */
    private fun addToStudentsMap(students: List<StudentResponse>) {
        for (student in students) {
            studentsMap.put(student.userProfileId, student)
            if (student.fullName != null) {
                userNamesMap.put(student.userProfileId, student.fullName)
            }
            student.studentRelations?.let { studentRelations ->
                for (studentRelation in studentRelations) {
                    // Parents are keyed by their own userProfileId, so a parent shared by siblings
                    // ends up as a single entry.
                    if (studentRelation.parent != null && studentRelation.parent.fullName != null && studentRelation.parent.userProfileId != null) {
                        userNamesMap.put(
                            studentRelation.parent.userProfileId,
                            studentRelation.parent.fullName
                        )
                    }
                }
            }
            userImagesMap.put(student.userProfileId, student.imageUrl)

        }
    }

    /**
     * Builds names from first, middle and last name and uses signImageUrl as the image. Unlike the
     * StaffDTO overload, it leaves staffsMap untouched.
     */
    private fun addToStaffsMap(staffResponses: List<StaffResponse>) {
        for (staff in staffResponses) {
            val staffName = StringUtils.getInstance().getCapitalName(
                staff.firstName,
                staff.middleName,
                staff.lastName
            )
            userNamesMap.put(staff.userProfileId, staffName)
            userImagesMap.put(staff.userProfileId, staff.signImageUrl)
        }

    }

    /**
     * Used for subject teachers; it also fills staffsMap, and a later call for the same id
     * overwrites all three maps.
     */
    fun addToStaffsMap(staffDTO: StaffDTO) {
        staffsMap.put(staffDTO.userProfileId, staffDTO)
        userNamesMap.put(staffDTO.userProfileId, staffDTO.staffName)
        userImagesMap.put(staffDTO.userProfileId, staffDTO.imageUrl)
    }

    /**
     * Subjects are fetched only when the cache is null or empty. Teachers are appended to
     * staffDTOList only when the subjects are fetched, while the maps simply overwrite per
     * userProfileId.
     */
    fun getSubjectsForStudent(): LiveData<Result<List<SubjectResponse>>> {
        return liveData(Dispatchers.IO) {
            try {
                // True when the list must be requested; a cached non-empty list skips the network
                // call but is still walked below.
                val fetched = subjectResponseList.isNullOrEmpty()
                if (fetched) {
                    subjectResponseList = NLPChatRepository.fetchSubjects()
                }
                // A null from the repository leads to the failure branch, which is also recorded
                // in Crashlytics.
                if (subjectResponseList != null) {
                    for (s in subjectResponseList!!) {
                        if (s.subjectTeachers != null && s.subjectTeachers.isNotEmpty()) {
                            for (teacher in s.subjectTeachers) {
                                val staffName = StringUtils.getInstance().getCapitalName(
                                    teacher.firstName,
                                    teacher.middleName,
                                    teacher.lastName
                                )
                                // Each teacher becomes a StaffDTO tagged with the subject name, so
                                // a teacher of two subjects gives two entries in staffDTOList
                                // while the maps keep the last one.
                                val staffDTO = StaffDTO(
                                    teacher.id,
                                    teacher.userProfileId,
                                    teacher.signImageUrl,
                                    staffName,
                                    true,
                                    s.name
                                ).status(teacher.status)
                                // Switches to Main for each teacher so the list and maps are only
                                // changed on the main thread.
                                withContext(Dispatchers.Main) {
                                    if (fetched) staffDTOList.add(staffDTO)
                                    addToStaffsMap(staffDTO)
                                }
                            }
                        }
                    }
                    // The cast drops the nullable type already ruled out by the check above.
                    @Suppress("UNCHECKED_CAST")
                    emit(Result.success(subjectResponseList) as Result<List<SubjectResponse>>)
                } else {
                    val exception = Exception("subjectResponseList is null")
                    emit(Result.failure(exception))
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            } catch (e: Exception) {
                emit(Result.failure(e))
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    /**
     * Publishes any cached students at once, then always refetches on IO. The cache is updated
     * only for a non-empty result, but the live value is set to the result even when it is empty.
     * An exception publishes an empty list in place of any cached value already shown.
     */
    fun getStudentsForSubject(subjectId: Long): MutableLiveData<List<StudentResponse>> {
        val studentResponseList = MutableLiveData<List<StudentResponse>>()
        if (subjectStudentMap.get(subjectId) != null) {
            studentResponseList.value = subjectStudentMap.get(subjectId)
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Perform network call on the IO thread
                val result = NLPChatRepository.fetchStudentsForSubject(subjectId)
                // Switch to the Main thread to cache and publish the result
                withContext(Dispatchers.Main) {
                    if (!result.isNullOrEmpty()) {
                        subjectStudentMap.put(subjectId, result)
                    }
                    studentResponseList.value = result
                }
            } catch (e: Exception) {
                // Switch to the Main thread to publish an empty list
                withContext(Dispatchers.Main) {
                    studentResponseList.value = ArrayList()
                }
            }
        }

        return studentResponseList
    }

    /**
     * Hands threadIdList to the shared ChatListener and subscribes to new-message counts for the
     * logged-in profile; each update is stored in unreadMsgCount and published. Without a profile
     * id, the returned LiveData never receives a value.
     */
    fun getUnreadChatMessages(activity: Activity): MutableLiveData<Int> {
        Log.i(TAG, "getUnreadChatMessages: started")
        val unreadMessageCount = MutableLiveData<Int>()
        val userProfileId =
            ApplicationCommon.getInstance()?.productLoginResult?.profileDetails?.userProfileId?.toLong()
        // Set before subscribing so counting uses the current accessible threads; this only has
        // content after getAccessibleClassSections has filled them.
        ChatListener.getInstance(activity).accessibleThreads = threadIdList
        if (userProfileId != null) {
            ChatListener.getInstance(activity).getNewMessages(
                userProfileId,
                object :
                    UnreadMessageListener {
                    override fun onMessageCountUpdated(count: Int) {
                        unreadMsgCount = count
                        unreadMessageCount.value = count
                    }
                })
        }
        return unreadMessageCount
    }

    /**
     * Returns an empty string for a null profile, otherwise the capitalised full name.
     */
    fun getFullName(profile: ProfileDetails?): String {
        if (profile == null) {
            return ""
        }
        return StringUtils.getInstance().getCapitalName(
            profile.firstName,
            profile.middleName,
            profile.lastName
        )
    }


    /**
     * Writes a text message, or an attachment message when chatMessage carries an attachment, to
     * the thread's messages path. Without a connection it shows a toast and writes nothing.
     * Reusing chatMessage.id as the key means an uploaded attachment is stored under the id it had
     * while uploading.
     */
    fun postMessage(messageContent: String, threadId: String, chatMessage: ChatMessage? = null) {

        if (!ConnectivityReceiver.isConnected()) {
            ToastUtils.showToast(
                getApplication(),
                getApplication<Application>().getString(R.string.err_network_connection)
            )
            return
        }
        val productLoginResult = ApplicationCommon.getInstance().productLoginResult
        val basePathForThread = ChatUtils.getPathForThread(threadId)
        productLoginResult?.let { productLoginResult ->
            productLoginResult.profileDetails?.let { profile ->
                val message: HashMap<String, Any> = hashMapOf()
                val attachment = chatMessage?.attachment
                // Message fields
                message["messageContent"] = messageContent
                message["messageType"] = "text"
                // Server timestamp placeholder, resolved by the database when the write is
                // applied.
                message["messageTime"] = ServerValue.TIMESTAMP
                message["senderId"] = profile.userProfileId
                message["senderName"] = getFullName(productLoginResult.profileDetails)
                // userRelation stays empty unless the caller sets it first.
                message["relation"] = userRelation
                // Student name for parent
                productLoginResult.ptype?.let { ptype ->
                    if (ptype.equals(
                            other = Role.PARENT.name,
                            ignoreCase = true
                        )
                    ) {
                        // Parents also send the name of their currently selected child.
                        message["studentName"] = getFullName(productLoginResult.getCurrentProfileDetailsOfKid())
                    }
                }
                // Attachment fields
                attachment?.let {
                    // Message fields
                    val messageAttachment = hashMapOf<String, String?>()
                    // The message type becomes the attachment's type name, replacing text.
                    message["messageType"] = chatMessage!!.messageType.name
                    messageAttachment["name"] = it.name
                    messageAttachment["mimeType"] = it.mimeType
                    messageAttachment["url"] = it.url
                    message["attachment"] = messageAttachment
                }
                // Generate or reuse messageId
                val messageId = chatMessage?.id ?: database.getDBChildPathReference("$basePathForThread/messages").push().key

                messageId?.let { id ->
                    database.updateMessage(
                        "$basePathForThread/messages",
                        id,
                        message
                    ) {
                        // Last-message copies and notifications are written only after the message
                        // itself is stored.
                        if (it.isSuccessful) {
                            // Update last message to users and notification node
                            updateLastMessageToUsers(id, message, threadId)
                            database.updateNotificationNode(threadMembers, threadId)
                        } else {
                            // Handle failure
                            Log.i(TAG, "onComplete: message sending failed")
                        }
                    }
                }
            }
        }
    }

    /**
     * For each member key in threadMembers, writes the message as that member's last message under
     * their thread entry. Group threads are written only when chatTitle is not blank, and they
     * carry that title; other modes pass an empty title. It returns at once without a logged-in
     * profile or for an empty thread id.
     */
    fun updateLastMessageToUsers(messageId: String, chatMessage: HashMap<String, Any>, threadId: String, msgDeleted: Boolean = false) {
        val profile = ApplicationCommon.getInstance().productLoginResult.profileDetails ?: return

        // This counter only feeds the verbose log.
        var i = 1
        for ((id) in threadMembers) {
            if (threadId.isEmpty())return
            val threadPath = CommonChatUtils.getInstance().getPathForUserThreads(id, threadId)
            Log.v(TAG, "i=$i $threadPath")
            i++
            if (chatMode == ChatMode.GROUP) {
                val title = chatTitle ?: ""
                if (title.isNotBlank()) {
                    database.postMessage(
                        threadPath,
                        messageId,
                        chatMessage,
                        threadMembers,
                        profile.userProfileId,
                        id,
                        chatMode.toString(),
                        title,
                        getFullName(profile),
                        msgDeleted
                    )
                }
            } else {
                database.postMessage(
                    threadPath,
                    messageId,
                    chatMessage,
                    threadMembers,
                    profile.userProfileId,
                    id,
                    chatMode.toString(),
                    "",
                    getFullName(profile),
                    msgDeleted
                )
            }
        }
    }

    /**
     * Clears the stored last message of the thread for every member key.
     */
    fun clearLastMessageToUsers(threadId: String) {
        for ((id) in threadMembers) {
            val ref = CommonChatUtils.getInstance().getPathForUserThreads(id, threadId)
            database.clearLastMessage(ref, id)
        }
    }

    /**
     * Starts one IO upload per message. The index sent to the listeners is offset by
     * existingMsgSize, so with 4 messages already shown, the second new attachment reports index
     * 5.
     */
    fun uploadAttachmentList(
        chatMessages: List<ChatMessage>,
        threadId: String,
        existingMsgSize: Int
    ) {
        chatMessages.forEachIndexed { index, chatMessage ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                uploadAttachment(chatMessage, threadId, index + existingMsgSize)
            }
            // The job is stored under the message id so that cancelUpload and
            // cancelAllRunningUploads can find it.
            synchronized(uploadingFiles) { fileUploadJobs.put(chatMessage.id, job) }
        }

    }

    /**
     * Restarts a single upload with the caller's index and replaces any stored job for that id.
     */
    fun retryUpload(chatMessage: ChatMessage, threadId: String, index: Int) {
        val job = CoroutineScope(Dispatchers.IO).launch {
            uploadAttachment(chatMessage, threadId, index)
        }
        synchronized(uploadingFiles) { fileUploadJobs.put(chatMessage.id, job) }
    }

    /**
     * Builds the upload folder url from the chat domain in app props, or from a fixed default when
     * the domain is missing, blank or fails to load. It then appends
     * /chat/{branch_id}/attachments/{session_id}/{thread_id}/ and fills in the login's branch id,
     * session id and the thread id.
     */
    private suspend fun getBaseUrl(threadId: String): String {
        val chatCloudFrontDomain = try {
            AppPropsRepository.fetchAppProps()?.chatCloudFrontDomain
        } catch (e: Exception) {
            CustomLogger.e(TAG, "getBaseUrl: ", e)
            null
        }
        var baseUrl = if (chatCloudFrontDomain.isNullOrBlank()) {
            "https://storage.erp-portal.example"
        } else {
            chatCloudFrontDomain
        }
        baseUrl += "/chat/{branch_id}/attachments/{session_id}/{thread_id}/"
        val result = ApplicationCommon.getInstance().productLoginResult
        val branchId = result.lbid
        val lasid = result.lasid
        baseUrl = baseUrl.replace("{branch_id}", branchId)
            .replace("{session_id}", lasid)
            .replace("{thread_id}", threadId)
        return baseUrl
    }

    /**
     * Uploads the attachment file under a random UUID name with the file's extension. On success
     * it sets the attachment url, clears the tracking entries, reports the url and posts the
     * message. On failure it reports an empty url and removes the id only from uploadingFiles. A
     * message without a file path is skipped with no listener update.
     */
    private suspend fun uploadAttachment(
        chatMessage: ChatMessage,
        threadId: String,
        index: Int
    ) {
        val baseUrl = getBaseUrl(threadId)
        chatMessage.apply {
            val filePath = attachment.filePath
            if (filePath.isNullOrBlank()) {
                return
            }
            val file = File(filePath)
            // A random name keeps files with the same original name apart; for example, a PDF
            // becomes the UUID followed by .pdf.
            var fileName = UUID.randomUUID().toString()
            val extension = getExtensionFromFile(file)
            fileName = "$fileName.$extension"
            val filePathUrl = baseUrl + fileName
            // The id is marked before the upload starts so that cancelAllRunningUploads can see
            // it.
            synchronized(uploadingFiles) { uploadingFiles.add(chatMessage.id) }
            FileUploadHelper.uploadFile(
                file,
                filePathUrl,
                {
                    // Upload finished: send the message pointing to the uploaded file
                    attachment.url = filePathUrl
                    synchronized(uploadingFiles) {
                        uploadingFiles.remove(chatMessage.id)
                        fileUploadJobs.remove(chatMessage.id)
                    }
                    uploadListener.postValue(Pair(index, filePathUrl))
                    // Posting with the same chatMessage reuses its id and attachment, so the
                    // stored message points at the uploaded url.
                    postMessage("", threadId, chatMessage)
                },
                { e: Exception ->
                    Log.e("ChatAttachment", "uploadAttachment: ", e)
                    synchronized(uploadingFiles) { uploadingFiles.remove(chatMessage.id) }
                    uploadListener.postValue(Pair(index, ""))
                },
                { progress: Int, _: String ->
                    progressListener.postValue(Pair(index, progress))
                }

            )
        }
    }

    /**
     * Turns the file into a FileProvider uri using the package's provider authority, then reads
     * the extension. Content uris use the resolver's MIME type, file uris use the url form of the
     * path, and any other scheme gives null.
     */
    private fun getExtensionFromFile(file: File): String? {
        val context = getApplication<Application>()
        val packageName = context.packageName
        val authority = if (packageName != null && packageName.isNotEmpty()) {
            "$packageName.provider"
        } else {
            "com.next.nlp.provider"
        }
        // FileProvider throws when the file lies outside the paths its provider is configured for.
        val uri: Uri = FileProvider.getUriForFile(context, authority, file)
        val extension: String?
        //Check uri format to avoid null
        extension = when (uri.scheme) {
            "content" -> {
                //If scheme is a content
                val mimeTypeMap = MimeTypeMap.getSingleton()
                // The extension is lowercased so that, for example, a PDF type maps to pdf
                // regardless of case.
                mimeTypeMap.getExtensionFromMimeType(context.contentResolver?.getType(uri))
                    ?.lowercase(Locale.ROOT)
            }
            "file" -> {
                //If scheme is a File
                //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
                MimeTypeMap.getFileExtensionFromUrl(
                    Uri.fromFile(
                        File(uri.path)
                    ).toString()
                )
                    .lowercase(
                        Locale.ROOT
                    )
            }
            else -> null
        }
        return extension
    }

    /**
     * Cancels the coroutine job of one upload and drops it from fileUploadJobs; the id remains in
     * uploadingFiles.
     */
    fun cancelUpload(uuid: String) {
        val callRequest = synchronized(uploadingFiles) { fileUploadJobs[uuid] }
        if (callRequest != null) {
            callRequest.cancel()
            synchronized(uploadingFiles) { fileUploadJobs.remove(uuid) }
            Log.i("ChatAttachment", "cancelUpload: cancelled in viewmodel")
        } else {
            Log.i("ChatAttachment", "cancelUpload: call request is null")
        }
    }

    /**
     * Under the lock, cancels the job of every id still marked as uploading, then empties both
     * collections.
     */
    fun cancelAllRunningUploads() {
        synchronized(uploadingFiles) {
            for (uuid in uploadingFiles) {
                if (fileUploadJobs.containsKey(uuid)) {
                    val callRequest = fileUploadJobs[uuid]
                    callRequest?.cancel()
                }
            }
            uploadingFiles.clear()
            fileUploadJobs.clear()
        }
    }

    /**
     * Loads app props on IO, stores the host part of the chat domain in chatCloudFrontHost and
     * emits the props. It emits null when the props are missing or loading fails. A malformed
     * domain is logged and leaves the host unchanged, while the props are still emitted.
     */
    fun fetchNlpProperties() : LiveData<AppProps?>{
        return liveData(Dispatchers.IO) {
            try {
                val props = AppPropsRepository.fetchAppProps()
                props?.let {
                    val chatCloudFrontDomain = it.chatCloudFrontDomain
                    try {
                        chatCloudFrontHost = URL(chatCloudFrontDomain).host ?: ""
                    } catch (e: MalformedURLException) {
                        Log.e(TAG, "fetchNlpProperties: ", e)
                    }
                    emit(props)
                    return@liveData
                }
                emit(null)
            } catch (e: Exception) {
                emit(null)
            }
        }
    }

    /**
     * Writes the flag under the thread's path. Once the write completes, it mirrors the flag in
     * oneWayChatFlag and reports SUCCESS, or it reports ERROR and leaves the flag unchanged.
     */
    fun updateOneWayChatFlag(currentThreadId: String, isChecked: Boolean): MutableLiveData<DataState.Status> {
        val status = MutableLiveData<DataState.Status>()
        val basePathForThread = ChatUtils.getPathForThread(currentThreadId)
        Log.d(TAG, "updateOneWayChatFlag: base path = $basePathForThread")
        firebaseDBReference.child(basePathForThread).child(RESTRICT_MSG_FOR_PARENT)
            .setValue(isChecked).addOnCompleteListener {
                if (it.isSuccessful) {
                    oneWayChatFlag.value = isChecked
                    status.value = DataState.Status.SUCCESS
                } else {
                    Log.d(TAG, "updateOneWayChatFlag: ${it.exception?.message}")
                    status.value = DataState.Status.ERROR
                }
            }
        return status
    }

    /**
     * Reads the flag once, treating a missing node as false, and stores the node reference for the
     * listener methods. Call this before setOneWayChatFlagListener.
     */
    fun getOneWayChatFlagValueFromFirebaseDB(currentThreadId: String): LiveData<DataState<Boolean>> {
        val basePathForThread = ChatUtils.getPathForThread(currentThreadId)
        val oneWayChatFlagLiveData = MutableLiveData<DataState<Boolean>>()

        oneWayChatDBRef = firebaseDBReference.child(basePathForThread).child(RESTRICT_MSG_FOR_PARENT)

        // Ensure oneWayChatDBRef is not null before calling addListenerForSingleValueEvent
        oneWayChatDBRef?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val flag = if (snapshot.exists()) {
                    // The cast expects the node to hold a boolean.
                    snapshot.value as Boolean
                } else {
                    false
                }
                oneWayChatFlag.value = flag
                oneWayChatFlagLiveData.value = DataState<Boolean>().success(flag)
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "onCancelled: ", error.toException())
                oneWayChatFlagLiveData.value = DataState<Boolean>().error(
                    getApplication<Application>().getString(R.string.erp_something_went_wrong)
                )
            }
        })

        return oneWayChatFlagLiveData
    }

    /**
     * Attaches the shared listener object to the stored node; removeOneWayChatFlagListener
     * detaches the same object.
     */
    fun setOneWayChatFlagListener() {
        oneWayChatDBRef?.addValueEventListener(oneWayChatFlagListener)
    }

    fun removeOneWayChatFlagListener() {
        oneWayChatDBRef?.removeEventListener(oneWayChatFlagListener)
    }

    /**
     * Live listener that updates oneWayChatFlag on every change; when the node is deleted, the
     * last value is kept.
     */
    private val oneWayChatFlagListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                oneWayChatFlag.value = snapshot.value as Boolean
            }
        }

        override fun onCancelled(error: DatabaseError) {
            Log.e(TAG, "onCancelled: ", error.toException())
        }
    }
}
