/*
 * Shows a confirmation dialog for a leave request: the day count, the from and to dates, and a
 * choice of full day, first half or second half for each end. The constructor loads the layout,
 * then initView finds the views, shows only the sessions the mapping list allows and picks a
 * default. After that, setData wires the click handlers. Each session click updates the shared
 * LeaveAddRequest and recomputes the count through setDateTexts. Proceeding dismisses the dialog,
 * fills the request and sends it to ApplyLeaveModel for validation. The result comes back through
 * the LeaveValidateListener callbacks, which open ApplyLeaveFragment or show an error.
 */
package com.mitetec.erpmodules.modules.leave.parent.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.next.common.constants.AppContstants;
import com.next.common.interfaces.NavigationListener;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.nextleave.model.LeaveAddRequest;
import com.next.nlp.nextleave.model.LeaveMasterSessionMappingResponse;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.leave.parent.enums.monthEnums;
import com.mitetec.erpmodules.modules.leave.parent.interfaces.DismissDialog;
import com.mitetec.erpmodules.modules.leave.parent.interfaces.LeaveValidateListener;
import com.mitetec.erpmodules.modules.leave.parent.model.ApplyLeaveModel;

import java.util.List;

/**
 * Acts as its own click listener for the six session buttons and as the validation listener handed
 * to ApplyLeaveModel, so validation results arrive in the callbacks at the bottom of this class.
 */
public class LeaveConfirmationDialog extends Dialog implements View.OnClickListener, LeaveValidateListener {

    TextView noOfDays;
    TextView FromDate;
    TextView ToDate;
    TextView proceed_leave_application;
    TextView fromFullDay;
    TextView fromFirstHalf;
    TextView fromSecondHalf;
    TextView toFullday;
    TextView toFirstHalf;
    TextView toSecondHalf;
    LinearLayout todateLayout;
    private ApplyLeaveFragment applyLeaveFragment;
    private DismissDialog dismissdialog;
    private ApplyLeaveModel applyleaveModel;
    private boolean isfromdateFullday;
    /**
     * Paired with isfromdateFullday: together they select one of the three counting cases in
     * setDateTexts, and each click handler passes the other side's current value back in.
     */
    private boolean istodateFullday;
    private Integer fromDate;
    private Integer fromMonth;
    private Integer toDate;
    private Integer toMonth;
    private Integer noofdays;
    private Context context;
    /**
     * Shared with the caller and changed in place: from and to sessions here, then placeholder
     * subject, reason and student id just before validation.
     */
    private LeaveAddRequest mLeaveAddRequest;
    private NavigationListener listener;
    private List<LeaveMasterSessionMappingResponse> leaveMasterSessionMappingResponses;
    /**
     * Float so a half day can be held; noofdays 3 with one half-day end gives 2.5. It starts equal
     * to noofdays and is replaced on every setDateTexts call.
     */
    private float adjustedNoOfDays;
    /**
     * Never shown in this dialog; both years are only passed on to ApplyLeaveFragment when
     * navigating.
     */
    private final Integer fromYear;
    private final Integer toYear;

    public LeaveConfirmationDialog(Context context, Integer noofdays, Integer fromDate, Integer fromMonth, Integer fromyear,
                                   Integer toDate, Integer toMonth, Integer toyear, LeaveAddRequest mLeaveAddRequest,
                                   NavigationListener listener, List<LeaveMasterSessionMappingResponse> leaveMasterSessionMappingResponses) {

        super(context);
        this.fromDate = fromDate;
        this.fromMonth = fromMonth;
        this.toDate = toDate;
        this.toMonth = toMonth;
        this.noofdays = noofdays;
        this.fromYear = fromyear;
        this.toYear = toyear;
        this.context = context;
        // Starts at the raw count, so it holds a value even when no default session is chosen in
        // initView.
        adjustedNoOfDays = noofdays;
        this.mLeaveAddRequest = mLeaveAddRequest;
        this.listener = listener;
        this.leaveMasterSessionMappingResponses = leaveMasterSessionMappingResponses;
        // The content view must be set before initView, or every findViewById there would return
        // null.
        setContentView(R.layout.leave_confirmation_dialogue_box);
        // Makes the dialog span the full screen width, with its height following the content.
        getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initView must run before setData, because setData attaches listeners to the views found
        // here.
        initView();
        setData();
    }



