package com.mitetec.studentworkspace.ng.course.apiservice

import com.mitetec.store.data.bo.StoreCourses
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategoryFilter
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** NG catalogue calls, all through the local server (full URLs built by NGCourseRepository). */
interface NGCourseApiService {

    /** One page (or all) of the courses of a category; the category is the body. */
    @POST
    suspend fun getNGCourses(@Url url: String, @Body ngCourseCategory: NGCourseCategory): StoreCourses?

    @GET
    suspend fun getNGOtherCourseCategories(@Url url: String): List<NGCourseCategory>

    @GET
    suspend fun getNGCourseFilters(@Url url: String): List<NGCourseCategoryFilter>
}
