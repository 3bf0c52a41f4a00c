/*
 * Declares Retrofit endpoints of the staff service. Each method returns a Call that sends nothing
 * until it is executed or enqueued. Both paths have no leading slash, so Retrofit resolves them
 * under the client's base URL, path included.
 */
package com.next.nlp.nextstaff.api;

import com.next.nlp.nextstaff.model.StaffListResponse;
import com.next.nlp.nextstaff.model.StaffResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Staff of the NextStaff service: a page of staff filtered by user-profile ids (fields shape the
 * answer), and one staff member by id. The numbered parameters are filters the app never sets;
 * null parameters are left out of the request.
 */
public interface DefaultApi {

    /**
     * Arguments are positional, so a caller passes all 52 values and uses null for each unused
     * one; Retrofit leaves null query values out of the URL. userProfileIds is the 14th argument,
     * after p0 to p12, and Retrofit sends one pair per element: [4, 9] becomes
     * userProfileIds=4&userProfileIds=9. Shifting a null by one place sends an id under the wrong
     * name.
     */
    @GET("v1/staffs")
    Call<StaffListResponse> fetchStaffs(
            @Query("p0") String p0,
            @Query("p1") String p1,
            @Query("p2") String p2,
            @Query("p3") String p3,
            @Query("p4") String p4,
            @Query("p5") String p5,
            @Query("p6") String p6,
            @Query("p7") String p7,
            @Query("p8") String p8,
            @Query("p9") String p9,
            @Query("p10") String p10,
            @Query("p11") String p11,
            @Query("p12") String p12,
            @Query("userProfileIds") List<Long> userProfileIds,
            @Query("p14") String p14,
            @Query("p15") String p15,
            @Query("p16") String p16,
            @Query("p17") String p17,
            @Query("p18") String p18,
            @Query("p19") String p19,
            @Query("p20") String p20,
            @Query("p21") String p21,
            @Query("p22") String p22,
            @Query("p23") String p23,
            @Query("p24") String p24,
            @Query("p25") String p25,
            @Query("p26") String p26,
            @Query("p27") String p27,
            @Query("p28") String p28,
            @Query("p29") String p29,
            @Query("p30") String p30,
            @Query("p31") String p31,
            @Query("p32") String p32,
            @Query("p33") String p33,
            @Query("p34") String p34,
            @Query("p35") String p35,
            @Query("p36") String p36,
            @Query("p37") String p37,
            @Query("p38") String p38,
            @Query("p39") String p39,
            @Query("p40") String p40,
            @Query("p41") String p41,
            @Query("p42") String p42,
            @Query("p43") String p43,
            @Query("p44") String p44,
            @Query("p45") String p45,
            @Query("p46") String p46,
            @Query("p47") String p47,
            @Query("p48") String p48,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("fields") String fields);

    /**
     * staffId fills the {staffId} segment; Retrofit throws IllegalArgumentException for a null
     * path value when the request is built.
     */
    @GET("v1/staffs/{staffId}")
    Call<StaffResponse> fetchStaff(@Path("staffId") Long staffId);
}
