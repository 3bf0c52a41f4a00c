/*
 * Holds the state of a school-feed post being put together (sharing option, chosen students, class
 * sections, attachments, text and video link) and turns it into requests sent through
 * WebApiClient. Screens write the LiveData fields and plain vars directly; createPost then reads
 * all of them into one PostRequestBody and sends it through makeApiCall, which deletePost also
 * uses. Attachments reach createPost only through uploadedAttachments, so uploads must be recorded
 * with addToImageList before posting. Class-section lists are fetched once, cached in
 * mStudyClassResponseList and reused for display names, while comments and likes build small
 * key-value bodies from selectedPostId and commentContent. Results go back through
 * ServerCallListener or serverEventListener callbacks, with failures turned into localized message
 * strings.
 */
package com.next.nlp.admin.schoolfeed.viewmodels

import android.app.Activity
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.constants.AppContstants
import com.next.common.interfaces.ServerCallListener
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.R
import com.next.nlp.admin.requestandannouncement.DataProcessor.DataProcessor
import com.next.nlp.admin.requestandannouncement.DateDeserializer
import com.next.nlp.admin.schoolfeed.Utils
import com.next.nlp.admin.schoolfeed.dataprocessor.PostDataProcessor
import com.next.nlp.admin.schoolfeed.dataprocessor.UploadFileDataProcessor
import com.next.nlp.admin.schoolfeed.dataprocessor.UploadSignUrlDataProcessor
import com.next.nlp.admin.schoolfeed.enums.SharingOptions
import com.next.nlp.admin.schoolfeed.interfaces.serverEventListener
import com.next.nlp.admin.schoolfeed.models.AddLikeResponse
import com.next.nlp.admin.schoolfeed.models.AddPostbodyRequest
import com.next.nlp.admin.schoolfeed.models.Attachment
import com.next.nlp.admin.schoolfeed.models.CommentResponse
import com.next.nlp.admin.schoolfeed.models.DeletePostBodyRequest
import com.next.nlp.admin.schoolfeed.models.Feed
import com.next.nlp.admin.schoolfeed.models.PostAttachmentsRequest
import com.next.nlp.admin.schoolfeed.models.PostRecipientRequest
import com.next.nlp.admin.schoolfeed.models.PostRequestBody
import com.next.nlp.nextcommunication.model.AccessControlResponse
import com.next.nlp.nextstudent.model.StudentResponse
import com.next.nlp.nextstudent.model.StudyClassResponse
import com.mitetec.erpmodules.common.model.ClassSectionModel
import com.mitetec.erpmodules.modules.communication.messages_admin.model.RecipientSelectionModel

import java.io.File
import java.util.Date

import mitetec.networklibrary.client.WebApiClient
import mitetec.networklibrary.interfaces.WebServiceResponseListener

/**
 * As a ViewModel, one instance outlives configuration changes of its owner, and its fields are
 * read and written directly by the screens that share it.
 */
public class SchoolFeedViewModel : ViewModel() {
    val MAX_IMAGES_COUNT = 30
    val MAX_PDFS_COUNT = 10

    /**
     * Starts at EVERYONE. createPost dereferences its value with !!, so it must never be set to
     * null.
     */
    public var selectedSharingOption: MutableLiveData<SharingOptions> =
        MutableLiveData<SharingOptions>(
            SharingOptions.EVERYONE)
    /**
     * Filled only by searchStudent.
     */
    public var studentSearchResult: MutableLiveData<List<StudentResponse>> =
        MutableLiveData<List<StudentResponse>>()
    /**
     * Has no value until addToSelctedStudent or a caller sets one. createPost with SELECTED_PEOPLE
     * asserts it non-null, so a student must be added before posting with that option.
     */
    public var selectedStudentList: MutableLiveData<ArrayList<StudentResponse>> =
        MutableLiveData<ArrayList<StudentResponse>>()
    /**
     * Attachments already uploaded and recorded by addToImageList. createPost sends each one's
     * uuid and type, both asserted non-null.
     */
    var uploadedAttachments = MutableLiveData<ArrayList<Attachment>>()
    var mAccesslevel = MutableLiveData<AccessControlResponse.AccessLevelEnum>()
    /**
     * Sent as a "ReferenceUrls" attachment by createPost when it is not blank.
     */
    var youtubeUrl: String = ""
    /**
     * Cache shared by both class-section fetchers: null or empty means the next call goes to the
     * server.
     */
    var mStudyClassResponseList: List<StudyClassResponse>? = null
    /**
     * Section ids kept as strings, because they are matched against section.id.toString().
     */
    var mSelectedSectionIds: MutableList<String> = ArrayList()
    /**
     * The last batch built by addToSelectedImageList, replaced whole on each call and used there
     * to skip repeats.
     */
    var mSelectedAttachments: ArrayList<Attachment> = arrayListOf()
    var textContent = ""

