/*
 * Works on three collections kept in step by position: mStudents holds the loaded students,
 * mSelected the positions currently selected, and mMarked the positions with an unsaved status or
 * remark. onViewCreated fetches the status chips, then the subject-teacher setting, then the
 * accessible sections, and shows the first section. showSection reloads the students and resets
 * both sets. Status taps move selected positions into mMarked, and remarks add their position too.
 * submit sends one request per marked position. Every call goes through ApiCallback, and
 * invalidateOptionsMenu after each change refreshes Done and Roll call.
 */
package com.next.nlp.admin.attendence.staff.markattendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitetec.erpmodules.common.model.ClassSection;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.ApplicationCommon;
import com.next.common.fragment.BaseFragment;
import com.next.common.model.bo.DataState;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.attendence.staff.markattendance.adapters.StudentMarkAttendanceAdapter;
import com.next.nlp.admin.attendence.staff.markattendance.interfaces.StudentSelectedListener;
import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal;
import com.next.nlp.admin.attendence.staff.markattendance.viewmodel.AttendanceViewModel;
import com.next.nlp.admin.attendence.staff.rollcall.adapters.CustomAttendanceAdapter;
import com.next.nlp.admin.attendence.staff.rollcall.fragment.EditRemarksBottomSheetDialog;
import com.next.nlp.admin.attendence.staff.rollcall.fragment.RollCallFragment;
import com.next.nlp.databinding.FragmentMarkAttendanceBinding;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.Response;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Marks today's attendance of a class-section, day-wise: the sections the staff member may mark
 * (subject-teacher sections only when the school lets subject teachers mark), the students with
 * their saved marks and leaves. Selected students (long press or tap, or Select all) take the
 * status tapped below the list; Done saves the marked students. The roll-call item opens the same
 * section one card per student (RollCallFragment).
 */
public class MarkAttendanceFragment extends BaseFragment implements StudentSelectedListener {

