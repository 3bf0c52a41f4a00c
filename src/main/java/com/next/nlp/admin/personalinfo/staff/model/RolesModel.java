/*
 * Fetches the roles of one branch from the IAM service and reports the result to the
 * ServerEventListener given at construction. getRoles checks connectivity first and calls
 * onNoConnection without sending any request when offline. Otherwise it builds the Retrofit
 * service and enqueues an asynchronous call. The callback later passes a successful body to
 * onSuccess, or calls onFailure for an error response or a transport failure.
 */
package com.next.nlp.admin.personalinfo.staff.model;

import com.next.common.utils.NetworkUtils;
import com.next.nlp.ApplicationGlobal;
import com.mitetec.erpmodules.common.interfaces.ServerEventListener;
import com.next.nlp.iam.api.RolecontrollerApi;
import com.next.nlp.iam.model.Roles;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RolesModel {
    private ServerEventListener mServerEventListener;

    public RolesModel(ServerEventListener mServerEventListener) {
        this.mServerEventListener = mServerEventListener;
    }

    public void getRoles(Long mBranchId) {
        if (!NetworkUtils.isOnline(ApplicationGlobal.getContext())){
            mServerEventListener.onNoConnection();
        }else {
            RolecontrollerApi rolecontrollerApi = SwaggerApiClient.getIamClient().createService(RolecontrollerApi.class);
            // The Long id travels as a path or query string, so the call is built from its decimal
            // text.
            rolecontrollerApi.getBranchRoles(String.valueOf(mBranchId)).enqueue(new Callback<Roles>() {
                @Override
                public void onResponse(Call<Roles> call, Response<Roles> response) {
                    // The callbacks run after the request returns, and they skip reporting when no
                    // listener is set.
                    if (mServerEventListener != null) {
                        // isSuccessful is true only for 2xx codes; any other status goes to
                        // onFailure with no body.
                        if (response.isSuccessful()){
                            mServerEventListener.onSuccess(response.body());
                        }else {
                            mServerEventListener.onFailure();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Roles> call, Throwable t) {
                    if (mServerEventListener != null) {
                        mServerEventListener.onFailure();
                    }
                }
            });
        }
    }
}
