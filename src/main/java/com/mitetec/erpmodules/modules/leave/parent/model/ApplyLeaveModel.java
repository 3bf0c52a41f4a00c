/*
 * Sends a parent's leave request to the leave service in two calls, validateLeaveRequest and then
 * applyLeave. Each builds a leave API from SwaggerApiClient and is answered asynchronously through
 * Retrofit's enqueue. Both check connectivity first and report being offline at once, without
 * sending a request. Otherwise the outcome goes to the matching listener, and error bodies are
 * turned into text by errorMessage.
 */
package com.mitetec.erpmodules.modules.leave.parent.model;

import android.content.Context;

import com.next.common.utils.NetworkUtils;
import com.next.common.utils.Utils;
import com.next.nlp.nextleave.api.LeaveRequestApi;
import com.next.nlp.nextleave.model.JerseyResponse;
import com.next.nlp.nextleave.model.LeaveAddRequest;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.mitetec.erpmodules.modules.leave.parent.interfaces.ApplyLeaveListener;
import com.mitetec.erpmodules.modules.leave.parent.interfaces.LeaveValidateListener;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A parent's leave request against the leave service (NextLeave): validate it first (the server
 * works out days and sessions, or refuses, for example when leave is already applied), then apply.
 * Each step reports to its own listener; a listener may be null when only the other step is used.
 */
public class ApplyLeaveModel {

    /**
     * Used only for the connectivity check.
     */
    private final Context mContext;
    private final ApplyLeaveListener mApplyLeaveListener;
    private final LeaveValidateListener mLeaveValidateListener;

    public ApplyLeaveModel(Context context, ApplyLeaveListener applyLeaveListener, LeaveValidateListener leaveValidateListener) {
        mContext = context;
        mApplyLeaveListener = applyLeaveListener;
        mLeaveValidateListener = leaveValidateListener;
    }

    /**
     * A new service is created for each call rather than kept.
     */
    private LeaveRequestApi getApi() {
        return SwaggerApiClient.getLeaveClient().createService(LeaveRequestApi.class);
    }

    public void validateLeaveRequest(LeaveAddRequest leaveAddRequest) {
        if (!NetworkUtils.isOnline(mContext)) {
            if (mLeaveValidateListener != null) mLeaveValidateListener.onNoConnection();
            return;
        }
        // The call runs in the background and its callback delivers the result; this method
        // returns before that happens.
        getApi().validateLeaveRequest(leaveAddRequest).enqueue(new Callback<LeaveRequestResponse>() {
            @Override
            public void onResponse(Call<LeaveRequestResponse> call, Response<LeaveRequestResponse> response) {
                if (mLeaveValidateListener == null) return;
                // A successful reply with no body counts as a failure here, since the listener
                // needs the worked-out request.
                if (response.isSuccessful() && response.body() != null) {
                    mLeaveValidateListener.onLeaveApplyValidate(response.body());
                } else {
                    // Non-2xx replies carry the server's reason, which errorMessage turns into
                    // text.
                    mLeaveValidateListener.onLeaveApplyValidateFailure(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<LeaveRequestResponse> call, Throwable t) {
                if (mLeaveValidateListener != null) {
                    // A transport failure has no body to read, so the general error text is
                    // reported.
                    mLeaveValidateListener.onLeaveApplyValidateFailure(Utils.parseErrorResponse(null));
                }
            }
        });
    }

    public void applyLeave(LeaveAddRequest leaveAddRequest) {
        if (!NetworkUtils.isOnline(mContext)) {
            if (mApplyLeaveListener != null) mApplyLeaveListener.onNoConnection();
            return;
        }
        getApi().addLeaveRequest(leaveAddRequest).enqueue(new Callback<JerseyResponse>() {
            @Override
            public void onResponse(Call<JerseyResponse> call, Response<JerseyResponse> response) {
                if (mApplyLeaveListener == null) return;
                // Unlike validation, any 2xx reply counts as applied, and the body passed on may
                // be null.
                if (response.isSuccessful()) {
                    mApplyLeaveListener.onAppliedLeave(response.body());
                } else {
                    mApplyLeaveListener.onLeaveApplyFailure(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<JerseyResponse> call, Throwable t) {
                if (mApplyLeaveListener != null) {
                    mApplyLeaveListener.onLeaveApplyFailure(Utils.parseErrorResponse(null));
                }
            }
        });
    }

    /** The server's message from an error body, else the general error text. */
    private static String errorMessage(Response<?> response) {
        String body = null;
        try {
            // An OkHttp error body can be read only once. If reading fails, body stays null and
            // parseErrorResponse turns it into the general text.
            if (response.errorBody() != null) body = response.errorBody().string();
        } catch (IOException ignored) {
            // no body: the general text
        }
        return Utils.parseErrorResponse(body);
    }
}
