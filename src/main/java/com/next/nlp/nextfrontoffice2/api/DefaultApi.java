package com.next.nlp.nextfrontoffice2.api;

import com.next.nlp.nextfrontoffice2.model.ExitResponse;
import com.next.nlp.nextfrontoffice2.model.JerseyResponse;
import com.next.nlp.nextfrontoffice2.model.OTPSettingsResponse;
import com.next.nlp.nextfrontoffice2.model.RegisteredVisitorResponse;
import com.google.gson.JsonObject;
import com.next.nlp.nextfrontoffice2.model.VisitResponse;
import com.next.nlp.nextfrontoffice2.model.VisitorParentResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The front-office calls the security desk makes, relative to the NextFrontOfficeV2 base URL.
 */
public interface DefaultApi {
    /** The exits of one day (yyyy-MM-dd), earliest first. */
    @GET("exits")
    Call<List<ExitResponse>> fetchExits(@Query("date") String date);

    /** The visits of one day (yyyy-MM-dd), earliest first. */
    @GET("visits")
    Call<List<VisitResponse>> fetchVisits(@Query("date") String date);

    @GET("otp-settings")
    Call<OTPSettingsResponse> fetchOtpSettings();

    @GET("exits/{exitId}")
    Call<ExitResponse> fetchExit(@Path("exitId") Long exitId);

    /** Stores the number the OTP goes to and sends a new OTP there. */
    @POST("exits/{exitId}/otp")
    Call<JerseyResponse> generateExitOtp(@Path("exitId") Long exitId, @Query("phoneNo") String phoneNo);

    /** Completes a requested exit; the OTP is checked when one was sent. */
    @PUT("exits/{exitId}/confirm")
    Call<JerseyResponse> confirmExit(@Path("exitId") Long exitId, @Query("otp") String otp);

    @GET("visitors/{visitorId}")
    Call<RegisteredVisitorResponse> fetchVisitor(@Path("visitorId") Long visitorId);

    /** The registered visitors whose name or phone number holds the text. */
    @GET("visitors")
    Call<List<VisitorParentResponse>> searchVisitors(@Query("search") String search);

    /** Starts a registered visitor's visit now: {visitorId, visitCardIds, remarks}. */
    @POST("visits")
    Call<VisitResponse> startVisit(@Body JsonObject visit);
}
