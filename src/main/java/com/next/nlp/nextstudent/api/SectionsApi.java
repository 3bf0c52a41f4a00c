package com.next.nlp.nextstudent.api;

import com.next.nlp.nextstudent.model.SectionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Class sections of the NextStudent service, filtered by class, or by students and parents (the
 * sections they belong to); the user type says whose view is asked for. The numbered parameters
 * are filters the app never sets; null parameters are left out of the request.
 */
public interface SectionsApi {

    @GET("v1/sections")
    Call<List<SectionResponse>> fetchSections(
            @Query("lbid") Long lbid,
            @Query("lasid") Long lasid,
            @Query("luid") Long luid,
            @Query("p3") String p3,
            @Query("p4") String p4,
            @Query("p5") String p5,
            @Query("studentIds") List<Long> studentIds,
            @Query("parentIds") List<Long> parentIds,
            @Query("classIds") List<Long> classIds,
            @Query("includes") List<String> includes,
            @Query("p10") String p10,
            @Query("p11") String p11,
            @Query("userType") String userType,
            @Query("p13") String p13,
            @Query("p14") String p14,
            @Query("p15") String p15,
            @Query("p16") String p16,
            @Query("p17") String p17,
            @Query("p18") String p18,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("fields") String fields);
}