    /**
     * A session button is made visible when any list entry maps to it; entries with a null session
     * are skipped. isShown becomes true only for a FULLDAY entry. Without one, the first list
     * entry decides whether first half or second half is preselected.
     */
    private void initView() {
        noOfDays = findViewById(R.id.no_of_days_text);
        FromDate = findViewById(R.id.from_date);
        ToDate = findViewById(R.id.to_date);
        proceed_leave_application = findViewById(R.id.apply_leave_btn);
        fromFullDay = findViewById(R.id.from_full_day);
        fromFirstHalf = findViewById(R.id.from_first_half);
        fromSecondHalf = findViewById(R.id.from_second_half);
        toFullday = findViewById(R.id.to_full_day);
        toFirstHalf = findViewById(R.id.to_first_half);
        toSecondHalf = findViewById(R.id.to_second_half);
        todateLayout = findViewById(R.id.to_date_layout);

        // Show only the sessions that are applicable
        boolean isShown = false;
        if (leaveMasterSessionMappingResponses != null && leaveMasterSessionMappingResponses.size() > 0) {
            for (LeaveMasterSessionMappingResponse leaveMasterSessionMappingResponse :
                    leaveMasterSessionMappingResponses) {

                // If this session is null, don't check this iteration
                if (leaveMasterSessionMappingResponse.getLeaveSession() == null) {
                    continue;
                }

                // The FIRSTHALF and SECONDHALF cases leave isShown false, so when only half
                // sessions exist, the default comes from the first entry in the else branch below.
                switch (leaveMasterSessionMappingResponse.getLeaveSession()) {
                    case FULLDAY:
                        fromFullDay.setVisibility(View.VISIBLE);
                        toFullday.setVisibility(View.VISIBLE);
                        isShown = true;
                        break;
                    case FIRSTHALF:
                        fromFirstHalf.setVisibility(View.VISIBLE);
                        toFirstHalf.setVisibility(View.VISIBLE);
                        break;
                    case SECONDHALF:
                        fromSecondHalf.setVisibility(View.VISIBLE);
                        toSecondHalf.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Full day is preferred as the default whenever it is offered, even if half-day entries
        // come first in the list.
        if (isShown) {
            mLeaveAddRequest.fromLeaveSession(LeaveAddRequest.FromLeaveSessionEnum.FULLDAY);
            mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.FULLDAY);
            fromFullDay.setBackgroundColor(ContextCompat.getColor(context, R.color.attendance_darkblue));
            toFullday.setBackgroundColor(ContextCompat.getColor(context, R.color.attendance_darkblue));

            // Both ends are full, so the count stays equal to noofdays.
            setDateTexts(true, true);
        } else if (leaveMasterSessionMappingResponses != null &&
                leaveMasterSessionMappingResponses.size() > 0 && leaveMasterSessionMappingResponses.get(0).getLeaveSession() != null) {

            // If the first applicable session is firsthalf
            if (leaveMasterSessionMappingResponses.get(0).getLeaveSession() == LeaveMasterSessionMappingResponse.LeaveSessionEnum.FIRSTHALF) {

                // Highlight the firsthalf
                fromFirstHalf.setBackgroundColor(ContextCompat.getColor(context, R.color.attendance_darkblue));
                toFirstHalf.setBackgroundColor(ContextCompat.getColor(context, R.color.attendance_darkblue));
                fromFirstHalf.setTextColor(ContextCompat.getColor(context, R.color.white));
                toFirstHalf.setTextColor(ContextCompat.getColor(context, R.color.white));

                // The same session is written to both ends of the request; for a single day the
                // to-date row is hidden, so this is the only place its value is set.
                mLeaveAddRequest.fromLeaveSession(LeaveAddRequest.FromLeaveSessionEnum.FIRSTHALF);
                mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.FIRSTHALF);
                // For a single day the to date counts as full day, so only half a day is counted
                if (noofdays != null && noofdays == 1) {
                    isfromdateFullday = false;
                    setDateTexts(false, true);

                } else setDateTexts(false, false);

            } else if (leaveMasterSessionMappingResponses.get(0).getLeaveSession() == LeaveMasterSessionMappingResponse.LeaveSessionEnum.SECONDHALF) {

                // Highlight the secondHalf
                fromSecondHalf.setBackgroundColor(ContextCompat.getColor(context, R.color.attendance_darkblue));
                toSecondHalf.setBackgroundColor(ContextCompat.getColor(context, R.color.attendance_darkblue));
                fromSecondHalf.setTextColor(ContextCompat.getColor(context, R.color.white));
                toSecondHalf.setTextColor(ContextCompat.getColor(context, R.color.white));

                mLeaveAddRequest.fromLeaveSession(LeaveAddRequest.FromLeaveSessionEnum.SECONDHALF);
                mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.SECONDHALF);
                // For a single day the to date counts as full day, so only half a day is counted
                if (noofdays != null && noofdays == 1) {
                    isfromdateFullday = false;
                    setDateTexts(false, true);

                } else setDateTexts(false, false);

            }
        }


        // A single-day leave has no separate end date, so the to-date row is hidden and the from
        // choice alone drives the count.
        if (this.noofdays == 1) {
            todateLayout.setVisibility(View.GONE);
        } else {
            todateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the validation model with this dialog as its listener. It also registers click
     * handling, which is either the shared onClick for the session buttons or an inline handler
     * for the proceed button.
     */
    private void setData() {
        // Passing this lets the model report back through onLeaveApplyValidate,
        // onLeaveApplyValidateFailure or onNoConnection.
        applyleaveModel = new ApplyLeaveModel(context, null, this);
        fromFullDay.setOnClickListener(this);
        fromFirstHalf.setOnClickListener(this);
        fromSecondHalf.setOnClickListener(this);
        toFullday.setOnClickListener(this);
        toFirstHalf.setOnClickListener(this);
        toSecondHalf.setOnClickListener(this);

        // The dialog is dismissed first and progress is shown before validation starts. The result
        // callbacks then navigate or show an alert without this dialog on screen.
        proceed_leave_application.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.showProgress(true);
                validateLeave();
            }
        });
    }

    /**
     * Completes the request and sends it off. The outcome comes back through the listener
     * callbacks rather than as a return value.
     */
    private void validateLeave() {
        // This is just added for validating subject and reason. We don't have them in the confirmation layout
        mLeaveAddRequest.setSubject("Dummy Subject for validation");
        mLeaveAddRequest.setReason("Dummy Reason for validation");
        // The student id is read from shared preferences at send time, not passed in, so it
        // reflects whichever student is stored when proceed is tapped.
        mLeaveAddRequest.setStudentId(SharedPrefUtil.getLong(AppContstants.LSTUID));
        // The request carries whatever sessions the user last tapped, or the defaults chosen in
        // initView.
        applyleaveModel.validateLeaveRequest(mLeaveAddRequest);
    }



    /**
     * Day count from the session choice, for example with noofdays 3: both full gives 3, both half
     * gives 2, one half gives 2.5. The result is written to adjustedNoOfDays and the two boolean
     * fields, so the click handlers pass the current state of the other side back in.
     */
    private void setDateTexts(Boolean fromisFullday, Boolean toisFullday) {
        // The fields are stored before computing, so later clicks read back the latest choice for
        // the side they do not change.
        this.isfromdateFullday = fromisFullday;
        this.istodateFullday = toisFullday;

        // Worked for a single day: full plus full gives 1 (shown with leave_one_day), and half
        // from with full to gives 0.5.
        if (isfromdateFullday && istodateFullday) {
            adjustedNoOfDays = noofdays;
        } else if (!isfromdateFullday && !istodateFullday) {

            adjustedNoOfDays = noofdays - 1;
        } else {
            adjustedNoOfDays = noofdays - 0.5f;
        }
        // Whole results print without a decimal (2.0 shows as "2 days"), half days keep it ("2.5 days").
        if (adjustedNoOfDays - (int) adjustedNoOfDays == 0) {

            // A whole value of exactly 1 uses the singular string; every other whole value uses
            // leave_no_of_days with the integer text, for example "2".
            noOfDays.setText(context.getString(adjustedNoOfDays == 1 ? R.string.leave_one_day : R.string.leave_no_of_days, String.valueOf((int) adjustedNoOfDays)));
        } else {
            // Reached only for values ending in .5, which are printed as float text such as "2.5"
            // or "0.5".
            noOfDays.setText(context.getString(R.string.leave_no_of_days, String.valueOf(adjustedNoOfDays)));
        }
        // Days below 10 get a leading zero, so day 5 prints as "05- " followed by the month text
        // from monthEnums.findMonthbyindex.
        if (fromDate < 10) {
            FromDate.setText("0" + fromDate + "- " + monthEnums.findMonthbyindex(fromMonth));
        } else {
            FromDate.setText(fromDate + "- " + monthEnums.findMonthbyindex(fromMonth));
        }
        if (toDate < 10) {
            ToDate.setText("0" + toDate + "- " + monthEnums.findMonthbyindex(toMonth));
        } else {
            ToDate.setText(toDate + "- " + monthEnums.findMonthbyindex(toMonth));
        }
    }

    /**
     * Each branch highlights the tapped button, greys its two siblings on the same side, and
     * writes the session into the request. It then recomputes the count, passing the stored value
     * for the untouched side.
     */
    @Override
    public void onClick(View v) {
        // From Date
        if (v.getId() == R.id.from_full_day) {
            // This assignment is repeated by setDateTexts(true, ...) below; the count only changes
            // through that call.
            this.isfromdateFullday = true;
            fromFullDay.setBackgroundColor(context.getResources().getColor(R.color.attendance_darkblue));
            fromFullDay.setTextColor(context.getResources().getColor(R.color.white));
            fromFirstHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            fromFirstHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            fromSecondHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            fromSecondHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            // With the to-date row hidden (a single day), the to session mirrors the from session.
            mLeaveAddRequest.fromLeaveSession(LeaveAddRequest.FromLeaveSessionEnum.FULLDAY);
            // For multi-day leave the to session is left as it was, so the two ends can differ.
            if (noofdays == 1) {
                mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.FULLDAY);
            }
            // Example with noofdays 3 and the to side on first half: this gives 3 - 0.5 = 2.5.
            setDateTexts(true, istodateFullday);

        } else if (v.getId() == R.id.from_first_half) {
            isfromdateFullday = false;
            fromFirstHalf.setBackgroundColor(context.getResources().getColor(R.color.attendance_darkblue));
            fromFirstHalf.setTextColor(context.getResources().getColor(R.color.white));

            fromSecondHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            fromSecondHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));

            fromFullDay.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            fromFullDay.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            mLeaveAddRequest.fromLeaveSession(LeaveAddRequest.FromLeaveSessionEnum.FIRSTHALF);

            // isfromdateFullday was just set to false, so this check reduces to whether the leave
            // is a single day; if it is, the hidden to side copies the first-half choice.
            if (!isfromdateFullday && noofdays == 1) {
                mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.FIRSTHALF);
            }
            // For a single day initialised with a half-day default, istodateFullday is true, so
            // this yields 1 - 0.5 = 0.5.
            setDateTexts(false, istodateFullday);
        } else if (v.getId() == R.id.from_second_half) {
            isfromdateFullday = false;
            fromSecondHalf.setBackgroundColor(context.getResources().getColor(R.color.attendance_darkblue));
            fromSecondHalf.setTextColor(context.getResources().getColor(R.color.white));

            fromFirstHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            fromFirstHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));

            fromFullDay.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            fromFullDay.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            mLeaveAddRequest.fromLeaveSession(LeaveAddRequest.FromLeaveSessionEnum.SECONDHALF);
            // As with first half, a single-day leave copies the from session into the to session.
            if (!isfromdateFullday && noofdays == 1) {
                mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.SECONDHALF);
            }

            setDateTexts(false, istodateFullday);
        }

        // To Date
        else if (v.getId() == R.id.to_full_day) {
            // The to buttons are only reachable when the to-date row is visible, which initView
            // allows only when noofdays is not 1.
            istodateFullday = true;
            toFullday.setBackgroundColor(context.getResources().getColor(R.color.attendance_darkblue));
            toFullday.setTextColor(context.getResources().getColor(R.color.white));
            toFirstHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            toFirstHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            toSecondHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            toSecondHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            // Only the to session is written here; the from session in the request keeps its last
            // value.
            mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.FULLDAY);
            // Example with noofdays 4 and from on a half: this gives 4 - 0.5 = 3.5.
            setDateTexts(isfromdateFullday, istodateFullday);
        } else if (v.getId() == R.id.to_first_half) {
            istodateFullday = false;
            toFirstHalf.setBackgroundColor(context.getResources().getColor(R.color.attendance_darkblue));
            toFirstHalf.setTextColor(context.getResources().getColor(R.color.white));
            toFullday.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            toFullday.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            toSecondHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            toSecondHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));
            mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.FIRSTHALF);
            setDateTexts(isfromdateFullday, istodateFullday);
        } else if (v.getId() == R.id.to_second_half) {
            istodateFullday = false;
            toSecondHalf.setBackgroundColor(context.getResources().getColor(R.color.attendance_darkblue));
            toSecondHalf.setTextColor(context.getResources().getColor(R.color.white));

            toFullday.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            toFullday.setTextColor(context.getResources().getColor(R.color.grey_text_color));


            toFirstHalf.setBackgroundColor(context.getResources().getColor(R.color.progress_bar_background_color));
            toFirstHalf.setTextColor(context.getResources().getColor(R.color.grey_text_color));

            mLeaveAddRequest.toLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.SECONDHALF);

            setDateTexts(isfromdateFullday, istodateFullday);
        }
    }

    /**
     * Runs after the dialog has been dismissed by the proceed button. It hides progress and opens
     * ApplyLeaveFragment with the same date parts, the validation response and the request's
     * calendar id.
     */
    @Override
    public void onLeaveApplyValidate(LeaveRequestResponse response) {
        listener.showProgress(false);
        ApplyLeaveFragment fragment = ApplyLeaveFragment.createNewInstance(fromDate, fromMonth,
                fromYear, toDate, toMonth, toYear, response, mLeaveAddRequest.getLeaveCalendarId());
        // Navigation goes through the caller's NavigationListener; the dialog itself holds no
        // fragment reference.
        listener.navigateTo(fragment, true, null);
    }

    /**
     * Progress is cleared before the alert appears. The alert title uses
     * app_leave_already_applied, while the message is whatever text the model reported.
     */
    @Override
    public void onLeaveApplyValidateFailure(String errorMessage) {

        listener.showProgress(false);
        // Built on the stored context because this dialog is already dismissed when the callback
        // arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.app_leave_already_applied);
        builder.setMessage(errorMessage);

        // The OK handler has an empty body, so tapping it only closes the alert and the user stays
        // on the screen beneath.
        builder.setPositiveButton(getContext().getString(R.string.cu_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();

    }

    /**
     * Still opens ApplyLeaveFragment, with a null response instead of validation data, and then
     * reports the missing connection to that fragment.
     */
    @Override
    public void onNoConnection() {
        dismiss();
        // The null response marks that no validation result came back; the dates and calendar id
        // are passed as in the success path.
        ApplyLeaveFragment fragment = ApplyLeaveFragment.createNewInstance(fromDate, fromMonth,
                fromYear, toDate, toMonth, toYear, null, mLeaveAddRequest.getLeaveCalendarId());
        listener.navigateTo(fragment, true, null);
        // Called after navigateTo, on the same fragment instance that was just handed to the
        // navigation listener.
        fragment.onNoConnection();
        listener.showProgress(false);
    }

    private void initView(View view) {
    }
}
