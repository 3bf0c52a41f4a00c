/*
 * Pages a school feed from a server into an androidx Paging PageKeyedDataSource, keyed by a
 * 1-based page number. Each load method puts a page number in a query map and passes it through
 * getRequestParams, which adds the page size and ids read from SharedPrefUtil. It then sends a GET
 * through WebApiClient with a fresh DataProcessor. On success it parses responseData with Gson
 * into FeedResponses and passes the Feed list and the adjacent page key to the Paging callback.
 * The constructor lambdas report load progress and FeedErrorType errors to the owner for the
 * initial and forward loads, while loadBefore reports nothing through them.
 */
package com.next.nlp.admin.schoolfeed.datasource

import androidx.paging.PageKeyedDataSource
import com.google.gson.GsonBuilder
import com.next.common.ApplicationUrls
import com.next.common.constants.AppContstants
import com.next.common.interfaces.ServerCallListener
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.admin.requestandannouncement.DataProcessor.DataProcessor
import com.next.nlp.admin.schoolfeed.enums.FeedErrorType
import com.next.nlp.admin.schoolfeed.models.Feed
import com.next.nlp.admin.schoolfeed.models.FeedResponses
import com.next.nlp.enums.Role
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mitetec.networklibrary.client.WebApiClient
import mitetec.networklibrary.interfaces.WebServiceResponseListener

/**
 * The "finished" lambdas fire as soon as a response parses, before the list or count is checked,
 * so a caller can see finished followed by an error such as NoPosts or ServerError for the same
 * load.
 */
