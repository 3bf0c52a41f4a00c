/*
 * Fetches the current month's day-wise attendance for the id kept in shared preferences and fills
 * a summary card from it. onViewCreated works out the month's first and last day, shows the
 * loading bar and enqueues the request. The callback passes a successful body to showMonth and
 * anything else to showError. The binding is the only shared state: it is set in onCreateView and
 * cleared in onDestroyView, and both callback paths check it first.
 */
package com.next.nlp.admin.attendence.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.constants.AppContstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Utils;
import com.next.nlp.R;
import com.next.nlp.databinding.FragmentMonthlyAttendanceBinding;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.StudentDayAttendanceResponse;
import com.next.nlp.util.Util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A parent's "My attendance": the selected kid's day-wise attendance for the current month (the
 * days marked, the days attended by the statuses' weightage, the percentage and the days absent).
 */
public class ParentAttendanceHomeFragment extends BaseFragment {

    public enum ScreenType {CURRENT_MONTH}

    private ScreenType screenType = ScreenType.CURRENT_MONTH;
    private FragmentMonthlyAttendanceBinding binding;

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMonthlyAttendanceBinding.inflate(inflater, container, false);
        Util.showCollapsingToolbar(false, _activity, getString(R.string.attendance_month_title));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // from keeps today's time of day and only moves to the 1st; to is its clone moved to the
        // month's last day, so in a 30-day month the range runs from the 1st to the 30th.
        Calendar from = Calendar.getInstance();
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = (Calendar) from.clone();
        to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        binding.monthName.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(from.getTime()));
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.error.setVisibility(View.GONE);
        SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class)
                .fetchStudentDayAttendances(SharedPrefUtil.getLong(AppContstants.LSTUID), from.getTime(), to.getTime())
                .enqueue(new Callback<List<StudentDayAttendanceResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<StudentDayAttendanceResponse>> call, @NonNull Response<List<StudentDayAttendanceResponse>> response) {
                        // onDestroyView clears the binding, so a reply that arrives after the view
                        // is torn down is dropped here.
                        if (binding == null) return;
                        if (response.isSuccessful() && response.body() != null) {
                            showMonth(response.body());
                            return;
                        }
                        // The generic message stays when there is no error body or reading it
                        // throws; otherwise the server's parsed error text replaces it.
                        String message = getString(R.string.app_something_went_wrong_try_again_later);
                        try {
                            if (response.errorBody() != null) message = Utils.parseErrorResponse(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        showError(message);
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<StudentDayAttendanceResponse>> call, @NonNull Throwable t) {
                        // Every transport failure is shown as no connection, whatever the
                        // throwable was.
                        if (binding != null) showError(getString(R.string.app_no_internet_connection));
                    }
                });
    }

    private void showMonth(List<StudentDayAttendanceResponse> days) {
        binding.loadingBar.setVisibility(View.GONE);
        // An empty list means nothing was marked this month; returning here also keeps the
        // percentage below from dividing by zero.
        if (days.isEmpty()) {
            showError(getString(R.string.attendance_month_not_marked));
            return;
        }
        binding.cardView.setVisibility(View.VISIBLE);
        // Each day's status weightage is summed as days attended, so a fractional weight counts as
        // part of a day; a day with weightage 0 is listed as absent by its date, e.g. "05 Mar".
        double attended = 0;
        List<String> absent = new ArrayList<>();
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        for (StudentDayAttendanceResponse day : days) {
            double weightage = day.getAttendanceStatus().getWeightage();
            attended += weightage;
            if (weightage == 0) absent.add(dayFormat.format(day.getDate()));
        }
        binding.presentText.setText(R.string.attendance_month_attended);
        binding.presentTextValue.setText(formatDays(attended));
        binding.totalText.setText(R.string.attendance_month_marked);
        binding.totalTextValue.setText(String.valueOf(days.size()));
        // Worked example: 20 marked days with 18.5 attended give 18.5 * 100 / 20 = 92.5, which
        // Math.round makes 93, shown as "93%" and set on the progress bar.
        int percentage = (int) Math.round(attended * 100 / days.size());
        binding.attendanceProgress.setProgress(percentage);
        binding.percentageText.setText(String.format(Locale.getDefault(), "%d%%", percentage));
        binding.absentSummaryText.setText(absent.isEmpty() ? ""
                : getString(R.string.attendance_month_absent_on, android.text.TextUtils.join(", ", absent)));
    }

    /**
     * Whole counts drop the fraction, so 18.0 shows as "18" while 18.5 stays "18.5".
     */
    private static String formatDays(double days) {
        return days == Math.floor(days) ? String.valueOf((long) days) : String.valueOf(days);
    }

    /**
     * Hides the loader and the card and shows the message; used both for failures and for a month
     * with no records.
     */
    private void showError(String message) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.error.setVisibility(View.VISIBLE);
        binding.error.setText(message);
        binding.cardView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the pending callback's null check can tell that the view is gone.
        binding = null;
    }
}