    /**
     * Null between onDestroyView and the next onCreateView; ApiCallback checks it before touching
     * views.
     */
    private FragmentMarkAttendanceBinding binding;
    private AttendanceViewModel viewModel;
    private DefaultApi attendanceApi;
    private final List<ClassSection> mSections = new ArrayList<>();
    private ClassSection mSection;
    /**
     * Each entry is created with its index as its position, so a position reported by the adapter
     * indexes this list directly.
     */
    private final List<StudentMarkAttendanceModal> mStudents = new ArrayList<>();
    /**
     * A TreeSet keeps positions unique and ascending, so selecting a student twice adds nothing.
     */
    private final Set<Integer> mSelected = new TreeSet<>();
    /**
     * Drives the Done item, which is enabled only while this set is non-empty.
     */
    private final Set<Integer> mMarked = new TreeSet<>();
    private StudentMarkAttendanceAdapter mAdapter;
    /**
     * Fixed when the fragment is created. The fetch, the save and the roll call all use this same
     * instant, even after midnight passes.
     */
    private final Date date = new Date();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMarkAttendanceBinding.inflate(inflater, container, false);
        // Activity-scoped, so this view model is shared with other fragments of the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AttendanceViewModel.class);
        attendanceApi = SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Month names are always in English, whatever the device locale.
        binding.selectedDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date));
        // The period choice is hidden because this screen marks the whole day.
        binding.periodListLayout.getRoot().setVisibility(View.GONE);
        binding.studentsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.attendanceMarksList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.selectAll.setText(R.string.app_select_all);
        binding.selectAll.setOnClickListener(v -> selectAll());
        binding.filterText.setOnClickListener(v -> pickSection());
        attendanceApi.fetchAttendanceStatuses().enqueue(new ApiCallback<List<AttendanceStatusResponse>>() {
            @Override
            void onData(List<AttendanceStatusResponse> statuses) {
                // Tapping a status chip marks every selected student with that status.
                binding.attendanceMarksList.setAdapter(new CustomAttendanceAdapter(statuses, null,
                        item -> markSelected((AttendanceStatusResponse) item)));
            }
        });
        viewModel.getAdminSettingsForSubjTeacher().observe(getViewLifecycleOwner(), setting -> {
            // A failed request, or any value other than TRUE, counts as not allowed, so true is
            // passed below.
            boolean subjectTeachersMark = setting.getStatus() == DataState.Status.SUCCESS && Boolean.TRUE.equals(setting.getData());
            // The staff id is the login's profile id string, parsed as a long.
            long staffId = Long.parseLong(ApplicationCommon.getInstance().getProductLoginResult().getProfileDetails().id);
            viewModel.getAccessibleClassSections(staffId, !subjectTeachersMark).observe(getViewLifecycleOwner(), state -> {
                // A failed, unfinished or empty result stops here. ERROR shows the service's
                // message; any other case shows "no students found".
                if (state.getStatus() != DataState.Status.SUCCESS || state.getData() == null || state.getData().isEmpty()) {
                    showError(state.getStatus() == DataState.Status.ERROR ? state.getErrorMessage() : getString(R.string.app_no_students_found));
                    return;
                }
                mSections.clear();
                mSections.addAll(state.getData());
                // The first accessible section is loaded by default; pickSection can switch later.
                showSection(mSections.get(0));
            });
        });
    }

    /**
     * Class and section names joined by a space, used both in the filter text and in the picker.
     */
    private static String nameOf(ClassSection section) {
        return section.getClassName() + " " + section.getSectionName();
    }

    private void pickSection() {
        String[] names = new String[mSections.size()];
        for (int i = 0; i < names.length; i++) names[i] = nameOf(mSections.get(i));
        // The picker's index maps straight to mSections because the names were built in the same
        // order.
        new AlertDialog.Builder(requireContext()).setItems(names, (dialog, which) -> showSection(mSections.get(which))).show();
    }

    private void showSection(ClassSection section) {
        // Set before the fetch, so the roll-call item targets the chosen section even while its
        // students load.
        mSection = section;
        binding.filterText.setText(nameOf(section));
        attendanceApi.fetchStudentAttendances(section.getClassId(), section.getSectionId(), date).enqueue(new ApiCallback<List<StudentAttendanceResponse>>() {
            @Override
            void onData(List<StudentAttendanceResponse> students) {
                // Switching sections drops any unsaved marks and selections of the previous one.
                mStudents.clear();
                mSelected.clear();
                mMarked.clear();
                for (int i = 0; i < students.size(); i++) mStudents.add(new StudentMarkAttendanceModal(students.get(i), i));
                // The empty message is set on every load but shown only for an empty class.
                binding.errText.setVisibility(mStudents.isEmpty() ? View.VISIBLE : View.GONE);
                binding.errText.setText(R.string.app_no_students_found);
                binding.studentCount.setText(String.valueOf(mStudents.size()));
                // A new adapter is built per load, with this fragment as its selection listener.
                mAdapter = new StudentMarkAttendanceAdapter(mStudents, MarkAttendanceFragment.this, false, requireActivity());
                binding.studentsList.setAdapter(mAdapter);
                // Re-runs onPrepareOptionsMenu: Roll call becomes enabled and Done disabled, since
                // mMarked was just cleared.
                requireActivity().invalidateOptionsMenu();
            }
        });
    }

    private void showError(String message) {
        binding.errText.setVisibility(View.VISIBLE);
        binding.errText.setText(message);
    }

    /** Selects every student not on an approved leave. */
    private void selectAll() {
        for (StudentMarkAttendanceModal student : mStudents) {
            // Students with leave details are left unselected. Example: of 30 students with 2 on
            // leave, 28 are selected.
            if (student.getStudentAttendanceResponse().getLeaveDetailsResponse() != null) continue;
            student.setSelected(true);
            mSelected.add(student.getPosition());
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private void markSelected(AttendanceStatusResponse status) {
        if (mSelected.isEmpty()) {
            ToastUtils.showToast(requireContext(), getString(R.string.app_select_students_to_mark));
            return;
        }
        // Example: with positions 2 and 5 selected, tapping Present marks both, deselects them and
        // adds them to mMarked, leaving the selection empty.
        for (int position : mSelected) {
            mStudents.get(position).setMarkedAttendanceStatus(status);
            mStudents.get(position).setSelected(false);
            mMarked.add(position);
        }
        mSelected.clear();
        // mSelected can only be non-empty after showSection has built mAdapter, so the adapter is
        // set here.
        mAdapter.notifyDataSetChanged();
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void onStudentSelected(boolean isSelected, int originPos) {
        // Kept in step with the adapter's selection; positions are the ones assigned in
        // showSection.
        if (isSelected) mSelected.add(originPos);
        else mSelected.remove(originPos);
    }

    @Override
    public void onAddRemarks(int originPos) {
        StudentMarkAttendanceModal student = mStudents.get(originPos);
        new EditRemarksBottomSheetDialog(student.getStudentAttendanceResponse(), student.getMarkedAttendanceStatus(), originPos, (remarks, remarksWithType) -> {
            student.getStudentAttendanceResponse().setRemarks(remarks);
            student.getStudentAttendanceResponse().studentAttendanceRemarksList = remarksWithType;
            // A remark alone marks the student for saving, so Done saves it even without a new
            // status.
            mMarked.add(originPos);
            mAdapter.notifyItemChanged(originPos);
            requireActivity().invalidateOptionsMenu();
            // The listener is a Kotlin function type, so the Java lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        }).show(getChildFragmentManager(), EditRemarksBottomSheetDialog.class.getSimpleName());
    }

    /** Period-wise marks are taken in the roll call; this list marks the day. */
    @Override
    public void onPeriodWiseAttendanceMark(int originPos, StudentAttendanceResponse.InnerEnum status) {
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Roll call has no show-as-action flag, so it goes to the overflow; Done always stays on
        // the bar.
        menu.add(Menu.NONE, R.id.mark_attendance_roll_call, Menu.NONE, R.string.app_roll_call);
        menu.add(Menu.NONE, R.id.roll_call_done, Menu.NONE, R.string.app_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        MenuItem done = menu.findItem(R.id.roll_call_done);
        // Done needs at least one marked student, and Roll call needs a section.
        if (done != null) done.setEnabled(!mMarked.isEmpty());
        MenuItem rollCall = menu.findItem(R.id.mark_attendance_roll_call);
        if (rollCall != null) rollCall.setEnabled(mSection != null);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The same conditions are checked again here in case the menu wasn't refreshed.
        if (item.getItemId() == R.id.roll_call_done && !mMarked.isEmpty()) {
            submit();
            return true;
        }
        if (item.getItemId() == R.id.mark_attendance_roll_call && mSection != null) {
            RollCallFragment rollCall = new RollCallFragment();
            Bundle args = new Bundle();
            args.putLong(RollCallFragment.CLASS_ID, mSection.getClassId());
            args.putLong(RollCallFragment.SECTION_ID, mSection.getSectionId());
            args.putLong(RollCallFragment.DATE, date.getTime());
            rollCall.setArguments(args);
            // Replaces this fragment in its own container and adds to the back stack, so back
            // returns here and onViewCreated loads the students again.
            getParentFragmentManager().beginTransaction().replace(getId(), rollCall).addToBackStack(null).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        // Only the student id, marked status and remarks are sent, each in a new request object
        // rather than the loaded response.
        List<StudentAttendanceResponse> requests = new ArrayList<>();
        for (int position : mMarked) {
            StudentAttendanceResponse student = mStudents.get(position).getStudentAttendanceResponse();
            StudentAttendanceResponse request = new StudentAttendanceResponse();
            request.setStudentId(student.getStudentResponse().getId());
            request.setAttendanceStatus(mStudents.get(position).getMarkedAttendanceStatus());
            request.setRemarks(student.getRemarks());
            request.studentAttendanceRemarksList = student.studentAttendanceRemarksList;
            requests.add(request);
        }
        // Saved for the same class, section and date the students were loaded for.
        attendanceApi.updateStudentAttendances(mSection.getClassId(), mSection.getSectionId(), date, requests).enqueue(new ApiCallback<Response>() {
            @Override
            void onData(Response response) {
                // Clearing mMarked disables Done; the marks stay on screen as saved.
                mMarked.clear();
                requireActivity().invalidateOptionsMenu();
                ToastUtils.showToast(requireContext(), getString(R.string.app_attendance_saved));
            }
        });
    }

    /** Retrofit callback that hands a body on, or shows the service's error message. */
    private abstract class ApiCallback<T> implements Callback<T> {

        abstract void onData(T data);

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull retrofit2.Response<T> response) {
            // Results arriving after onDestroyView are dropped, because the views may no longer
            // exist.
            if (binding == null) return;
            // A non-2xx response or a null body shows the generic message, so onData never
            // receives null.
            if (response.isSuccessful() && response.body() != null) onData(response.body());
            else ToastUtils.showToast(requireContext(), getString(R.string.app_something_went_wrong_try_again_later));
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            // A network failure shows the throwable's own message.
            if (binding != null) ToastUtils.showToast(requireContext(), t.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and makes pending ApiCallbacks ignore their results.
        binding = null;
    }
}
