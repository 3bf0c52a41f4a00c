/*
 * Loads one student's discipline remarks and shows them in an expandable list or an error line.
 * onCreateView finds the list and error text and sets the toolbar title from the arguments.
 * onViewCreated shows the shared progress indicator and enqueues the request, and both callback
 * outcomes funnel into show, which hides the progress and picks what to display.
 */
package com.next.nlp.admin.attendence.student.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.AppConstants;
import com.next.common.fragment.BaseFragment;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.student.adapter.ExpanableStudentDisciplineAdapter;
import com.next.nlp.admin.personalinfo.student.model.DisciplineRemark;
import com.next.nlp.util.Util;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * A student's discipline remarks on their 360 page (argument userId = user-profile id), newest
 * first, each expandable, with the staff member who wrote it.
 */
public class AttendanceDisciplineFragment extends BaseFragment {

    /** The NextStudent discipline API. */
    interface DisciplineApi {
        /**
         * Relative path, resolved against the base URL of the student client that creates the
         * service; the id fills the path segment.
         */
        @GET("v1/students/{userProfileId}/discipline-remarks")
        Call<List<DisciplineRemark>> fetchDisciplineRemarks(@Path("userProfileId") Long userProfileId);
    }

    private RecyclerView mRemarksList;
    private TextView mErrorText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_discipline_remarks_fragment, container, false);
        mRemarksList = view.findViewById(R.id.expandable_student_discipline_list);
        mRemarksList.setLayoutManager(new LinearLayoutManager(getContext()));
        mErrorText = view.findViewById(R.id.error_text);
        mErrorText.setVisibility(View.GONE);
        Util.showCollapsingToolbar(false, _activity, requireArguments().getString(AppConstants.FRAGMENT_TITLE));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavigationListener.showProgress(true);
        // The "userId" argument is read with Bundle.getLong, which gives 0 when the key is absent,
        // so that id would then be requested.
        SwaggerApiClient.getStudentClient().createService(DisciplineApi.class)
                .fetchDisciplineRemarks(requireArguments().getLong("userId"))
                .enqueue(new Callback<List<DisciplineRemark>>() {
                    @Override
                    public void onResponse(Call<List<DisciplineRemark>> call, Response<List<DisciplineRemark>> response) {
                        // An unsuccessful status is passed on as null, the same as a network
                        // failure, so show treats both as a server error.
                        show(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<List<DisciplineRemark>> call, Throwable t) {
                        show(null);
                    }
                });
    }

    private void show(List<DisciplineRemark> remarks) {
        // The callback can arrive after the fragment is detached; stopping here avoids touching
        // its views and the navigation listener at that point.
        if (!isAdded()) return;
        mNavigationListener.showProgress(false);
        // null means the request failed and an empty list means the student has no remarks; each
        // case gets its own message.
        if (remarks == null || remarks.isEmpty()) {
            mErrorText.setText(remarks == null ? R.string.app_server_error_please_try_again_later : R.string.app_no_records_found);
            mErrorText.setVisibility(View.VISIBLE);
            return;
        }
        // A new adapter is built for each result rather than updating an existing one.
        ExpanableStudentDisciplineAdapter adapter = new ExpanableStudentDisciplineAdapter();
        adapter.setDisciplineResponses(remarks);
        mRemarksList.setAdapter(adapter);
    }
}
