/*
 * fetchKids reads the signed-in parent's profile id from login-specific shared preferences and
 * posts a complex-fetch that asks for that parent's student relations. It hands the raw
 * ParentListResponse, or a failure, to the ChooseKidListener given at construction. The call is
 * queued with Retrofit, so results come in the callback and not on return. getKids is stateless
 * and turns such a response into the list of kids.
 */
package com.next.nlp.login.choosekid.model;

import android.content.Context;

import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;
import com.next.nlp.login.choosekid.interfaces.ChooseKidListener;
import com.next.nlp.student.model.ParentComplexFetchParam;
import com.next.nlp.student.model.ParentListResponse;
import com.next.nlp.student.model.ParentResponse;
import com.next.nlp.student.model.RelationParentResponse;
import com.next.nlp.student.model.StudentResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mitetec.networklibrary.client.RetrofitBuilder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the kids of the signed-in parent and reports them to its listener.
 */
public class ChooseKidModel {

    private final Context mContext;
    private final ChooseKidListener mChooseKidListener;

    public ChooseKidModel(Context context, ChooseKidListener chooseKidListener) {
        mContext = context;
        mChooseKidListener = chooseKidListener;
    }

    public void fetchKids() {
        // With no stored LUPID, the default 0 is sent as the profile id.
        long parentProfileId = SharedPreferences.Companion.getLong(SharedPrefKeys.LUPID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        // "studentRelations" asks for each parent's student relations to be included, which
        // getKids later reads.
        ParentComplexFetchParam param = new ParentComplexFetchParam(
                Collections.singletonList(parentProfileId), Collections.singletonList("studentRelations"));
        RetrofitBuilder.INSTANCE.getRetrofit().create(ChooseKidApiService.class).fetchParents(param)
                .enqueue(new Callback<ParentListResponse>() {
                    @Override
                    public void onResponse(Call<ParentListResponse> call, Response<ParentListResponse> response) {
                        // With no listener the response is dropped.
                        if (mChooseKidListener == null) return;
                        // A non-success status or an empty body counts as a failure, the same as a
                        // network error in onFailure, and no reason is passed on.
                        if (response.isSuccessful() && response.body() != null) {
                            mChooseKidListener.onKidsFetched(response.body());
                        } else {
                            mChooseKidListener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<ParentListResponse> call, Throwable t) {
                        if (mChooseKidListener != null) mChooseKidListener.onFailure();
                    }
                });
    }

    /**
     * The kids of the first parent of the response; relations without a student are left out.
     */
    public static List<StudentResponse> getKids(ParentListResponse response) {
        List<StudentResponse> kids = new ArrayList<>();
        // A null response or an empty parent list gives an empty list. Only the first parent is
        // read, even if more come back.
        if (response == null || response.getParentResponses().isEmpty()) return kids;
        ParentResponse parent = response.getParentResponses().get(0);
        for (RelationParentResponse relation : parent.getStudentRelations()) {
            // Relations without a student are skipped, so there can be fewer kids than relations.
            if (relation.getStudent() != null) kids.add(relation.getStudent());
        }
        return kids;
    }
}
