package com.next.nlp.nextleave.api;

import com.next.nlp.nextleave.model.JerseyResponse;
import com.next.nlp.nextleave.model.LeaveAddRequest;
import com.next.nlp.nextleave.model.LeaveRequestResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Leave requests of the NextLeave service: check a request (the server works out its days and
 * per-day sessions, or refuses it), apply it, list the requests the user sees, and set a request's
 * status as leave in-charge.
 */
public interface LeaveRequestApi {

    @POST("v1/leave-requests/validate")
    Call<LeaveRequestResponse> validateLeaveRequest(@Body LeaveAddRequest leaveAddRequest);

    @POST("v1/leave-requests")
    Call<JerseyResponse> addLeaveRequest(@Body LeaveAddRequest leaveAddRequest);

    @GET("v1/leave-requests")
    Call<List<LeaveRequestResponse>> fetchLeaveRequests();

    @PUT("v1/leave-requests/{id}/status")
    Call<JerseyResponse> updateLeaveRequestStatus(@Path("id") Long id, @Query("status") String status);
}
