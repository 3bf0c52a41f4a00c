/*
 * There is one shared instance per process. A screen registers its callback with
 * setCallbackInterface and then calls doNetworkCall. Each result goes to the callback that was
 * registered when that call started. Only one callback is held, so registering a new one affects
 * later calls only.
 */
package com.next.nlp.admin.personalinfo.common.viewmodel;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.ApplicationCommon;
import com.next.common.utils.NetworkUtils;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.model.bo.CustomFormElementResponse;
import com.next.nlp.login.enums.Role;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Fetches a form configuration of the NextConfig service (for example "StaffForm" or
 * "Student360Form" for a role) and hands it to the one registered callback.
 */
public class ConfigApiService {

    /** The NextConfig forms API. */
    interface FormsApi {
        /**
         * The form name fills the path segment, and the role goes into the query as the Role
         * constant's name.
         */
        @GET("v1/forms/{formName}/elements")
        Call<List<CustomFormElementResponse>> fetchFormElements(@Path("formName") String formName, @Query("role") String role);
    }

    public interface ICallbackConfigResults {
        void getResponse(List<CustomFormElementResponse> response);

        void gotFailure(String message);
    }

    private static ConfigApiService instance;
    private ICallbackConfigResults callback;

    /**
     * The instance is created lazily, and the method holds the class lock while doing so.
     */
    public static synchronized ConfigApiService getInstance() {
        if (instance == null) {
            instance = new ConfigApiService();
        }
        return instance;
    }

    public void setCallbackInterface(ICallbackConfigResults callback) {
        this.callback = callback;
    }

    public void doNetworkCall(String formName, Role role) {
        // The callback is captured when the call starts, so a registration made while the request
        // is in flight does not redirect this result. setCallbackInterface must run before the
        // first call.
        ICallbackConfigResults listener = callback;
        // When offline, the failure is reported synchronously, before doNetworkCall returns.
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            listener.gotFailure(ApplicationCommon.getContext().getString(R.string.app_no_internet_connection));
            return;
        }
        SwaggerApiClient.getConfigAPIClient().createService(FormsApi.class).fetchFormElements(formName, role.name())
                .enqueue(new Callback<List<CustomFormElementResponse>>() {
                    @Override
                    public void onResponse(Call<List<CustomFormElementResponse>> call, Response<List<CustomFormElementResponse>> response) {
                        // A 2xx reply hands over its body, which may be null. Any other status
                        // hands over the HTTP status message instead.
                        if (response.isSuccessful()) {
                            listener.getResponse(response.body());
                        } else {
                            listener.gotFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CustomFormElementResponse>> call, Throwable t) {
                        // Transport errors report the Throwable's message, which
                        // Throwable.getMessage can return as null.
                        listener.gotFailure(t.getMessage());
                    }
                });
    }
}