    /**
     * Feeds the post id into the comment and like bodies. If it has no value, those bodies carry
     * the text "null".
     */
    var selectedPostId = MutableLiveData<Long>()

    /**
     * Must hold a value before addComment, since the comment body asserts it with !!.
     */
    var commentContent = MutableLiveData<String>()
    /**
     * Keys of the comment and like request maps built further down.
     */
    val POSTID = "postId"
    val PARENTID = "parentId"
    val USERCOMMENTPARENTTYPE = "userCommentParentType"
    val USERCOMMENTTYPE = "userCommentType"
    val CONTENT = "content"
    val MODERATIONSTATUS = "moderationStatus"
    val REFERENCEID = "referenceId"
    val ACTION = "action"
    val REFERENCETYPE = "referenceType"

    /**
     * Picks the branch in uploadFile. Only exact matches of typeImage or typePdf cause an upload.
     */
    var attachmentType = ""

    val typePdf = "PDF";
    val typeImage = "IMAGE"

    /**
     * After this, uploadFile does nothing and calls no listener until attachmentType is set again.
     */
    fun resetAttachmentType() {
        attachmentType = ""
    }

    /**
     * Suspends so the caller can run it in a coroutine. The search result is returned directly,
     * limited to "Active" students and the given class and section ids. postValue may be called
     * from any thread and delivers the list on the main thread.
     */
    suspend fun searchStudent(
        query: String,
        classIds: ArrayList<Long>?,
        sectionIds: ArrayList<Long>?,
    ) {
        val searchResult =
            RecipientSelectionModel(null).searchStudentSychronously(query,
                classIds,
                sectionIds,
                "Active");
        studentSearchResult.postValue(searchResult)
    }

    /**
     * Replaces the LiveData objects instead of clearing their values, so observers attached to the
     * old objects get no more updates and must observe the new ones. attachmentType and
     * selectedPostId are not reset here.
     */
    fun clearFeedPostFragmentData() {
        selectedSharingOption = MutableLiveData<SharingOptions>(SharingOptions.EVERYONE)
        studentSearchResult = MutableLiveData<List<StudentResponse>>()
        selectedStudentList = MutableLiveData<ArrayList<StudentResponse>>()
        uploadedAttachments = MutableLiveData<ArrayList<Attachment>>()
        youtubeUrl = ""
        mStudyClassResponseList = null;
        mSelectedSectionIds = arrayListOf()
        mSelectedAttachments = arrayListOf()
        textContent = ""
    }

    /**
     * Adds the student to the current list, then posts a fresh copy with repeats removed by
     * distinct(). Which students count as repeats depends on how StudentResponse defines equality.
     */
    fun addToSelctedStudent(student: StudentResponse) {
        var selectedStudents = selectedStudentList.value;
        if (selectedStudents == null) {
            selectedStudents = arrayListOf<StudentResponse>()
        }
        selectedStudents!!.add(student)
        selectedStudentList.postValue(ArrayList(selectedStudents.distinct()));
    }

