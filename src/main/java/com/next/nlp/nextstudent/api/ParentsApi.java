package com.next.nlp.nextstudent.api;

import com.next.nlp.nextstudent.model.ParentListResponse;
import com.next.nlp.nextstudent.model.StudentComplexFetchRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Parents of the NextStudent service, with their student relations. */
public interface ParentsApi {

    @POST("v1/parents/complex-fetch")
    Call<ParentListResponse> fetchParents(@Body StudentComplexFetchRequest request);
}
