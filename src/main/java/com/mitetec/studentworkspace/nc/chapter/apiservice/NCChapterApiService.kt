package com.mitetec.studentworkspace.nc.chapter.apiservice

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface NCChapterApiService {

    /** The course plan JSON, read by CoursePlanParser as a stream. */
    @GET
    suspend fun getCoursePlan(@Url url: String): ResponseBody
}
