/*
 * Loads in a chain, each step started from the previous one's callback: statuses, then the class's
 * periods (period-wise only), then the day's students. It rebuilds the card pager whenever the
 * students or the chosen period change. Cards report marks through OnStudentMarkedListener, and
 * each marked position goes into a sorted set that the Done menu item submits. Day-wise saves call
 * the API directly, while period-wise saves go through the activity-scoped AttendanceViewModel,
 * which also holds the chosen period and the marks made on the cards for it. Both paths end in
 * onSubmitted, which leaves the screen on success or re-enables Done on error.
 */
package com.next.nlp.admin.attendence.staff.rollcall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.fragment.BaseFragment;
import com.next.common.model.bo.DataState;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;
import com.next.common.utils.ToastUtils;
import com.next.common.utils.Utils;
import com.next.nlp.R;
import com.next.nlp.admin.attendence.staff.markattendance.adapters.AttendancePeriodAdapter;
import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal;
import com.next.nlp.admin.attendence.staff.markattendance.viewmodel.AttendanceViewModel;
import com.next.nlp.admin.attendence.staff.rollcall.adapters.RollCallCardAdapter;
import com.next.nlp.admin.attendence.staff.rollcall.interfaces.OnStudentMarkedListener;
import com.next.nlp.databinding.ActivityRollCallBinding;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.PeriodWiseGroupPeriodsResponse;
import com.next.nlp.nextattendance.model.Response;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;

import java.io.IOException;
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
 * Roll call of a class-section on a day: one card per student in a pager. A marked card moves on
 * to the next student; Done saves the marked students, day-wise (status and remarks) or, in
 * period-wise mode, for the period chosen in the chips above. Arguments: CLASS_ID, SECTION_ID,
 * DATE (epoch ms) and IS_PERIOD_WISE_MODE.
 */
public class RollCallFragment extends BaseFragment implements OnStudentMarkedListener {

    /**
     * Read in onCreateView; Bundle.getLong gives 0 for a missing CLASS_ID or SECTION_ID.
     */
    public static final String CLASS_ID = "classId";
    public static final String SECTION_ID = "sectionId";
    public static final String DATE = "date";
    public static final String IS_PERIOD_WISE_MODE = "isPeriodWiseMode";

    public enum STATUS {PRESENT, ABSENT, CUSTOM}

    /** A student with remarks but no mark: the pager is held on this card until it is marked. */
    public Integer positionToStopViewPager;

