/*
 * onViewCreated picks a role and a profile id, checks the network, shows progress and starts
 * exactly one asynchronous fetch. Both callbacks of that fetch end in showRecord, which places the
 * details page in the child container. For a student, showRecord also stores the record in
 * mStudent and adds three tabs, whose selection calls showPage. showPage splits the stored
 * relations into a parents list or a guardians list. show swaps the single child page for each of
 * these steps.
 */
package com.next.nlp.admin.personalinfo.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.AppConstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.model.bo.LoginResult;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.student.fragment.StudentParentDetailsFragment;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextstaff.api.DefaultApi;
import com.next.nlp.nextstaff.model.StaffListResponse;
import com.next.nlp.nextstaff.model.StaffResponse;
import com.next.nlp.nextstudent.api.StudentsApi;
import com.next.nlp.nextstudent.model.RelationStudentResponse;
import com.next.nlp.nextstudent.model.StudentListResponse;
import com.next.nlp.nextstudent.model.StudentResponse;
import com.next.nlp.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The personal details of a staff member or a student: the record is fetched by user-profile id,
 * then shown by UserPersonalDetailsFragment; a student's page also has the parents' and the
 * guardians' tabs (StudentParentDetailsFragment). Opened from User 360 with its arguments (userType,
 * userId), or from the home's PersonalDetails item without arguments for the signed-in staff
 * member, the student, or a parent's selected kid.
 */
public class UserPersonalInfoFragment extends BaseFragment {