    /**
     * Same merge as for students: appends the new attachments, drops repeats by Attachment
     * equality, and posts a new ArrayList.
     */
    fun addToImageList(images: ArrayList<Attachment>) {
        var imagesList = uploadedAttachments.value
        if (imagesList == null)
            imagesList = arrayListOf()
        imagesList!!.addAll(images)
        uploadedAttachments.postValue(ArrayList(imagesList.distinct()))
    }

    /**
     * Resolves each Uri to a file path and skips any that has none. Each remaining file becomes an
     * "Image" attachment. It is left out only when it is both already in uploadedAttachments and
     * in the previous mSelectedAttachments batch. For example, 3 Uris where one has no path and
     * one was uploaded in the previous batch give 1. The new batch replaces mSelectedAttachments,
     * and its size is returned.
     */
    fun addToSelectedImageList(imageUrls: ArrayList<Uri>, activity: Activity): Int {
        var toUploadImages = arrayListOf<Attachment>()
        for (i in imageUrls.indices) {
            var toUploadImg: Attachment = Attachment()
            val path: String? =
                Utils.getFilePathFromURI(activity, imageUrls!!.get(i));
            if (!path.isNullOrBlank()) {
                toUploadImg.setType("Image")
                toUploadImg.setFile(File(path))
                var alreadyInImageList =
                    uploadedAttachments.value?.contains(toUploadImg)
                var probableDuplicate: Boolean = mSelectedAttachments!!.contains(
                    toUploadImg
                )
                if (alreadyInImageList != null && alreadyInImageList) {
                    if (probableDuplicate) {
                        continue; //already in uploadedImages So Skip.
                    } else
                        toUploadImages.add(toUploadImg)
                } else {
                    toUploadImages.add(toUploadImg)
                }
            } else
                continue ;// cant upload this image.
        }
        mSelectedAttachments = toUploadImages;
        return toUploadImages.size;
    }

    /**
     * Builds "Class - Section" pairs for every selected section, joined by commas. For example,
     * class "5" with selected sections A and B gives "5 - A,5 - B,", and the trailing comma is cut
     * at the end. With selected ids, the cached class list and each class's sections must be
     * non-null.
     */
    fun getClassSectinNamesForSelectedClassSections(): String {
        var classsectionNames = ""
        if (mSelectedSectionIds!!.size > 0) {
            var names: String = "";
            for (classResponse in mStudyClassResponseList!!) {
                if (classResponse != null && classResponse!!.id != null) {
                    names = "";
                    for (section in classResponse!!.sections!!) {
                        if (mSelectedSectionIds!!.contains(section.id.toString())) {
                            names = names + classResponse.name + " - " + section.name + ",";
                        }
                    }
                }
                // names is reset at the start of each class that has an id, so it holds only that
                // class's pairs when appended here.
                classsectionNames = classsectionNames + names;
            }
        }
        // Drops the last character, which is the comma after the final pair; an empty result stays
        // empty.
        if (classsectionNames.length > 0)
            classsectionNames =
                classsectionNames.subSequence(0, classsectionNames.length - 1).toString()
        return classsectionNames;
    }

    /**
     * Answers from the cache when it holds classes. Otherwise it fetches the class-sections
     * reachable by the user whose LUID is stored in shared preferences and filters them through
     * handleStudyClassResponse.
     */
    fun getClassSectionForThisStaff(listener: ServerCallListener) {
        if (mStudyClassResponseList.isNullOrEmpty()) {
            RecipientSelectionModel(object : ServerCallListener {
                override fun onSuccess(result: Any?) {
                    handleStudyClassResponse(result, listener)
                }

                override fun onFailure(error: String?) {
                    // A null error from the model is replaced by the generic connection-error
                    // string, so listeners always get a message.
                    var msg =
                        if (error == null) ApplicationCommon.getContext()
                            .getString(R.string.app_connection_error) else error
                    listener.onFailure(msg);
                }

                override fun onNoConnection() {
                    listener.onNoConnection();
                }
            }).fetchAccessibleClassSection(SharedPrefUtil.getLong(AppContstants.LUID))
        } else {
            // The cached list is handed back as is, without another server call.
            listener.onSuccess(mStudyClassResponseList)
        }
    }

