/*
 * Declares a Retrofit call that fetches courses from a URL given on each call.
 */
package com.mitetec.studentworkspace.nc.course.apiservice

import com.next.common.model.Course
import retrofit2.http.GET
import retrofit2.http.Url

interface NCCourseApiService {

    @GET
    suspend fun getNCCourses(@Url url: String): List<Course>

}
