/*
 * Loads feed items page by page for the Paging library through a Retrofit feeds service. The
 * constructor reads the learner ids and picks a Retrofit client based on the product type. Both
 * load methods send those ids and a page number to getFeedsList. Each load runs in the given
 * coroutine scope and reports loading and errors through callbacks, with separate callbacks for
 * the first page and for later pages.
 */
package com.mitetec.studentworkspace.feeds.datasource

import androidx.paging.PageKeyedDataSource
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.mitetec.studentworkspace.feeds.api_service.FeedsApiService
import com.mitetec.studentworkspace.feeds.model.FeedBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mitetec.networklibrary.client.RetrofitBuilder

class FeedsDataSource(

	private val onLoadingAtBeginning: (Boolean) -> Unit,
	private val onLoadingAtPagination: (Boolean) -> Unit,

	private val onApiFailureAtBeginning: (Exception) -> Unit,
	private val onApiFailureAtPagination: (Exception) -> Unit,

	private val onFeedsNotAvailable: (MutableList<FeedBO>?) -> Unit,

	private val scope: CoroutineScope

) : PageKeyedDataSource<Int, FeedBO>() {

	companion object {
		/**
		 * A response with at least this many items produces a next key, and fewer items ends
		 * paging. The value is not sent with the request here.
		 */
		var PAGE_SIZE = 10
	}

	var lbid: Long = 0
	var lasid: Long = 0
	var luid: Long = 0
	var lupid: Long = 0
	var masterClassId: Long = 0

	private val apiService: FeedsApiService

	/**
	 * NLP reads the plain preference keys, and the other listed products read the B2C keys. Both
	 * branches take masterClassId from the B2C login profile and use 0 when any link in that chain
	 * is null.
	 */
	init {
		when (AppProductType.getProductType()) {
			AppProductType.NLP -> {
				lbid = SharedPreferences.getLong(SharedPrefKeys.LBID)
				lasid = SharedPreferences.getLong(SharedPrefKeys.LASID)
				luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
				lupid = SharedPreferences.getLong(SharedPrefKeys.LUPID)
				masterClassId = ApplicationCommon.getInstance()?.b2CLoginResult?.profileDetails?.masterClassId ?: 0
			}
			AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
				lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
				lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
				luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
				lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
				masterClassId = ApplicationCommon.getInstance()?.b2CLoginResult?.profileDetails?.masterClassId ?: 0
			}
		}

		apiService = when (AppProductType.getProductType()) {
			AppProductType.NLP -> {
				RetrofitBuilder.retrofit.create(FeedsApiService::class.java)
			}
			AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
				RetrofitBuilder.LNRetrofit.create(FeedsApiService::class.java)
			}
		}
	}

	override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FeedBO>) {
		// The offline check runs before the loading flag is raised, so this failure is reported
		// without any loading callback.
		if (!ConnectivityReceiver.isConnected()) {
			onApiFailureAtPagination.invoke(Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg)))
			return
		}

		onLoadingAtPagination.invoke(true)

		scope.launch {
			try {
				val feedsResponse = apiService.getFeedsList(lbid, lasid, luid, lupid, masterClassId, page = params.key)
				// A full page means more feeds may follow
				var nextPageKey: Int? = null
				if (feedsResponse?.feedResponses.isNullOrEmpty().not()) {
					// For example, key 3 returning 10 items gives next key 4, while 7 items gives
					// null and stops further loadAfter calls.
					if ((feedsResponse?.feedResponses?.size ?: 0) >= PAGE_SIZE)
						nextPageKey = params.key + 1
				}

				feedsResponse?.feedResponses?.let {
					callback.onResult(
						it, nextPageKey
					)
				}
				onLoadingAtPagination.invoke(false)
			} catch (e: Exception) {
				onLoadingAtPagination.invoke(false)
				onApiFailureAtPagination.invoke(e)
			}
		}
	}

	override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FeedBO>) {
		// Only forward paging is supported
	}

	override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FeedBO>) {
		if (!ConnectivityReceiver.isConnected()) {
			onApiFailureAtBeginning.invoke(Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg)))
			return
		}
		onLoadingAtBeginning.invoke(true)
		scope.launch {
			try {
				val feedsResponse = apiService.getFeedsList(lbid, lasid, luid, lupid, masterClassId, page = 1)
				var nextPageKey: Int? = null
				// A non-empty result goes to onFeedsNotAvailable as the list, and an empty or null
				// result goes as null. For example, page 1 returning 10 items sets next key 2.
				if (feedsResponse?.feedResponses.isNullOrEmpty().not()) {
					onFeedsNotAvailable.invoke(feedsResponse?.feedResponses)
					if ((feedsResponse?.feedResponses?.size ?: 0) >= PAGE_SIZE)
						nextPageKey = 2
				} else {
					onFeedsNotAvailable.invoke(null)
				}

				// The previous key is null because loadBefore loads nothing.
				feedsResponse?.feedResponses?.let { callback.onResult(it, null, nextPageKey) }
				onLoadingAtBeginning.invoke(false)
			} catch (e: Exception) {
				onLoadingAtBeginning.invoke(false)
				onApiFailureAtBeginning.invoke(e)
			}
		}
	}

	override fun invalidate() {
		super.invalidate()
		// Cancelling the shared scope stops loads that are still running, and the scope cannot
		// launch new work afterwards, so a replacement data source needs a fresh scope.
		scope.cancel()
	}
}
