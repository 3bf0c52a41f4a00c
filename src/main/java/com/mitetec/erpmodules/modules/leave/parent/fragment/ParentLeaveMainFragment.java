package com.mitetec.erpmodules.modules.leave.parent.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.next.common.fragment.BaseFragment;
import com.next.common.utils.ToastUtils;
import com.next.nlp.nextleave.model.LeaveAddRequest;
import com.next.nlp.nextleave.model.LeaveMasterSessionMappingResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.leave.parent.enums.monthEnums;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A parent's leave: pick the from and to dates, then the confirmation dialog takes the sessions
 * and validates the request, and ApplyLeaveFragment takes the subject and reason.
 */
public class ParentLeaveMainFragment extends BaseFragment {

    /** The tab the leave screen shows; reset to the first one once a leave has been applied. */
    public static int currentPosition = 0;

    private final Calendar mFromDate = Calendar.getInstance();
    private final Calendar mToDate = Calendar.getInstance();
    private TextView mFromDateTxt;
    private TextView mToDateTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_leave_main, container, false);
        mFromDateTxt = view.findViewById(R.id.leave_from_date);
        mToDateTxt = view.findViewById(R.id.leave_to_date);
        mFromDateTxt.setOnClickListener(v -> pickDate(mFromDate, mFromDateTxt));
        mToDateTxt.setOnClickListener(v -> pickDate(mToDate, mToDateTxt));
        view.findViewById(R.id.leave_proceed_btn).setOnClickListener(v -> onProceed());
        showDate(mFromDate, mFromDateTxt);
        showDate(mToDate, mToDateTxt);
        return view;
    }

    private void pickDate(Calendar target, TextView textView) {
        new DatePickerDialog(_activity, (picker, year, month, day) -> {
            target.set(year, month, day);
            showDate(target, textView);
        }, target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDate(Calendar date, TextView textView) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        textView.setText((day < 10 ? "0" + day : String.valueOf(day)) + " "
                + monthEnums.findMonthbyindex(date.get(Calendar.MONTH)) + " " + date.get(Calendar.YEAR));
    }

    /**
     * Calendar days from the from date to the to date, both counted: the same day gives 1, the next
     * day 2. A to date before the from date gives 0 or less.
     */
    public static int countLeaveDays(Calendar from, Calendar to) {
        // Rounded, so a day that a clock change makes 23 or 25 hours long still counts as one.
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / (double) TimeUnit.DAYS.toMillis(1)) + 1;
    }

    private static long startOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private void onProceed() {
        int noOfDays = countLeaveDays(mFromDate, mToDate);
        if (noOfDays < 1) {
            ToastUtils.showSnackBar(getView(), getString(R.string.leave_to_before_from));
            return;
        }
        LeaveAddRequest leaveAddRequest = new LeaveAddRequest();
        leaveAddRequest.setFromDate(new Date(startOfDay(mFromDate)));
        leaveAddRequest.setToDate(new Date(startOfDay(mToDate)));

        List<LeaveMasterSessionMappingResponse> sessions = new ArrayList<>();
        for (LeaveMasterSessionMappingResponse.LeaveSessionEnum session : LeaveMasterSessionMappingResponse.LeaveSessionEnum.values()) {
            sessions.add(new LeaveMasterSessionMappingResponse().leaveSession(session));
        }
        new LeaveConfirmationDialog(_activity, noOfDays,
                mFromDate.get(Calendar.DAY_OF_MONTH), mFromDate.get(Calendar.MONTH), mFromDate.get(Calendar.YEAR),
                mToDate.get(Calendar.DAY_OF_MONTH), mToDate.get(Calendar.MONTH), mToDate.get(Calendar.YEAR),
                leaveAddRequest, mNavigationListener, sessions).show();
    }
}