    /**
     * Same flow as getClassSectionForThisStaff but fetches every class-section. Because both fill
     * the same cache, whichever runs first decides what the other returns later.
     */
    fun getAllClassSection(listener: ServerCallListener) {
        if (mStudyClassResponseList.isNullOrEmpty()) {
            ClassSectionModel(object : ServerCallListener {
                override fun onSuccess(result: Any?) {
                    handleStudyClassResponse(result, listener)
                }

                override fun onFailure(error: String?) {
                    var msg =
                        if (error == null) ApplicationCommon.getContext()
                            .getString(R.string.app_connection_error) else error
                    listener.onFailure(msg);
                }

                override fun onNoConnection() {
                    listener.onNoConnection();
                }

            }).fetchClassSections(true)
        } else {
            listener.onSuccess(mStudyClassResponseList)
        }
    }

    /**
     * Not cached. The result is passed through unchanged, and mAccesslevel is not written here.
     */
    fun getAccessLevel(listener: ServerCallListener) {
        RecipientSelectionModel(object : ServerCallListener {
            override fun onSuccess(result: Any?) {
                listener.onSuccess(result)
            }

            override fun onFailure(error: String?) {
                var msg =
                    if (error == null) ApplicationCommon.getContext()
                        .getString(R.string.app_connection_error) else error
                listener.onFailure(msg);
            }

            override fun onNoConnection() {
                listener.onNoConnection();
            }

        }).fetchAccessControls()
    }

    /**
     * Takes the list as the cache, removes in place every class whose sections are null or empty,
     * and then reports the cleaned list. A non-list result becomes an "unidentified response"
     * failure.
     */
    private fun handleStudyClassResponse(result: Any?, listener: ServerCallListener) {
        if (result is List<*>) {
            mStudyClassResponseList = result as MutableList<StudyClassResponse>
            // drop classes that have no sections
            val iterator: MutableIterator<StudyClassResponse> =
                (mStudyClassResponseList as MutableList<StudyClassResponse>).iterator()
            while (iterator.hasNext()) {
                val studyClass: StudyClassResponse = iterator!!.next()
                if (studyClass!!.sections == null || studyClass!!.sections.size == 0) {
                    iterator.remove()
                }
            }

            // If every class was removed, the cache is left empty, so the next fetch call asks the
            // server again.
            if (mStudyClassResponseList.isNullOrEmpty()) {
                listener.onFailure(
                    ApplicationCommon.getContext()
                        .getString(R.string.app_you_have_not_been_assigned_any_class_section)
                );
            } else {
                listener.onSuccess(mStudyClassResponseList)
            }
        } else {
            listener.onFailure(
                ApplicationCommon.getContext()
                    .getString(R.string.app_unidentified_response_error)
            );
        }
    }

