/*
 * Loads one page of NG courses per call by posting the category, with page and pageSize set, to
 * the local-server URL built here. The next key is set only while more courses remain.
 */
package com.mitetec.studentworkspace.ng.course.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.next.common.model.Course
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.ng.course.apiservice.NGCourseApiService
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory

/**
 * Pages of the courses of a category or search, numbered from 1, pageSize a page; the last page is
 * the one that brings the count up to totalCount (or comes back short).
 */
class CoursePagingDataSource(
    private val api: NGCourseApiService,
    private val pageSize: Int,
    private val ngCourseCategory: NGCourseCategory
) : PagingSource<Int, Course>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Course> {
        val page = params.key ?: 1
        return try {
            val cloudUrl = "/nextsyllabusv2/nextsyllabusv2/v2/api/courses/b2c"
            val url = ModuleDependencies.getUrl(cloudUrl) +
                    "?lbid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)}" +
                    "&lasid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)}" +
                    "&luid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)}" +
                    "&page=$page&page_size=$pageSize&${ModuleDependencies.toBeCachedKey}=false" +
                    "&${ModuleDependencies.domainKey}=${ModuleDependencies.baseUrl}" +
                    "&${ModuleDependencies.cloudUrlKey}=$cloudUrl"
            // copy leaves the shared category untouched and puts this page into the request body.
            val response = api.getNGCourses(url, ngCourseCategory.copy(page = page, pageSize = pageSize))
            val courses = response?.courses.orEmpty()
            val total = response?.totalCount ?: 0
            // Both conditions must hold. With pageSize 20 and totalCount 45, page 2 brings 20 and
            // 40 < 45, so page 3 follows; page 3 brings 5, which ends the list.
            val hasMore = courses.size == pageSize && page * pageSize < total
            LoadResult.Page(courses, if (page == 1) null else page - 1, if (hasMore) page + 1 else null)
        } catch (e: Exception) {
            // Any exception, from the network or from parsing, becomes an error result for the
            // Pager.
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh always starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Course>): Int? = null
}
