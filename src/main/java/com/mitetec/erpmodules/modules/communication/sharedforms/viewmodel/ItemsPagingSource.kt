package com.mitetec.erpmodules.modules.communication.sharedforms.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.next.common.constants.AppContstants
import com.next.common.utils.SharedPrefUtil
import com.mitetec.erpmodules.modules.communication.sharedforms.apiservice.SharedFormsApiService
import com.mitetec.erpmodules.modules.communication.sharedforms.model.FormParticipantCompleteResponse
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * Pages through the forms shared with me. The key is the page number of pages of pageSize, the
 * size every page is asked with (the server offsets a page by its number times the size, so a
 * larger first load would be followed by forms already loaded); a page shorter than pageSize is
 * the last one. pageSize is the PagingConfig's page size.
 */
class ItemsPagingSource(
    private val apiService: SharedFormsApiService =
        RetrofitBuilder.getRetrofit().create(SharedFormsApiService::class.java),
    private val pageSize: Int = 10
) : PagingSource<Int, FormParticipantCompleteResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FormParticipantCompleteResponse> {
        val page = params.key ?: 0
        return try {
            val response = apiService.getFormsSharedWithMe(
                SharedPrefUtil.getLong(AppContstants.LBID),
                SharedPrefUtil.getLong(AppContstants.LUID),
                page,
                pageSize
            )
            if (!response.isSuccessful) {
                return LoadResult.Error(IllegalStateException(response.message()))
            }
            val items = response.body() ?: emptyList()
            LoadResult.Page(
                data = items,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (items.size < pageSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FormParticipantCompleteResponse>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