    private ActivityRollCallBinding binding;
    private AttendanceViewModel viewModel;
    private DefaultApi attendanceApi;
    private RollCallCardAdapter mAdapter;
    private final List<StudentMarkAttendanceModal> mStudents = new ArrayList<>();
    private final List<AttendanceStatusResponse> mStatuses = new ArrayList<>();
    private final List<AttendanceStatusResponse> mCustomStatuses = new ArrayList<>();
    /**
     * A TreeSet, so submit walks students in list order and a student marked several times is
     * saved once.
     */
    private final Set<Integer> mMarkedPositions = new TreeSet<>();
    /**
     * Read by onPrepareOptionsMenu after each invalidateOptionsMenu.
     */
    private boolean mDoneEnabled;
    private boolean isPeriodWiseMode;
    private Long classId;
    private Long sectionId;
    private Date date;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityRollCallBinding.inflate(inflater, container, false);
        // Held at activity scope, so the period list, selected period and card marks outlive this
        // fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(AttendanceViewModel.class);
        attendanceApi = SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class);
        Bundle args = requireArguments();
        classId = args.getLong(CLASS_ID);
        sectionId = args.getLong(SECTION_ID);
        // With no DATE argument the roll call is for the current moment.
        date = new Date(args.getLong(DATE, System.currentTimeMillis()));
        isPeriodWiseMode = args.getBoolean(IS_PERIOD_WISE_MODE, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language.
        binding.selectedDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date));
        binding.periodListLayout.getRoot().setVisibility(isPeriodWiseMode ? View.VISIBLE : View.GONE);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // While a card is pinned, any page change other than to that card snaps back to
                // it. The setCurrentItem call fires this listener again for the pinned position,
                // where the check fails and the loop stops.
                if (positionToStopViewPager != null && positionToStopViewPager != position) {
                    int stop = positionToStopViewPager;
                    binding.viewpager.setCurrentItem(stop);
                    ((RollCallCardFragment) mAdapter.instantiateItem(binding.viewpager, stop)).doAnimation(requireContext());
                }
            }
        });
        // Nothing is shown until the chain reaches showStudents.
        loadStatuses();
    }

    private void loadStatuses() {
        attendanceApi.fetchAttendanceStatuses().enqueue(new ApiCallback<List<AttendanceStatusResponse>>() {
            @Override
            void onData(List<AttendanceStatusResponse> statuses) {
                // Each list is cleared before filling, so a repeated load doesn't duplicate
                // statuses.
                mStatuses.clear();
                mStatuses.addAll(statuses);
                mCustomStatuses.clear();
                // Present and Absent lead the list; the school's own statuses follow.
                if (statuses.size() > 2) mCustomStatuses.addAll(statuses.subList(2, statuses.size()));
                // Students load only after statuses, so the cards are built with a filled status
                // list.
                if (isPeriodWiseMode) loadPeriods();
                else loadStudents();
            }
        });
    }

    private void loadPeriods() {
        attendanceApi.fetchPeriodWiseGroupPeriods(classId).enqueue(new ApiCallback<List<PeriodWiseGroupPeriodsResponse>>() {
            @Override
            void onData(List<PeriodWiseGroupPeriodsResponse> periods) {
                viewModel.setPeriodList(periods);
                // -1 means no period chosen yet; submit refuses to save until a chip sets a real
                // id.
                viewModel.setSelectedPeriodId(-1L);
                binding.periodListLayout.periodRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                // The Kotlin lambda expects a Unit result, hence the explicit kotlin.Unit.INSTANCE
                // return.
                binding.periodListLayout.periodRecyclerView.setAdapter(new AttendancePeriodAdapter(requireActivity(), period -> {
                    onPeriodSelected(period);
                    return kotlin.Unit.INSTANCE;
                }));
                // The explanation popup appears unless the user opted out; the flag is read in
                // global preference mode.
                if (!SharedPreferences.Companion.getBoolean(SharedPrefKeys.DONT_SHOW_PERIOD_WISE_POPUP, false, SharedPreferences.SharedPrefMode.GLOBAL)) {
                    viewModel.showPeriodWiseAttendancePopup(requireContext(), true);
                }
                loadStudents();
            }
        });
    }

    private void onPeriodSelected(PeriodWiseGroupPeriodsResponse period) {
        // Tapping the chip already chosen changes nothing.
        if (period.getAttendancePeriodId() == viewModel.getSelectedPeriodId()) return;
        // Switching periods discards the card marks for the current one, so when any exist the
        // user is asked first and the switch happens only if the dialog runs its callback.
        if (viewModel.getMarkedPeriodWiseAttendanceMap().isEmpty()) {
            selectPeriod(period);
        } else {
            viewModel.showPeriodWiseAttendanceLostDialog(requireContext(), () -> {
                selectPeriod(period);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private void selectPeriod(PeriodWiseGroupPeriodsResponse period) {
        // Marks are cleared before the id changes, so no mark carries over to another period.
        viewModel.getMarkedPeriodWiseAttendanceMap().clear();
        viewModel.setSelectedPeriodId(period.getAttendancePeriodId());
        // Redraws the chips so the new choice shows as selected.
        binding.periodListLayout.periodRecyclerView.getAdapter().notifyDataSetChanged();
        showStudents();
    }

    private void loadStudents() {
        attendanceApi.fetchStudentAttendances(classId, sectionId, date).enqueue(new ApiCallback<List<StudentAttendanceResponse>>() {
            @Override
            void onData(List<StudentAttendanceResponse> students) {
                mStudents.clear();
                // Each model keeps its index i in the full list; the cards and mMarkedPositions
                // use that index.
                for (int i = 0; i < students.size(); i++) {
                    mStudents.add(new StudentMarkAttendanceModal(students.get(i), i));
                }
                showStudents();
            }
        });
    }

    private void showStudents() {
        // Each rebuild resets the marked positions and the pin, and Done stays off until a card is
        // marked again.
        mMarkedPositions.clear();
        positionToStopViewPager = null;
        setDoneEnabled(false);
        if (mStudents.isEmpty()) {
            showError(getString(R.string.app_no_students_found));
            return;
        }
        binding.errText.setVisibility(View.GONE);
        binding.viewpager.setVisibility(View.VISIBLE);
        // A new adapter is made on each call, on the child fragment manager, so the cards belong
        // to this fragment.
        mAdapter = new RollCallCardAdapter(getChildFragmentManager(), mStudents, mStatuses, mCustomStatuses, this, binding.viewpager, isPeriodWiseMode);
        binding.viewpager.setAdapter(mAdapter);
        updateMarkedCount();
    }

    private void showError(String message) {
        binding.viewpager.setVisibility(View.GONE);
        binding.errText.setVisibility(View.VISIBLE);
        binding.errText.setText(message);
    }

    private void updateMarkedCount() {
        int marked = 0;
        if (isPeriodWiseMode) {
            // The period's saved marks, overridden by those made on the cards since.
            String period = String.valueOf(viewModel.getSelectedPeriodId());
            for (StudentMarkAttendanceModal student : mStudents) {
                StudentAttendanceResponse response = student.getStudentAttendanceResponse();
                // Example: with 30 students, 10 saved PRESENT for this period, 2 of those changed
                // to ABSENT on cards and 3 unsaved students marked, the count is 10 + 3 = 13 of
                // 30. Statuses other than PRESENT and ABSENT don't count.
                StudentAttendanceResponse.InnerEnum status = viewModel.getMarkedPeriodWiseAttendanceMap().get(response.getStudentResponse().getId());
                // Saved period marks are keyed by the period id as a string.
                if (status == null && response.getPeriodWiseAttendanceResponse() != null) status = response.getPeriodWiseAttendanceResponse().get(period);
                if (status == StudentAttendanceResponse.InnerEnum.PRESENT || status == StudentAttendanceResponse.InnerEnum.ABSENT) marked++;
            }
            binding.markedCount.setText(String.format(getString(R.string.app_marked_out_of), marked, mStudents.size()));
            return;
        }
        for (StudentMarkAttendanceModal student : mStudents) {
            AttendanceStatusResponse status = student.getMarkedAttendanceStatus();
            // Any status not named Not Marked (in any case) counts; a null status does not.
            if (status != null && !"Not Marked".equalsIgnoreCase(status.getName())) marked++;
        }
        binding.markedCount.setText(String.format(getString(R.string.app_marked_out_of), marked, mStudents.size()));
    }

    @Override
    public void onStudentClicked(boolean marked, int position, STATUS status) {
        // After the view is destroyed, reports from cards are ignored.
        if (binding == null) return;
        // An unmarked report leaves Done alone but can still advance the pager.
        if (marked) enableDoneButton(position);
        int next = position + 1;
        // Advances only when no card is pinned, a next card exists and the reporting card is the
        // one showing. With 5 students a mark on position 3 moves to 4, while a mark on position 4
        // stays, since 5 is not below getCount().
        if (positionToStopViewPager == null && next < mAdapter.getCount() && binding.viewpager.getCurrentItem() == position) {
            ((RollCallCardFragment) mAdapter.instantiateItem(binding.viewpager, position)).dismissCustomAttendancePopup();
            binding.viewpager.setCurrentItem(next, true);
        }
    }

    /** A student at this position now has something to save: a mark, or remarks beside one. */
    public void enableDoneButton(int position) {
        // The count is recomputed from every student, not from this set's size.
        mMarkedPositions.add(position);
        updateMarkedCount();
        setDoneEnabled(true);
    }

    private void setDoneEnabled(boolean enabled) {
        mDoneEnabled = enabled;
        // invalidateOptionsMenu makes the menu call onPrepareOptionsMenu, which applies
        // mDoneEnabled.
        if (getActivity() != null) getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.roll_call_done, Menu.NONE, R.string.app_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        MenuItem done = menu.findItem(R.id.roll_call_done);
        if (done != null) done.setEnabled(mDoneEnabled);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.roll_call_done) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Saves the marked students; in period-wise mode a period must be chosen first. */
    void submit() {
        // Turning Done off before the request stops a second submit while one is in flight.
        if (!mDoneEnabled) return;
        setDoneEnabled(false);
        if (isPeriodWiseMode) {
            // Without a period, a toast asks for one and Done comes back on.
            if (viewModel.getSelectedPeriodId() == -1L) {
                ToastUtils.showToast(requireContext(), getString(R.string.app_select_period_to_mark));
                setDoneEnabled(true);
                return;
            }
            // Observed on the view's lifecycle, so a result arriving after the view is gone isn't
            // delivered.
            viewModel.submitPeriodWiseAttendance(mMarkedPositions, mStudents, classId, date)
                    .observe(getViewLifecycleOwner(), this::onSubmitted);
            return;
        }
        List<StudentAttendanceResponse> requests = new ArrayList<>();
        // One request per marked position, carrying the student id, the status chosen on the card,
        // and the remarks text and remarks list from the student's model.
        for (int position : mMarkedPositions) {
            StudentMarkAttendanceModal student = mStudents.get(position);
            StudentAttendanceResponse request = new StudentAttendanceResponse();
            request.setStudentId(student.getStudentAttendanceResponse().getStudentResponse().getId());
            request.setAttendanceStatus(student.getMarkedAttendanceStatus());
            request.setRemarks(student.getStudentAttendanceResponse().getRemarks());
            request.studentAttendanceRemarksList = student.getStudentAttendanceResponse().studentAttendanceRemarksList;
            requests.add(request);
        }
        // onError is overridden so a failed save goes to onSubmitted, which keeps the pager on
        // screen, instead of the default error text.
        attendanceApi.updateStudentAttendances(classId, sectionId, date, requests).enqueue(new ApiCallback<Response>() {
            @Override
            void onData(Response response) {
                onSubmitted(new DataState<Response>().success(response));
            }

            @Override
            void onError(String message) {
                onSubmitted(new DataState<Response>().error(message));
            }
        });
    }

    private void onSubmitted(DataState<Response> state) {
        if (binding == null) return;
        if (state.getStatus() == DataState.Status.SUCCESS) {
            // Cleared in both modes, so the next roll call starts with no period marks.
            viewModel.getMarkedPeriodWiseAttendanceMap().clear();
            ToastUtils.showToast(requireContext(), getString(R.string.app_attendance_saved));
            getParentFragmentManager().popBackStack();
        } else {
            // Done comes back on so the save can be retried.
            setDoneEnabled(true);
            ToastUtils.showToast(requireContext(), state.getErrorMessage());
        }
    }

    /** Retrofit callback that hands a body on, or shows the service's error message. */
    private abstract class ApiCallback<T> implements Callback<T> {

        /**
         * Called only for a successful response with a non-null body.
         */
        abstract void onData(T data);

        /**
         * By default the pager is replaced by the error text.
         */
        void onError(String message) {
            showError(message);
        }

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull retrofit2.Response<T> response) {
            // Responses arriving after the view is destroyed are dropped.
            if (binding == null) return;
            // A success with a null body falls through to the generic message, since such a
            // response has no error body.
            if (response.isSuccessful() && response.body() != null) {
                onData(response.body());
                return;
            }
            String message = getString(R.string.app_something_went_wrong_try_again_later);
            try {
                // A parsed server message replaces the generic one; an IOException while reading
                // keeps the generic one.
                if (response.errorBody() != null) message = Utils.parseErrorResponse(response.errorBody().string());
            } catch (IOException e) {
                e.printStackTrace();
            }
            onError(message);
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            // t.getMessage() may be null, leaving the error text empty.
            if (binding != null) onError(t.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what the binding checks in callbacks and onStudentClicked rely
        // on.
        binding = null;
    }
}
