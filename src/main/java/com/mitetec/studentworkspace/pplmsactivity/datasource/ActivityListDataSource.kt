package com.mitetec.studentworkspace.pplmsactivity.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.convertor.ActivityResponseConvertor
import com.mitetec.studentworkspace.pplmsactivity.repository.PPLMSRepository
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon

/**
 * Pages the activity list with the current filters. The three callbacks report first-page loading,
 * failure and emptiness to the screen.
 */
class ActivityListDataSource(
    private val onLoadingAtBeginning: (Boolean?) -> Unit,
    private val onFailureAtBeginning: (Exception?) -> Unit,
    private val onDataNotAvailable: (List<PPLMSCommon>?) -> Unit,
    var startDate: String?,
    var endDate: String?,
    var classid: Long? = null,
    var sectionid: Long? = null,
    var subjectid: Long? = null,
    var type: String? = null,
    var addedby: String? = null
) : PagingSource<Int, PPLMSCommon>() {

    /**
     * Read once, at construction. If the login result for the current product is absent, the value
     * is "".
     */
    val pType = when (AppProductType.productType) {
        AppProductType.NLP -> ApplicationCommon.getInstance().b2BLoginResult?.ptype
            ?: ""
        AppProductType.NC, AppProductType.NG, AppProductType.LN_PLUS -> ApplicationCommon.getInstance().b2CLoginResult?.ptype
            ?: ""
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PPLMSCommon> {
        return try {
            // Reset all three signals on every load so that state from an earlier load does not
            // linger.
            onLoadingAtBeginning(null)
            onFailureAtBeginning(null)
            onDataNotAvailable(null)
            // Page keys start at 1, and the initial load has no key.
            val page = params.key ?: 1
            // Only the first page shows the full loading state, so later pages do not block the
            // list.
            if (page == 1) onLoadingAtBeginning(true)
            val responseObject =
                PPLMSRepository.getActivityList(
                    startDate,
                    endDate,
                    page,
                    10,
                    classid,
                    sectionid,
                    subjectid,
                    type,
                    addedby,
                    pType
                )

            onLoadingAtBeginning(false)
            if (responseObject == null) {
                // Later pages fail silently through LoadResult.Error and leave loaded items in
                // place.
                if (page == 1) onFailureAtBeginning(Exception(ApplicationCommon.getContext().resources.getString(R.string.something_went_wrong)))
                return LoadResult.Error(Exception(ApplicationCommon.getContext().resources.getString(R.string.something_went_wrong)))
            }
            val responseData: List<PPLMSCommon>? =
                ActivityResponseConvertor.convertActivityListResponse(
                    responseObject
                )
            // An empty first page is returned as an error carrying the empty-list message. An
            // empty later page returns no nextKey, which ends paging.
            if (responseData.isNullOrEmpty() && page == 1) {
                onDataNotAvailable(ArrayList())
                return LoadResult.Error(Exception(ApplicationCommon.getContext().resources.getString(R.string.sws_activity_list_empty)))
            } else if (responseData.isNullOrEmpty()) {
                return LoadResult.Page(ArrayList(), null, null)
            }
            LoadResult.Page(
                data = responseData,
                prevKey = if (page == 1) null else page - 1,
                nextKey = responseObject.page + 1
            )
        } catch (e: Exception) {
            // Elvis binds tighter than ==, so this means (key ?: 1) == 1.
            if (params.key ?: 1 == 1) {
                onLoadingAtBeginning(false)
                onFailureAtBeginning(e)
            }
            return LoadResult.Error(e)
        }
    }


    /**
     * prevKey is page - 1, or null on the first page, so the result is the anchor page itself.
     * For example, a nextKey of 4 refreshes from page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, PPLMSCommon>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