    /**
     * Sends the attachment's file with its uuid to the given upload URL. Success hands the
     * processor's raw responseData to the listener. Both failure and no connection arrive as
     * onFailure with a localized message, and the library's failure arguments are dropped. When
     * attachmentType matches neither type, no request is made.
     */
    fun uploadFile(attachment: Attachment, uploadUrl: String, reqHeader: HashMap<String, String>, listener: serverEventListener? = null) {

        if (attachmentType == typeImage) {
            WebApiClient.getInstance().uploadFile(
                uploadUrl, attachment.getFile(), attachment.getUuid(), null, null,
                UploadFileDataProcessor(),
                object : WebServiceResponseListener<UploadFileDataProcessor> {
                    override fun onSuccess(dataProcessor: UploadFileDataProcessor) {
                        if (listener != null) {
                            listener!!.onSuccess(dataProcessor.responseData)
                        }
                    }

                    override fun onFailure(vararg args: Any?) {
                        if (listener != null) {
                            var errorMessage =
                                ApplicationCommon.getContext().getResources().getString(R.string.something_went_wrong)

                            listener!!.onFailure(errorMessage)
                        }
                    }

                    override fun onNoConnection() {
                        if (listener != null) {
                            var errorMessage =
                                ApplicationCommon.getContext().getResources().getString(R.string.err_network_connection)

                            listener!!.onFailure(errorMessage)
                        }
                    }
                }, null
            )
        } else if (attachmentType == typePdf) {
            // Same as the image branch, except that one more final argument, "pdf" from
            // lowercasing typePdf, is passed to the upload call.
            WebApiClient.getInstance().uploadFile(
                uploadUrl, attachment.getFile(), attachment.getUuid(), null, null,
                UploadFileDataProcessor(),
                object : WebServiceResponseListener<UploadFileDataProcessor> {
                    override fun onSuccess(dataProcessor: UploadFileDataProcessor) {
                        if (listener != null) {
                            listener!!.onSuccess(dataProcessor.responseData)
                        }
                    }

                    override fun onFailure(vararg args: Any?) {
                        if (listener != null) {
                            var errorMessage =
                                ApplicationCommon.getContext().getResources().getString(R.string.something_went_wrong)

                            listener!!.onFailure(errorMessage)
                        }
                    }

                    override fun onNoConnection() {
                        if (listener != null) {
                            var errorMessage =
                                ApplicationCommon.getContext().getResources().getString(R.string.err_network_connection)

                            listener!!.onFailure(errorMessage)
                        }
                    }
                }, null, typePdf.lowercase()
            )
        }
    }

    /**
     * GET request with the count as the "total" query parameter and an "allowed-url" header set to
     * "true". The raw responseData of UploadSignUrlDataProcessor is passed to the listener for the
     * caller to parse.
     */
    fun getUploadSignedUrls(total: Int, listener: serverEventListener? = null) {
        var url =
            ApplicationUrls.BASEURL + "NextPostV2/nextpost/data/s3/getUploadSignedUrl";

        var params = HashMap<String, String>();
        params.put("total", total.toString());
        var header = HashMap<String, String>();
        header.put("allowed-url", "true");
        WebApiClient.getInstance().sendWebRequest(url,
            "GET",
            header,
            params,
            UploadSignUrlDataProcessor(),
            object : WebServiceResponseListener<UploadSignUrlDataProcessor> {
                override fun onSuccess(dataProcessor: UploadSignUrlDataProcessor) {
                    if (listener != null) {
                        listener!!.onSuccess(dataProcessor.responseData)
                    }
                }

                override fun onFailure(vararg args: Any?) {
                    if (listener != null) {
                        var errorMessage =
                            ApplicationCommon.getContext().getResources().getString(R.string.something_went_wrong)

                        listener!!.onFailure(errorMessage)
                    }
                }

                override fun onNoConnection() {
                    if (listener != null) {
                        var errorMessage =
                            ApplicationCommon.getContext().getResources().getString(R.string.err_network_connection)

                        listener!!.onFailure(errorMessage)
                    }
                }

            },
            null, null, true)
    }