class FeedDataSource(
    val initialLoading: () -> Unit,
    val initialLoadingError: (FeedErrorType) -> Unit,
    val initialloadingFinished:()->Unit,
    val loadingNext:()->Unit,
    val loadingNextError:(FeedErrorType)->Unit,
    val nextlloadingFinished:()->Unit
): PageKeyedDataSource<Int, Feed>() {

    companion object{
        /**
         * Pages start at 1: the first request always asks for this page, and a later page is
         * numbered one higher.
         */
        val FIRST_PAGE:Int =1
        /**
         * Sent as "size" on every request, and loadAfter divides the server's total by it to
         * decide whether another page exists.
         */
        val PAGE_SIZE:Int =20
        /**
         * Declared with a getter, so the string is rebuilt on each access and follows whatever
         * BASEURL holds at that moment.
         */
        val url: String get() = ApplicationUrls.BASEURL + "NextPostV2/nextpost/data/schoolfeed/posts/get"
    }
    /**
     * Ignores the requested load size and placeholder settings in params and always fetches
     * FIRST_PAGE.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Feed>) {
        // Signals the start before the request is sent, so the owner can show progress while the
        // call runs.
        initialLoading()
        val reqParams = HashMap<String, String>()
        reqParams.put("page", FIRST_PAGE.toString())
        WebApiClient.getInstance()
            .sendWebRequest(
                url,
                "GET",
                null,
                getRequestParams(reqParams),
                DataProcessor(),
                object : WebServiceResponseListener<DataProcessor> {
                    override fun onSuccess(dataProcessor: DataProcessor?) {
                        // setDateFormat only governs java.util.Date fields, which must arrive in
                        // exactly this pattern to parse.
                        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        val schoolfeedresponses: FeedResponses = gson.fromJson(
                            dataProcessor?.responseData,
                            FeedResponses::class.java
                        )
                        // Called before the emptiness and count checks below, so it also runs when
                        // those checks report an error.
                        initialloadingFinished()

                        var schoolFeedPostResponses = schoolfeedresponses.schoolFeedPostResponses as MutableList<Feed>

                        // An empty first page is reported as NoPosts, but execution continues so
                        // the empty list still reaches callback.onResult and the paging load
                        // completes.
                        if(schoolFeedPostResponses.size==0){
                            initialLoadingError(FeedErrorType.NoPosts)
                        }

                        try{
                            // A missing totalposts throws here, which the catch turns into a
                            // ServerError, and the Paging callback is then never answered.
                            val totalPosts = schoolfeedresponses.totalposts!!
                            var nextPageKey: Int? = null
                            // Example: a total of 45 with 20 posts on the first page gives next
                            // key 2, while a total of 15 with 15 posts gives null, so loadAfter is
                            // never called.
                            if (totalPosts > schoolFeedPostResponses.size) {
                                nextPageKey = FIRST_PAGE + 1
                            }
                            // Position 0 with totalCount lets Paging size the list for
                            // placeholders, and a null previous key stops loadBefore from the
                            // first page. If the total is smaller than the list size, Paging
                            // rejects the arguments with an exception, which lands in the catch as
                            // ServerError.
                            callback.onResult(schoolFeedPostResponses, 0, totalPosts, null, nextPageKey)
                        }catch (e:Exception){
                            e.printStackTrace()
                            initialLoadingError(FeedErrorType.ServerError)
                        }

                    }

                    // Only the owner is told of the failure, and the callback is not answered, so
                    // Paging does not retry by itself.
                    override fun onFailure(vararg o: Any?) {
                        initialLoadingError(FeedErrorType.ServerError)
                    }

                    override fun onNoConnection() {
                        initialLoadingError(FeedErrorType.NoConnection)
                    }
                },
                null,
                null
            )
    }

    /**
     * Fetches the page named by params.key, which is the next key returned by the previous load.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Feed>) {
        // Mirrors loadInitial's progress signal for forward loads.
        loadingNext()
        val reqParams = HashMap<String, String>()
        reqParams.put("page", params.key.toString())
        WebApiClient.getInstance()
            .sendWebRequest(
                url,
                "GET",
                null,
                getRequestParams(reqParams),
                DataProcessor(),
                object : WebServiceResponseListener<DataProcessor> {
                    override fun onSuccess(dataProcessor: DataProcessor?) {
                        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        val schoolFeedResponses: FeedResponses = gson.fromJson(
                            dataProcessor?.responseData,
                            FeedResponses::class.java
                        )
                        // Runs before the empty check, so the owner's next-page progress ends even
                        // when nothing is appended.
                        nextlloadingFinished()
                        val schoolFeedPostResponses = schoolFeedResponses.schoolFeedPostResponses as MutableList<Feed>
                        // An empty or null page returns without calling onResult, so Paging
                        // records no further key and requests no more pages.
                        if (schoolFeedResponses.schoolFeedPostResponses.isNullOrEmpty()) {
                            return
                        }

                        val totalPosts = schoolFeedResponses.totalposts!!
                        var nextPageKey: Int? = null
                        // Integer division decides whether more pages follow. With a total of 45,
                        // 45/20 = 2, so key 2 gives next key 3 and key 3 gives null, since page 3
                        // holds posts 41 to 45. With a total of 40, key 2 still yields 3, whose
                        // empty response stops at the check above.
                        if (totalPosts / PAGE_SIZE >= params.key) {
                            nextPageKey = params.key + 1
                        }
                        // The result is delivered only when totalposts is present, and the count
                        // itself is not passed on because LoadCallback takes just the data and a
                        // key.
                        schoolFeedResponses.totalposts?.toInt()?.let {
                            callback.onResult(schoolFeedPostResponses, nextPageKey)
                        }
                    }

                    // Reports the error without answering the callback, so the same key is not
                    // requested again unless the data source is rebuilt.
                    override fun onFailure(vararg o: Any?) {
                        loadingNextError(FeedErrorType.ServerError)
                    }

                    override fun onNoConnection() {
                        loadingNextError(FeedErrorType.NoConnection)
                    }
                },
                null,
                null
            )
    }

    /**
     * Loads pages before the current one, and unlike the other loads it notifies none of the
     * constructor lambdas.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Feed>) {
        val reqParams = HashMap<String, String>()
        reqParams.put("page", params.key.toString())
        WebApiClient.getInstance()
            .sendWebRequest(
                url,
                "GET",
                null,
                getRequestParams(reqParams),
                DataProcessor(),
                object : WebServiceResponseListener<DataProcessor> {
                    override fun onSuccess(dataProcessor: DataProcessor?) {
                        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        val schoolFeedResponses: FeedResponses = gson.fromJson(
                            dataProcessor?.responseData,
                            FeedResponses::class.java
                        )

                        val schoolFeedPostResponses = schoolFeedResponses.schoolFeedPostResponses as MutableList<Feed>

                        // Walks backwards until page 1. Key 3 gives 2, and key 1 gives null, which
                        // ends backward loading.
                        val nextPageKey = if (params.key > 1) {
                            // assuming, page is 1 based
                            params.key - 1
                        } else {
                            null
                        }
                        // As in loadAfter, no result is sent when the response has no totalposts,
                        // so that load stays pending.
                        schoolFeedResponses.totalposts?.toInt()?.let {
                            callback.onResult(schoolFeedPostResponses, nextPageKey)
                        }
                    }

                    // Failure is not reported to the owner or to Paging, so the backward load
                    // simply stays pending.
                    override fun onFailure(vararg o: Any?) {

                    }

                    // Loss of connection is handled the same way as failure here, with nothing
                    // reported.
                    override fun onNoConnection() {

                    }
                },
                null,
                null
            )
    }

    /**
     * Parses the embedded JSON into FeedResponses and returns its post list, returning an empty
     * list if parsing throws.
     */
    private fun getDummyData(from:Int, to:Int):List<Feed>{
        val list = ArrayList<Feed>()
        try {
            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            val schoolfeedresponses: FeedResponses = gson.fromJson(
                "{\"schoolFeedPostResponses\":[{\"postId\":262079,\"postAttachments\":[{\"postAttachmentId\":1,\"branchId\":113574,\"postId\":262079,\"attachmentType\":\"Image\",\"attachmentUuid\":\"acc70533-53b3-11ea-aabb-000ffee3527e\",\"seq\":1,\"url\":null,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:18:18.0\",\"modifiedOn\":\"2020-02-20 13:18:18.0\"},{\"postAttachmentId\":2,\"branchId\":113574,\"postId\":262079,\"attachmentType\":\"Image\",\"attachmentUuid\":\"b8e56fcd-53b3-11ea-aabb-000ffee3527e\",\"seq\":1,\"url\":null,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:18:18.0\",\"modifiedOn\":\"2020-02-20 13:18:18.0\"},{\"postAttachmentId\":3,\"branchId\":113574,\"postId\":262079,\"attachmentType\":\"Image\",\"attachmentUuid\":\"c6137da3-53b3-11ea-aabb-000ffee3527e\",\"seq\":1,\"url\":null,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:18:18.0\",\"modifiedOn\":\"2020-02-20 13:18:18.0\"},{\"postAttachmentId\":6,\"branchId\":113574,\"postId\":262079,\"attachmentType\":\"Others\",\"attachmentUuid\":null,\"seq\":1,\"url\":\"www.google.com\",\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:18:18.0\",\"modifiedOn\":\"2020-02-20 13:18:18.0\"},{\"postAttachmentId\":7,\"branchId\":113574,\"postId\":262079,\"attachmentType\":\"Others\",\"attachmentUuid\":null,\"seq\":1,\"url\":\"www.youtube.com\",\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:18:18.0\",\"modifiedOn\":\"2020-02-20 13:18:18.0\"}],\"content\":\"post 1\",\"title\":null,\"createdOn\":\"2020-02-28 11:02:08.0\",\"staffId\":327,\"staffName\":\"abc\",\"staffImageUuid\":null,\"noOflikes\":0,\"noOfComments\":0,\"recipients\":[{\"postRecipientId\":1,\"branchId\":113574,\"postId\":262079,\"recipientType\":\"ClassSection\",\"recipientId\":13424,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:18:18.0\",\"modifiedOn\":\"2020-02-20 13:18:18.0\",\"className\":\"V\",\"sectionName\":\"B\",\"userName\":null}]},{\"postId\":262080,\"postAttachments\":[{\"postAttachmentId\":4,\"branchId\":113574,\"postId\":262080,\"attachmentType\":\"Image\",\"attachmentUuid\":\"28de0cab-53b4-11ea-aabb-000ffee3527e\",\"seq\":1,\"url\":\"https://www.gstatic.com/webp/gallery3/1.png\",\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:40.0\",\"modifiedOn\":\"2020-02-20 13:22:40.0\"},{\"postAttachmentId\":5,\"branchId\":113574,\"postId\":262080,\"attachmentType\":\"Image\",\"attachmentUuid\":\"2abf1cc8-53b4-11ea-aabb-000ffee3527e\",\"seq\":1,\"url\":\"https://www.gstatic.com/webp/gallery3/2.png\",\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:40.0\",\"modifiedOn\":\"2020-02-20 13:22:40.0\"},{\"postAttachmentId\":8,\"branchId\":113574,\"postId\":262080,\"attachmentType\":\"Others\",\"attachmentUuid\":null,\"seq\":1,\"url\":\"www.youtube.com\",\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:40.0\",\"modifiedOn\":\"2020-02-20 13:22:40.0\"},{\"postAttachmentId\":9,\"branchId\":113574,\"postId\":262080,\"attachmentType\":\"Others\",\"attachmentUuid\":null,\"seq\":1,\"url\":\"www.google.com\",\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:40.0\",\"modifiedOn\":\"2020-02-20 13:22:40.0\"}],\"content\":\"post 2\",\"title\":null,\"createdOn\":\"2020-02-12 17:02:32.0\",\"staffId\":327,\"staffName\":\"abc\",\"staffImageUuid\":null,\"noOflikes\":0,\"noOfComments\":0,\"recipients\":[{\"postRecipientId\":2,\"branchId\":113574,\"postId\":262080,\"recipientType\":\"User\",\"recipientId\":167892,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:40.0\",\"modifiedOn\":\"2020-02-20 13:22:40.0\",\"className\":null,\"sectionName\":null,\"userName\":null},{\"postRecipientId\":3,\"branchId\":113574,\"postId\":262080,\"recipientType\":\"User\",\"recipientId\":167782,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:46.0\",\"modifiedOn\":\"2020-02-20 13:22:46.0\",\"className\":null,\"sectionName\":null,\"userName\":null},{\"postRecipientId\":4,\"branchId\":113574,\"postId\":262080,\"recipientType\":\"User\",\"recipientId\":167624,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:52.0\",\"modifiedOn\":\"2020-02-20 13:22:52.0\",\"className\":null,\"sectionName\":null,\"userName\":null},{\"postRecipientId\":5,\"branchId\":113574,\"postId\":262080,\"recipientType\":\"User\",\"recipientId\":166593,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:22:57.0\",\"modifiedOn\":\"2020-02-20 13:22:57.0\",\"className\":null,\"sectionName\":null,\"userName\":null},{\"postRecipientId\":6,\"branchId\":113574,\"postId\":262080,\"recipientType\":\"User\",\"recipientId\":162323,\"createdBy\":636,\"modifiedBy\":636,\"createdOn\":\"2020-02-20 13:23:03.0\",\"modifiedOn\":\"2020-02-20 13:23:03.0\",\"className\":null,\"sectionName\":null,\"userName\":null}]}],\"page\":1,\"size\":10,\"totalposts\":2}",
                FeedResponses::class.java
            )
            // The cast assumes Gson built a mutable list for this field, and any exception it
            // raises is caught below.
            return schoolfeedresponses.schoolFeedPostResponses as MutableList<Feed>
        }catch (e:Exception){
            e.printStackTrace()
        }
        return list
    }
    /**
     * Returns at once: GlobalScope.launch with no dispatcher runs on Dispatchers.Default, suspends
     * for seconds*1000 ms and then calls listener.onSuccess on that background thread.
     */
    fun delaySomeTime(seconds:Long, listener:ServerCallListener){
        GlobalScope.launch {
            delay(seconds*1000)
            listener.onSuccess("")
        }

    }

    /**
     * Adds the shared query fields to the caller's map and returns the same map, so a "size" set
     * by the caller is overwritten. Each call reads SharedPrefUtil anew, so the ids reflect the
     * stored values at request time.
     */
    fun getRequestParams(reqParams:HashMap<String,String>):HashMap<String,String>{
        reqParams["size"] = PAGE_SIZE.toString()
        reqParams["lasid"] = SharedPrefUtil.getLong(AppContstants.LASID).toString()
        reqParams["luid"] = SharedPrefUtil.getLong(AppContstants.LUID).toString()
        // The role name is compared ignoring case, and studentId is added only for the PARENT
        // role, so other roles send no studentId key at all.
        if(SharedPrefUtil.getString(AppContstants.USER_ROLE).equals(Role.PARENT.name,true)){
            reqParams["studentId"] = SharedPrefUtil.getLong(AppContstants.LSTUID).toString()
        }
        reqParams.put("lbid", SharedPrefUtil.getLong(AppContstants.LBID).toString())
        reqParams.put("lupid", SharedPrefUtil.getLong(AppContstants.LPID).toString())
        return reqParams
    }
}
