package com.next.nlp.iam.api;

import com.next.nlp.iam.model.Roles;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The roles of the identity service (iam). */
public interface RolecontrollerApi {

    @GET("v1/branches/{branchId}/roles")
    Call<Roles> getBranchRoles(@Path("branchId") String branchId);
}