    /**
     * The tabs stay hidden in onCreateView and become visible only when a student record arrives,
     * so a staff page never shows tabs.
     */
    private TabLayout mTabs;
    /**
     * showRecord sets this before it adds the tab listener, so showPage always reads a loaded
     * student.
     */
    private StudentResponse mStudent;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_personal_info, container, false);
        mTabs = view.findViewById(R.id.personal_info_tabs);
        mTabs.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Role role;
        long userProfileId;
        Bundle arguments = getArguments();
        // Any bundle that has userType takes the User 360 path. No bundle, or a bundle without
        // userType, falls back to the signed-in user. Role.valueOf throws IllegalArgumentException
        // for a name that is not a Role constant, and getLong gives 0 when userId is absent.
        if (arguments != null && arguments.getString("userType") != null) {
            role = Role.valueOf(arguments.getString("userType"));
            userProfileId = arguments.getLong("userId");
            Util.showCollapsingToolbar(false, _activity, arguments.getString(AppConstants.FRAGMENT_TITLE));
        } else {
            LoginResult login = AuthenticationManager.getInstance().getLoginResult();
            // The role is compared without regard to case, and ADMIN counts as staff. Every other
            // role, a parent included, takes the student branch and uses getLstdupid.
            // Long.parseLong throws NumberFormatException when the chosen id string is null or not
            // numeric.
            boolean staff = Role.STAFF.name().equalsIgnoreCase(login.role) || Role.ADMIN.name().equalsIgnoreCase(login.role);
            role = staff ? Role.STAFF : Role.STUDENT;
            userProfileId = Long.parseLong(staff ? login.getProfileDetails().getUserProfileId() : login.getLstdupid());
        }
        // When offline, only a snackbar appears: progress is never shown, no fetch starts, and the
        // page stays empty.
        if (!NetworkUtils.isOnline(_activity)) {
            ToastUtils.showSnackBar(view, getString(R.string.app_no_internet_connection));
            return;
        }
        // showRecord turns this progress off again, but only if the fragment is still attached
        // when the reply arrives.
        mNavigationListener.showProgress(true);
        if (role == Role.STUDENT) {
            fetchStudent(userProfileId);
        } else {
            fetchStaff(userProfileId);
        }
    }

    private void fetchStaff(long userProfileId) {
        // Every filter here is null except the one-element list holding the profile id and the two
        // numbers near the end. The call runs asynchronously, and both of its outcomes reach
        // showRecord.
        SwaggerApiClient.getStaffClient().createService(DefaultApi.class).fetchStaffs(
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                Collections.singletonList(userProfileId), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 0, 1, null
        ).enqueue(new Callback<StaffListResponse>() {
            @Override
            public void onResponse(Call<StaffListResponse> call, Response<StaffListResponse> response) {
                // A null body, a null list or an empty list becomes showRecord(null), which shows
                // the server-error snackbar. When several records come back, only the first is
                // used.
                List<StaffResponse> found = response.body() == null ? null : response.body().getStaffResponseList();
                showRecord(found == null || found.isEmpty() ? null : found.get(0));
            }

            @Override
            public void onFailure(Call<StaffListResponse> call, Throwable t) {
                showRecord(null);
            }
        });
    }

    private void fetchStudent(long userProfileId) {
        // Unlike the staff fetch, this request also passes a one-element "parents" list next to
        // the id list. The tabs later read the parents and guardians from the record's student
        // relations.
        SwaggerApiClient.getStudentClient().createService(StudentsApi.class).fetchStudents(
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, Collections.singletonList("parents"),
                Collections.singletonList(userProfileId), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 1, null
        ).enqueue(new Callback<StudentListResponse>() {
            @Override
            public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                List<StudentResponse> found = response.body() == null ? null : response.body().getStudentResponses();
                showRecord(found == null || found.isEmpty() ? null : found.get(0));
            }

            @Override
            public void onFailure(Call<StudentListResponse> call, Throwable t) {
                showRecord(null);
            }
        });
    }

    private void showRecord(Object record) {
        // A reply can arrive after the fragment is detached or its view destroyed. In that case
        // nothing is touched, not even the progress indicator.
        if (!isAdded() || getView() == null) return;
        mNavigationListener.showProgress(false);
        if (record == null) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_server_error_please_try_again_later));
            return;
        }
        // In a TabLayout, the first tab added to an empty layout becomes selected. The listener is
        // added only after the tabs, so that first selection does not call showPage; the details
        // page is shown directly below instead.
        if (record instanceof StudentResponse) {
            mStudent = (StudentResponse) record;
            mTabs.setVisibility(View.VISIBLE);
            mTabs.addTab(mTabs.newTab().setText(R.string.title_student_details));
            mTabs.addTab(mTabs.newTab().setText(R.string.title_student_parents_details));
            mTabs.addTab(mTabs.newTab().setText(R.string.title_student_guardian_details));
            mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    showPage(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
        // Staff and student records both go here. createNewInstance takes the record as an Object,
        // so the page it builds tells the two kinds apart.
        show(UserPersonalDetailsFragment.createNewInstance(record));
    }

    /** Tab 0 the student's details, 1 the parents (mother, father), 2 the guardians. */
    private void showPage(int tab) {
        if (tab == 0) {
            show(UserPersonalDetailsFragment.createNewInstance(mStudent));
            return;
        }
        // Tab 1 keeps relations whose relationship is FATHER or MOTHER. Tab 2 keeps every other
        // non-null relationship, and a relation with a null relationship appears in neither tab.
        boolean parents = tab == 1;
        List<RelationStudentResponse> relations = new ArrayList<>();
        int primary = -1;
        if (mStudent.getStudentRelations() != null) {
            for (RelationStudentResponse relation : mStudent.getStudentRelations()) {
                if (relation.getRelationship() == null) continue;
                boolean parent = relation.getRelationship() == RelationStudentResponse.RelationshipEnum.FATHER
                        || relation.getRelationship() == RelationStudentResponse.RelationshipEnum.MOTHER;
                if (parent != parents) continue;
                // primary is an index into the filtered list, with -1 meaning the primary contact
                // is not in this tab. For example, with relations MOTHER, UNCLE, FATHER and FATHER
                // as the primary contact: tab 1 gets MOTHER, FATHER with primary 1, and tab 2 gets
                // UNCLE with primary -1.
                if (mStudent.getPrimaryContact() != null && relation.getId() != null
                        && relation.getId().equals(mStudent.getPrimaryContact().getId())) {
                    primary = relations.size();
                }
                relations.add(relation);
            }
        }
        show(StudentParentDetailsFragment.createNewInstance(relations, primary,
                parents ? StudentParentDetailsFragment.PARENT : StudentParentDetailsFragment.GUARDIAN));
    }

    private void show(Fragment page) {
        // replace removes the current page, and commitNow runs the transaction before returning,
        // so the new page is in place as soon as show returns.
        getChildFragmentManager().beginTransaction().replace(R.id.personal_info_container, page).commitNow();
    }
}
