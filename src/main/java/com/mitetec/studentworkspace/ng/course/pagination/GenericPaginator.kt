package com.mitetec.studentworkspace.ng.course.pagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Builds a Pager over a source and reports on its first page only: loading on and off, the
 * failure, and an empty first page (onDataNotAvailable with the empty list).
 */
class GenericPaginator {

    fun <T : Any> createPager(
        pageSize: Int,
        onLoadingAtBeginning: (Boolean) -> Unit,
        onFailureAtBeginning: (Exception) -> Unit,
        onDataNotAvailable: (List<T>) -> Unit,
        source: PagingSource<Int, T>
    ): Pager<Int, T> = Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false)) {
        object : PagingSource<Int, T>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
                val first = params.key == null
                if (first) onLoadingAtBeginning(true)
                val result = source.load(params)
                if (first) {
                    onLoadingAtBeginning(false)
                    when (result) {
                        is LoadResult.Error -> onFailureAtBeginning(result.throwable as? Exception ?: Exception(result.throwable))
                        is LoadResult.Page -> if (result.data.isEmpty()) onDataNotAvailable(result.data)
                        else -> {}
                    }
                }
                return result
            }

            override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
        }
    }
}
