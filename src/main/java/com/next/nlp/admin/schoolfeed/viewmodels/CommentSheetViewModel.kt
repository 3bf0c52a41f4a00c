/*
 * Loads the comments of one post and adds a comment to it through the shared web client, using the
 * post id and text held in its LiveData fields. Callers set selectedPostId, and commentContent
 * before adding, because both requests read them when the call is made. Responses are parsed with
 * Gson and a date adapter and reported to the caller's ServerCallListener; every failure is
 * reported with one generic localized error string. Fetched comments are also posted to
 * commentsList.
 */
package com.next.nlp.admin.schoolfeed.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.interfaces.ServerCallListener
import com.next.nlp.R
import com.next.nlp.admin.requestandannouncement.DataProcessor.DataProcessor
import com.next.nlp.admin.requestandannouncement.DateDeserializer
import com.next.nlp.admin.schoolfeed.models.CommentResponse
import com.next.nlp.admin.schoolfeed.models.PostCommentResponse
import java.util.Date
import java.util.HashMap
import mitetec.networklibrary.client.WebApiClient
import mitetec.networklibrary.interfaces.WebServiceResponseListener

class CommentSheetViewModel : ViewModel() {
    var selectedPostId: MutableLiveData<Long> = MutableLiveData()
    var commentsList: MutableLiveData<List<CommentResponse>> = MutableLiveData()
    var commentContent: MutableLiveData<String> = MutableLiveData()

    val POSTID = "postId"
    val PARENTID = "parentId"
    val USERCOMMENTPARENTTYPE = "userCommentParentType"
    val USERCOMMENTTYPE = "userCommentType"
    val CONTENT = "content"
    val MODERATIONSTATUS = "moderationStatus"

    fun fetchCommentList(listener: ServerCallListener) {

        // replace binds to the literal path, so BASEURL is left alone; id 42 gives
        // .../postDetail/42/RECENT, and an unset id becomes the text "null".
        val url: String = ApplicationUrls.BASEURL + "NextLMSV2/LMS/nextmentee/questionAndAnswerForum/postDetail/postId/RECENT"
                .replace(POSTID, selectedPostId.value.toString())

        val client = WebApiClient.getInstance()

        client.sendWebRequest(url, "GET", null, null,
                DataProcessor(), object : WebServiceResponseListener<DataProcessor> {
            override fun onSuccess(dataModel: DataProcessor?  ) {
                // Only this parser sets the date format; the one in addComment relies on
                // DateDeserializer alone.
                val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).
                        setDateFormat("yyyy-MM-dd HH:mm:ss").create()

                val postComments = gson.fromJson(dataModel?.responseData, PostCommentResponse::class.java)

                // A null or empty body parses to null, so both commentsList and the listener
                // receive null, as they also do when the post or its comments are missing.
                if (postComments != null) {
                    commentsList.postValue(postComments?.post?.comments)
                } else {
                    commentsList.postValue(null)
                }
                listener.onSuccess(postComments?.post?.comments)

            }

            // Any details passed in o are discarded in favour of the fixed message.
            override fun onFailure(vararg o: Any?) {

                listener.onFailure(ApplicationCommon.getContext().resources.getString(R.string.err_something_wrong))
            }

            override fun onNoConnection() {
                listener.onNoConnection()
            }

        }, null, null)
    }

    fun addComment(listener: ServerCallListener) {

        val url: String = ApplicationUrls.BASEURL + "NextLMSV2/LMS/data/usercomment/add.app"

        // Built before the request is sent, so a missing comment text throws here and no request
        // goes out.
        val requestBody = createPostRequestBody()

        val client = WebApiClient.getInstance()

        client.sendWebRequest(url, "POST", null, null,
                DataProcessor(), object : WebServiceResponseListener<DataProcessor> {
            override fun onSuccess(dataModel: DataProcessor?) {
                val gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()

                val comment = gson.fromJson(dataModel?.responseData, CommentResponse::class.java)

                listener.onSuccess(comment)
            }

            override fun onFailure(vararg o: Any?) {
                listener.onFailure(ApplicationCommon.getContext().resources.getString(R.string.err_something_wrong))
            }

            override fun onNoConnection() {
                listener.onNoConnection()
            }

        }, Gson().toJson(requestBody), "application/json; charset=utf-8")
    }

    /**
     * Gson turns this map into a flat JSON object with string values.
     */
    fun createPostRequestBody(): HashMap<String, String> {
        val postBody = HashMap<String, String>()
        postBody[POSTID] = selectedPostId.value.toString()
        // The parent is set to the post id, matching the "Post" parent type, so each comment made
        // here is top-level.
        postBody[PARENTID] = selectedPostId.value.toString()
        postBody[USERCOMMENTPARENTTYPE] = "Post"
        postBody[USERCOMMENTTYPE] = "Comment"
        // Throws NullPointerException if commentContent has no value.
        postBody[CONTENT] = commentContent.value!!
        postBody[MODERATIONSTATUS] = "Approved"
        return postBody
    }

}
