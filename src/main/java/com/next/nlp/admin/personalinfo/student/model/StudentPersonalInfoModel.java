/*
 * Each deleteStudentGroup call makes at most one request. The listener given to the constructor
 * receives exactly one of onNoConnection, onDeleteSuccess or onFailure per call. This class does
 * not call onInfoFetch.
 */
package com.next.nlp.admin.personalinfo.student.model;

import android.content.Context;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.utils.NetworkUtils;
import com.next.nlp.admin.personalinfo.student.interfaces.StudentGroupDeleteListener;
import com.next.nlp.nextstudent.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

/** Removes a student from a student group (NextStudent) and tells the listener how it went. */
public class StudentPersonalInfoModel {

    /** The NextStudent group-membership API. */
    interface StudentGroupsApi {
        @DELETE("v1/student-groups/{groupId}/members/{studentId}")
        Call<StatusResponse> deleteStudentGroupMember(@Path("groupId") Long groupId, @Path("studentId") Long studentId);
    }

    private final Context context;
    private final StudentGroupDeleteListener listener;

    public StudentPersonalInfoModel(Context context, StudentGroupDeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void deleteStudentGroup(Long groupId, Long studentId) {
        // When offline, onNoConnection runs synchronously and no request is made.
        if (!NetworkUtils.isOnline(context)) {
            listener.onNoConnection();
            return;
        }
        SwaggerApiClient.getStudentClient().createService(StudentGroupsApi.class).deleteStudentGroupMember(groupId, studentId)
                .enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        // A 2xx reply with an empty body counts as a failure. It gets the same
                        // onFailure as a non-2xx status or a network error, so the listener cannot
                        // tell these cases apart.
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onDeleteSuccess(response.body());
                        } else {
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        listener.onFailure();
                    }
                });
    }
}
