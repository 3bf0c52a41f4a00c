package com.next.nlp.nextacademics.api;

import com.next.nlp.nextacademics.model.AcademicSessionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Academic sessions (school years) of a branch, on the NextAcademics service. The numbered
 * parameters are filters the app never sets; null parameters are left out of the request.
 */
public interface AcademicSessionApi {

    @GET("v1/academicSessions")
    Call<List<AcademicSessionResponse>> fetchAcademicSessions(
            @Query("lbid") Long lbid,
            @Query("lasid") Long lasid,
            @Query("luid") Long luid,
            @Query("p3") String p3,
            @Query("p4") String p4,
            @Query("p5") String p5,
            @Query("p6") String p6,
            @Query("p7") String p7,
            @Query("p8") String p8,
            @Query("p9") String p9,
            @Query("p10") String p10,
            @Query("p11") String p11,
            @Query("p12") String p12);
}
