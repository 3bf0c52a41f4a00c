/*
 * Loads one staff record and lays its HR fields out as labelled rows. onViewCreated reads the
 * profile id from the arguments, shows progress and calls the staff service. Both callbacks end in
 * show, which turns a missing record into a server error and otherwise passes five rows to
 * showRows.
 */
package com.next.nlp.admin.attendence.staff.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.fragment.User360ModuleFragment;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;
import com.next.nlp.nextstaff.api.DefaultApi;
import com.next.nlp.nextstaff.model.StaffListResponse;
import com.next.nlp.nextstaff.model.StaffResponse;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A staff member's HR record on their 360 page (arguments userId = user-profile id, departmentId):
 * employee id, department, designation, joining date and status.
 */
public class HRMSHomeFragment extends User360ModuleFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing userId argument reads as 0; requireArguments throws if there are no arguments
        // at all.
        long userProfileId = requireArguments().getLong("userId");
        mNavigationListener.showProgress(true);
        // Every filter is null except the one-element list holding the profile id and the trailing
        // 0 and 1. Only the first staff in the response is used.
        SwaggerApiClient.getStaffClient().createService(DefaultApi.class).fetchStaffs(
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                Collections.singletonList(userProfileId), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 0, 1, null
        ).enqueue(new Callback<StaffListResponse>() {
            @Override
            public void onResponse(Call<StaffListResponse> call, Response<StaffListResponse> response) {
                // A null body, a null list and an empty list all become null, which show reports
                // as a server error.
                List<StaffResponse> found = response.body() == null ? null : response.body().getStaffResponseList();
                show(found == null || found.isEmpty() ? null : found.get(0));
            }

            @Override
            public void onFailure(Call<StaffListResponse> call, Throwable t) {
                // A network failure takes the same path as an empty result.
                show(null);
            }
        });
    }

    private void show(StaffResponse staff) {
        // The callback can arrive after the fragment is detached, when getString and the views can
        // no longer be used.
        if (!isAdded()) return;
        if (staff == null) {
            showError(R.string.app_server_error_please_try_again_later);
            return;
        }
        List<TitleLabelDAO> rows = new ArrayList<>();
        // The employee-id label is trimmed before display.
        rows.add(new TitleLabelDAO(staff.getEmployeeId(), getString(R.string.app_emp_id).trim(), true));
        rows.add(new TitleLabelDAO(staff.getDepartmentName(), getString(R.string.app_department), true));
        rows.add(new TitleLabelDAO(staff.getDesignation(), getString(R.string.app_designation), true));
        // Formatted in medium style for the default locale; a missing date stays null.
        rows.add(new TitleLabelDAO(staff.getJoiningDate() == null ? null
                : DateFormat.getDateInstance(DateFormat.MEDIUM).format(staff.getJoiningDate()), getString(R.string.app_joining_date), true));
        // The status enum's name is shown as it is.
        rows.add(new TitleLabelDAO(staff.getStatus() == null ? null : staff.getStatus().name(), getString(R.string.app_status), true));
        showRows(rows);
    }
}
