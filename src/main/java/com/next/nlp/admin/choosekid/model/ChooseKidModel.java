/*
 * Fetches a parent's linked students and the academic sessions for stored ids, and keeps the kid
 * the user picked. Both fetches run asynchronously through Retrofit's enqueue and report back only
 * through the ChooseKidListener given to the constructor: onKidsFetched or
 * onAcademicSessionsFetched on success, onFailure for a non-success response or a transport error.
 * getKids then turns the parent list into a flat student list. Every constructor call stores the
 * new object in a static field, so getInstance hands later callers the last model made, including
 * its selected kid.
 */
package com.next.nlp.admin.choosekid.model;

import android.content.Context;

import com.next.common.constants.AppContstants;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Utils;
import com.next.nlp.admin.choosekid.interfaces.ChooseKidListener;
import com.next.nlp.nextacademics.api.AcademicSessionApi;
import com.next.nlp.nextacademics.model.AcademicSessionResponse;
import com.next.nlp.nextstudent.api.ParentsApi;
import com.next.nlp.nextstudent.model.ParentListResponse;
import com.next.nlp.nextstudent.model.ParentResponse;
import com.next.nlp.nextstudent.model.RelationParentResponse;
import com.next.nlp.nextstudent.model.StudentComplexFetchRequest;
import com.next.nlp.nextstudent.model.StudentShortResponse;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <h1>ChooseKidModel</h1>
 * ChooseKidModel fetches the kids of a parent and their academic sessions
 * and passes the results to its ChooseKidListener
 */
public class ChooseKidModel {

    private Context mContext;
    private ParentsApi mNextStudentService;
    /**
     * Shared across the whole process; each constructor call overwrites it with the newest model,
     * and getInstance returns it.
     */
    private static ChooseKidModel mChooseKidModel;
    private ChooseKidListener mChooseKidListener;
    /**
     * Null until setSelectedKid is called; nothing in this class fills it from fetched data.
     */
    private StudentShortResponse mSelectedKid;

    /**
     * Returns the stored model when one exists, ignoring both arguments in that case; otherwise
     * constructs one, which stores itself.
     */
    private static ChooseKidModel createInstance(Context context,
                                                 ChooseKidListener chooseKidListener) {
        if (mChooseKidModel == null)
            mChooseKidModel = new ChooseKidModel(context, chooseKidListener);
        return mChooseKidModel;
    }

    /**
     * Replaces any earlier model held in the static field, then builds the parents service from
     * the student API client.
     */
    public ChooseKidModel(Context mContext, ChooseKidListener mChooseKidListener) {
        this.mContext = mContext;
        this.mChooseKidListener = mChooseKidListener;
        mChooseKidModel = this;
        mNextStudentService = SwaggerApiClient.getStudentClient()
                .createService(ParentsApi.class);
    }

    /**
     * Requests parents for one user profile id, read from shared preferences under LPID, and asks
     * the server to include "students" data. The result arrives later, through onKidsFetched or
     * onFailure on the listener.
     */
    public void fetchKids() {

        List<String> securityPolicies = new ArrayList<>(1);
        securityPolicies.add("students");

        List<Long> organizationRelationsIds = new ArrayList<>(1);
        organizationRelationsIds.add(SharedPrefUtil.getLong(AppContstants.LPID));

        Call<ParentListResponse> listParentsCall = mNextStudentService.fetchParents(
                new StudentComplexFetchRequest().userProfileIds(organizationRelationsIds).fetch(securityPolicies));
        listParentsCall.enqueue(new Callback<ParentListResponse>() {
            @Override
            public void onResponse(Call<ParentListResponse> call,
                                   Response<ParentListResponse> response) {
                // A non-success HTTP status is reported as a plain failure, and the body is not
                // read.
                if (!response.isSuccessful()) {
                    if (!Utils.isNull(mChooseKidListener))
                        mChooseKidListener.onFailure();
                    return;
                }
                ParentListResponse parentListResponse = response.body();
                if (!Utils.isNull(mChooseKidListener))
                    mChooseKidListener.onKidsFetched(parentListResponse);
            }

            @Override
            public void onFailure(Call<ParentListResponse> call, Throwable t) {
                if (!Utils.isNull(mChooseKidListener))
                    mChooseKidListener.onFailure();
            }
        });
    }

    /**
     * Builds a new academics service on every call and passes three ids from shared preferences,
     * under LBID, LASID and LUID, followed by ten null optional arguments.
     */
    public void getAcademicSessionsForKid() {
        AcademicSessionApi mNextAcademicService = SwaggerApiClient.getAcademicsClient()
                .createService(AcademicSessionApi.class);
        Call<List<AcademicSessionResponse>> fetchAcademicSessionsCall =
                mNextAcademicService.fetchAcademicSessions(SharedPrefUtil.getLong(AppContstants.LBID),
                        SharedPrefUtil.getLong(AppContstants.LASID),
                        SharedPrefUtil.getLong(AppContstants.LUID), null, null,
                        null, null, null, null, null, null, null, null);
        fetchAcademicSessionsCall.enqueue(new Callback<List<AcademicSessionResponse>>() {
            @Override
            public void onResponse(Call<List<AcademicSessionResponse>> call,
                                   Response<List<AcademicSessionResponse>> response) {
                System.out.println(response.body());
                if (!response.isSuccessful()) {
                    if (!Utils.isNull(mChooseKidListener))
                        mChooseKidListener.onFailure();
                    return;
                }
                List<AcademicSessionResponse> academicSessionList = response.body();
                if (!Utils.isNull(mChooseKidListener))
                    mChooseKidListener.onAcademicSessionsFetched(academicSessionList);
            }

            @Override
            public void onFailure(Call<List<AcademicSessionResponse>> call, Throwable t) {
                // The listener gets no detail about the error; only the printed stack trace keeps
                // it.
                t.printStackTrace();
                if (!Utils.isNull(mChooseKidListener))
                    mChooseKidListener.onFailure();
            }
        });
    }

    /**
     * Reads only the first parent. It returns null, not an empty list, when there are no parents
     * or that parent has no relations. Relations without a student are skipped, so relations [A,
     * no student, B] give [A, B], and a list whose relations all lack students gives an empty
     * list. The response and its lists must not be null.
     */
    public List<StudentShortResponse> getKids(ParentListResponse parentListResponse) {
        List<ParentResponse> parentResponseList = parentListResponse.getParentResponses();
        if (parentResponseList.size() == 0)
            return null;
        ParentResponse parentResponse = parentResponseList.get(0);
        List<RelationParentResponse> relationParentResponseList =
                parentResponse.getStudentRelations();
        if (relationParentResponseList.size() == 0)
            return null;
        List<StudentShortResponse> studentList = new ArrayList<StudentShortResponse>();
        for (RelationParentResponse relationParentResponse : relationParentResponseList) {
            StudentShortResponse student = relationParentResponse.getStudent();
            if (student == null)
                continue;
            studentList.add(student);
        }
        return studentList;
    }

    public void setSelectedKid(StudentShortResponse mSelectedKid) {
        this.mSelectedKid = mSelectedKid;
    }

    public StudentShortResponse getSelectedKid() {
        return mSelectedKid;
    }

    /**
     * Returns the model made last (each constructor call stores itself here), or null before any
     * is made.
     */
    public static ChooseKidModel getInstance() {
        return mChooseKidModel;
    }
}