    /**
     * Builds one "adds" request from the composed state. The recipient type comes from the sharing
     * option. Recipient ids are section ids for CLASS_SECTION_GROUP and student ids for
     * SELECTED_PEOPLE; every other option, or a group with no sections, sends none. For example,
     * two uploaded files plus a video link give three attachment entries, the link last.
     */
    fun createPost(listener: serverEventListener? = null) {
        var request: PostRequestBody = PostRequestBody()

        var adds: AddPostbodyRequest = AddPostbodyRequest()
        adds.setDescription(textContent)

        var recipientRequest: PostRecipientRequest = PostRecipientRequest()

        recipientRequest.setType(selectedSharingOption.value!!.getValue())

        var selectedStudents = selectedStudentList.value

        // Checked first, so a class-section post with an empty section list falls through and
        // sends no recipient ids.
        if ((selectedSharingOption!!.value!!.equals(SharingOptions.CLASS_SECTION_GROUP)) &&
            mSelectedSectionIds.size > 0
        ) {
            for (selectedSectionId in mSelectedSectionIds!!) {
                recipientRequest.getRecipientIds().add(selectedSectionId);
            }
        } else if (selectedSharingOption!!.value!!.equals(SharingOptions.SELECTED_PEOPLE)) {
            if (selectedStudents!!.size > 0) {
                for (i in 0 until selectedStudents!!.size) {
                    var selectedStudent = selectedStudents!!.get(i)
                    recipientRequest.getRecipientIds().add(selectedStudent.getId().toString())
                }
            }
        }

        adds.setPostRecipientRequest(recipientRequest)

        var attachments = uploadedAttachments.value
        if (attachments != null && (attachments!!.size > 0)) {
            for (i in 0 until attachments!!.size) {
                var postAttachment = PostAttachmentsRequest()
                var attachment = attachments!!.get(i)
                postAttachment.setUuid(attachment.getUuid()!!)
                postAttachment.setType(attachment.getType()!!)
                // The name comes from the attachment's file. If the file is null, the safe call
                // yields null and toString() makes the name "null".
                postAttachment.setName(attachment.getFile()?.name.toString())
                adds.getPostAttachmentsRequest().add(postAttachment)
            }
        }

        // A link made only of whitespace is skipped.
        if (youtubeUrl.length > 0 && !youtubeUrl.isBlank()) {
            var postAttachment = PostAttachmentsRequest()
            postAttachment.setUrl(youtubeUrl)
            postAttachment.setType("ReferenceUrls")
            adds.getPostAttachmentsRequest().add(postAttachment)
        }
        request.setAdds(adds)

        makeApiCall(request, listener)
    }

    /**
     * A feed without a postId sends 0. It goes to the same endpoint as createPost, marked as a
     * delete only by filling "deletes" instead of "adds".
     */
    fun deletePost(feed: Feed, listener: serverEventListener? = null) {
        val requestPost: PostRequestBody = PostRequestBody()
        val deletePost: DeletePostBodyRequest = DeletePostBodyRequest()
        deletePost.setPostId(feed.postId ?: 0L)
        requestPost.setDeletes(deletePost)
        makeApiCall(requestPost, listener)

    }

    /**
     * Serializes the body with a plain Gson and sends it as JSON. The three id values are read
     * from shared preferences at call time. The listener receives the raw responseData; failures
     * become error_server_connect and no connection becomes err_network_connection, both through
     * onFailure.
     */
    private fun makeApiCall(postRequestBody: PostRequestBody, listener: serverEventListener? = null) {
        val url: String = ApplicationUrls.BASEURL + "NextPostV2/nextpost/data/schoolfeed/add"
        var gson: Gson = Gson()
        var jsonString: String = gson.toJson(postRequestBody)

        // branch, academic session and user ids go in the query string
        val urlWithParams = url + "?lbid=" + SharedPrefUtil.getLong("branchid") + "&lasid=" + SharedPrefUtil.getLong("academicsessionid") + "&luid=" + SharedPrefUtil.getLong("luid")
        WebApiClient.getInstance().sendWebRequest(urlWithParams,
            "POST",
            null,
            null,
            PostDataProcessor(),
            object : WebServiceResponseListener<PostDataProcessor> {
                override fun onSuccess(dataProcessor: PostDataProcessor) {
                    if (listener != null) {
                        listener!!.onSuccess(dataProcessor.responseData)
                    }
                }

                override fun onFailure(vararg args: Any?) {
                    if (listener != null) {
                        var errorMessage =
                            ApplicationCommon.getContext().getResources().getString(R.string.error_server_connect)

                        listener!!.onFailure(errorMessage)
                    }
                }

                override fun onNoConnection() {
                    if (listener != null) {
                        var errorMessage =
                            ApplicationCommon.getContext().getResources().getString(R.string.err_network_connection)

                        listener!!.onFailure(errorMessage)
                    }
                }
            }, jsonString, "application/json", true)
    }

