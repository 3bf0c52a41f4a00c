/*
 * Fetches course lists, course categories and course filters from a backend through one Retrofit
 * service built from the locally configured Retrofit instance. Each request URL is the path
 * resolved by getUrl plus query parameters: three stored long ids read from shared preferences, a
 * caching flag, and the domain and cloud-path keys from ModuleDependencies. getNGOtherCourses
 * loads a category list and then calls getNGCourses for each category concurrently.
 * getNGSearchResult hands the same service to a paging source and exposes the pages as a Flow. The
 * two course fetchers return errors as Result values, while the filter fetch lets them propagate.
 */
package com.mitetec.studentworkspace.ng.course.repository

import android.util.Log
import androidx.paging.PagingData
import com.next.common.model.Course
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.ng.course.apiservice.NGCourseApiService
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategoryFilter
import com.mitetec.studentworkspace.ng.course.pagination.CoursePagingDataSource
import com.mitetec.studentworkspace.ng.course.pagination.GenericPaginator
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.supervisorScope

object NGCourseRepository {
    private const val TAG = "NGCourseRepository"
    /**
     * Used both as the pager's page size and as the page size given to the paging source, so the
     * two always agree.
     */
    internal const val PAGE_SIZE = 10
    /**
     * Created once, when the object is first accessed, and shared by every method here.
     */
    private val ngCourseApiService = ModuleDependencies.localRetrofit.create(NGCourseApiService::class.java)

    /**
     * Returns the category paired with its result, so callers that run many categories at once can
     * match each result to its category. Exceptions are caught and returned as a failure rather
     * than thrown.
     */
    suspend fun getNGCourses(ngCourseCategory: NGCourseCategory, toBeCached: Boolean = false): Pair<NGCourseCategory, Result<List<Course>?>> {
        return try {
            val courseCategoryUrl = "/nextsyllabusv2/nextsyllabusv2/v2/api/courses/b2c"
            Log.d(TAG, "getNGCourses: url = ${courseCategoryUrl}")
            // Page and page_size are added only when set on the category. For example, page=2 and
            // pageSize=10 append "&page=2&page_size=10", and a null page sends no paging
            // parameters. The cloud-path key carries the unresolved path.
            val courseUrl = ModuleDependencies.getUrl(courseCategoryUrl) + "?lbid=${
                SharedPreferences.getLong(
                    SharedPrefKeys.B2C_LBID
                )
            }&lasid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)}&luid=${
                SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
            }" + (if (ngCourseCategory.page == null) "" else "&page=${ngCourseCategory.page}") +
                    (if (ngCourseCategory.pageSize != null) "&page_size=${ngCourseCategory.pageSize}" else "") + "&toBeCached=${toBeCached}&${ModuleDependencies.domainKey}=${ModuleDependencies.baseUrl}&${ModuleDependencies.cloudUrlKey}=${courseCategoryUrl}"

            Log.d(TAG, "getCourses: courseUrl = ${courseUrl}")
            val ngCourses = this.ngCourseApiService.getNGCourses(courseUrl, ngCourseCategory)
            Log.d(TAG, "getCourses: ngCourses = ${ngCourses}")
            // Writes the total into the caller's category object, and only when the response
            // includes one, so otherwise the earlier value stays.
            ngCourses?.totalCount?.let {
                ngCourseCategory.totalCourseCount = it
            }
            // A success may hold null when the response or its course list is null.
            ngCourseCategory to Result.success(ngCourses?.courses)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d(TAG, "getCourses: ${ex.localizedMessage}")
            ngCourseCategory to Result.failure(ex)
        }
    }

    suspend fun getNGOtherCourses(): Result<List<Pair<NGCourseCategory, Result<List<Course>?>>>> =
        supervisorScope {
            val courseCategoryResult: Result<List<NGCourseCategory>> = try {
                // fetch course categories from static json file
                val courseCategoryUrl = "/nextgurukul/course-categories.json"
                Log.d(TAG, "getNGOtherCourses: url = ${courseCategoryUrl}")
                // Uses staticUrl as the domain instead of baseUrl and always asks for caching.
                val courseCategoryCallUrl = ModuleDependencies.getUrl(courseCategoryUrl) + "?toBeCached=true&${ModuleDependencies.domainKey}=${ModuleDependencies.staticUrl}&${ModuleDependencies.cloudUrlKey}=${courseCategoryUrl}"
                Log.d(TAG, "getNGOtherCourses: courseCategoryUrl : ${courseCategoryCallUrl}")
                val categories =
                    ngCourseApiService.getNGOtherCourseCategories(courseCategoryCallUrl)
                Log.d(TAG, "getNGOtherCourses: categories : ${categories}")
                Result.success(categories)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Result.failure(ex)
            }
            // The outer Result fails only when the category list itself could not be loaded.
            // Failures for single categories stay inside the list.
            if (courseCategoryResult.isFailure) {
                Result.failure(
                    courseCategoryResult.exceptionOrNull() ?: Exception()
                )
            } else {
                val coursesCaategoryList = courseCategoryResult.getOrNull()
                // The first map starts every fetch before the second map awaits any of them, so
                // the requests overlap, and the results keep the category order.
                val composeCategoryCourses =
                    coursesCaategoryList?.map { async { getNGCourses(it) } }
                        ?.map { it.await() }
                // Null here only when the category response was null.
                if (composeCategoryCourses == null) {
                    Result.failure(Exception())
                } else {
                    Result.success(composeCategoryCourses)
                }
            }
        }

    /**
     * Not suspending, so no request is made until the flow is collected. Each call builds a new
     * paginator and data source.
     */
    @Throws(Exception::class)
    fun getNGSearchResult(
        onLoadingAtBeginning: (Boolean) -> Unit,
        onFailureAtBeginning: (Exception) -> Unit,
        onDataNotAvailable: (List<Course>) -> Unit,
        ngCourseCategory: NGCourseCategory,
    ): Flow<PagingData<Course>> = GenericPaginator()
        .createPager(
            PAGE_SIZE, onLoadingAtBeginning, onFailureAtBeginning, onDataNotAvailable,
            CoursePagingDataSource(
                this.ngCourseApiService, PAGE_SIZE,
                ngCourseCategory
            )
        ).flow

    /**
     * Has no catch, so network or parsing errors reach the caller. It always sends
     * toBeCached=false and no paging parameters.
     */
    @Throws(Exception::class)
    suspend fun getNGCourseFilters(): List<NGCourseCategoryFilter> {
        val courseFilterUrl = "/nextsyllabusv2/nextsyllabusv2/v2/fetchCourseFilters"

        Log.d(TAG, "getNGCourseFilters: url = ${courseFilterUrl}")
        val courseFilterRequestUrl =
            ModuleDependencies.getUrl(
                courseFilterUrl
            ) + "?lbid=${SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)}&lasid=${
                SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
            }&luid=${
                SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
            }&toBeCached=false&${ModuleDependencies.domainKey}=${ModuleDependencies.baseUrl}&${ModuleDependencies.cloudUrlKey}=${courseFilterUrl}"

        Log.d(TAG, "getNGCourseFilters: courseFilterUrl = ${courseFilterRequestUrl}")
        val filters = this.ngCourseApiService.getNGCourseFilters(courseFilterRequestUrl)
        Log.d(TAG, "getNGCourseFilters: filters = ${filters}")
        return filters
    }
}
