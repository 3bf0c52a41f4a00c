package com.mitetec.studentworkspace.pplmsfeeds.repository

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.next.common.ApplicationCommon
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.enums.AppProductType.LN_PLUS
import com.next.common.enums.AppProductType.NC
import com.next.common.enums.AppProductType.NG
import com.next.common.enums.AppProductType.NLP
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.login.enums.Role
import com.mitetec.studentworkspace.pplmsfeeds.apiservice.LMSFeedApiService
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * Each instance holds one fixed set of filters, and pages are keyed by 1-based page number.
 * Changing any filter means building a new source.
 */
class LMSFeedPagingSource ( private val coursePlanId: Long?,
                            private val pageSize: Int,
                            val categoryType: String?,
                            val startDate: String?,
                            val endDate: String?,
                            val classId: Long?,
                            val sectionId: Long?,
                            val subjectId: Long?
                            ) : PagingSource<Int, FeedPost>() {

    companion object {
        const val STARTING_PAGE_INDEX = 1
    }

    private val apiService: LMSFeedApiService
    /**
     * Stays 0 unless the stored P_TYPE equals PARENT (case-insensitive), so non-parents send
     * lstuid = 0 rather than null.
     */
    private var lstduid: Long? = 0L
    /**
     * Only NLP sets this from the login result. LN_PLUS, NC and NG always send an empty pType.
     */
    private var pType: String = ""

    private var lbid = 0L
    private var lasid = 0L
    private var luid = 0L
    private var lupid = 0L

    /**
     * Product type decides where the ids come from. lbid always comes from the login result. The
     * other ids come from B2C_ preference keys for LN_PLUS, NC and NG, and from the login profile
     * for NLP.
     */
    init {
        when (AppProductType.getProductType()) {
            LN_PLUS, NC, NG -> {
                lbid = ApplicationCommon.getInstance().productLoginResult.lbid.toLong()
                lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
                lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
                if (SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.PARENT.name, ignoreCase = true)) {
                    lstduid = SharedPreferences.getLong(SharedPrefKeys.B2C_LSTUID)
                }
            }

            NLP -> {
                lbid = ApplicationCommon.getInstance().productLoginResult.lbid.toLong()
                lasid = ApplicationCommon.getInstance().productLoginResult.lasid.toLong()
                luid = ApplicationCommon.getInstance().productLoginResult.profileDetails.id.toLong()
                lupid = ApplicationCommon.getInstance().productLoginResult.profileDetails.userProfileId.toLong()
                pType = ApplicationCommon.getInstance().productLoginResult.ptype
                if (SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.PARENT.name, ignoreCase = true)) {
                    lstduid = SharedPreferences.getLong(SharedPrefKeys.LSTUID)
                }
            }
        }

        // Because this `when` is an expression, every product type must map to a Retrofit instance
        // or the code does not compile. It must agree with the id source chosen above.
        val lnRetrofit = when (AppProductType.getProductType()) {
            LN_PLUS, NC, NG -> RetrofitBuilder.getLNRetrofit()
            NLP -> RetrofitBuilder.getRetrofit()  // Use NLP retrofit instance
        }
        apiService = lnRetrofit.create(LMSFeedApiService::class.java)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedPost> {
        // Start refresh at page 1 if undefined.
        val position = params.key ?: STARTING_PAGE_INDEX
        // Any exception, including network and parsing failures, is returned as LoadResult.Error
        // instead of thrown, so Paging can report it and retry.
        return try {

            // Call the API
            val response = apiService.getLMSFeedList(
                cpids = coursePlanId,
                lbid = lbid,
                lasid = lasid,
                luid = luid,
                lupid = lupid,
                ptype = pType,  // Use the correct pType value
                lstduid = lstduid,
                sectionLevel = true,
                page = position,
                pageSize = pageSize,
                feedType = categoryType,
                startDate = startDate,
                endDate = endDate,
                classId = classId,
                sectionId = sectionId,
                subjectId = subjectId
            )

            val data = response.postLists
            // An empty or null page ends paging. With pageSize 20, if page 3 returns no posts,
            // nextKey is null and page 4 is never requested.
            val nextKey = if (data.isNullOrEmpty()) {
                null
            } else {
                Log.i("LMSFeeds", "load: loadSize: ${params.loadSize}")
                position + 1
            }

            // prevKey is null only for page 1. Page 4, for example, gets prevKey 3.
            LoadResult.Page(
                data = data ?: emptyList(),
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Handle errors in this block and return LoadResult.Error if it is an expected error
            // such as IOException or HttpException
            LoadResult.Error(e)
        }
    }

    /**
     * The refresh key is used for subsequent refresh calls to PagingSource.load after the initial load
     */
    override fun getRefreshKey(state: PagingState<Int, FeedPost>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