    /**
     * Posts the comment map as UTF-8 JSON and parses the reply into a CommentResponse, with Date
     * fields read by DateDeserializer. Unlike the feed calls, a missing connection is passed on as
     * onNoConnection rather than turned into onFailure.
     */
    fun addComment(listener: ServerCallListener) {

        val url: String = ApplicationUrls.BASEURL + "NextLMSV2/LMS/data/usercomment/add.app"

        var params = createAddCommentRequestBody()

        WebApiClient.getInstance().sendWebRequest(url,
            "POST",
            null,
            null,
            DataProcessor(),
            object : WebServiceResponseListener<DataProcessor> {
                override fun onSuccess(dataProcessor: DataProcessor?) {

                    var gson: Gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()
                    // dataProcessor is nullable here, so a null processor passes null text to
                    // fromJson.
                    var commentResponse = gson.fromJson(dataProcessor?.responseData, CommentResponse::class.java)
                    listener.onSuccess(commentResponse)

                }

                override fun onFailure(vararg args: Any?) {
                    listener.onFailure(
                        ApplicationCommon.getContext()
                            .getResources()
                            .getString(R.string.err_something_wrong)
                    )
                }

                override fun onNoConnection() {
                    listener.onNoConnection()
                }
            }, Gson().toJson(params), "application/json; charset=utf-8")
    }

    /**
     * Post id and parent id are both the selected post, with parent type "Post", so the comment is
     * attached to the post itself. The moderation status is set to "Approved" in the request.
     */
    fun createAddCommentRequestBody(): HashMap<String, String> {
        val bodyMap = HashMap<String, String>()
        bodyMap.put(POSTID, selectedPostId.value.toString())
        bodyMap.put(PARENTID, selectedPostId.value.toString())
        bodyMap.put(USERCOMMENTPARENTTYPE, "Post")
        bodyMap.put(USERCOMMENTTYPE, "Comment")
        bodyMap.put(CONTENT, commentContent.value!!)
        bodyMap.put(MODERATIONSTATUS, "Approved")

        return bodyMap
    }

    /**
     * The like body is wrapped in a one-element list, so it serializes as a JSON array.
     */
    fun createAddLikeRequestBody(): ArrayList<HashMap<String, String>> {
        val bodyMap = HashMap<String, String>()
        bodyMap.put(REFERENCEID, selectedPostId.value.toString())
        bodyMap.put(ACTION, "Liked")
        bodyMap.put(REFERENCETYPE, "Post")

        return arrayListOf<HashMap<String, String>>(bodyMap)
    }

    /**
     * Sends a "Liked" action for the selected post as a JSON array, and expects an array of
     * AddLikeResponse in reply.
     */
    fun addLike(listener: ServerCallListener) {

        val url: String = ApplicationUrls.BASEURL + "NextLMSV2/LMS/data/userAction/add.app"

        var params = createAddLikeRequestBody()

        WebApiClient.getInstance().sendWebRequest(url,
            "POST",
            null,
            null,
            DataProcessor(),
            object : WebServiceResponseListener<DataProcessor> {
                override fun onSuccess(dataProcessor: DataProcessor?) {
                    // Any parse or cast error is caught and reported through onFailure, with the
                    // exception message appended to the generic error text.
                    try {
                        var gson: Gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()
                        var addLikeResponseArrayList =
                            gson.fromJson(dataProcessor?.responseData, object : TypeToken<ArrayList<AddLikeResponse>>() {}.type) as ArrayList<AddLikeResponse>
                        listener.onSuccess(addLikeResponseArrayList)
                    } catch (exc: Exception) {
                        listener.onFailure(
                            ApplicationCommon.getContext()
                                .getResources()
                                .getString(R.string.err_something_wrong) + " " + exc.message
                        )
                    }
                }

                override fun onFailure(vararg args: Any?) {
                    listener.onFailure(
                        ApplicationCommon.getContext()
                            .getResources()
                            .getString(R.string.err_something_wrong)
                    )
                }

                override fun onNoConnection() {
                    listener.onNoConnection()
                }
            }, Gson().toJson(params), "application/json; charset=utf-8")
    }

}
