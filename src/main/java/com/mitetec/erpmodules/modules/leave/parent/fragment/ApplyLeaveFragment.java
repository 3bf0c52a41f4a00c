/*
 * Shows a leave application screen for a date range and an existing leave request response,
 * collects a subject and reason, and submits a new leave request through ApplyLeaveModel. The
 * static factory fills the fields. onCreateView binds the form views, and onActivityCreated builds
 * the toolbar before ondialogproceeded fills the texts and wires the apply button. Results come
 * back through the ApplyLeaveListener callbacks onAppliedLeave, onLeaveApplyFailure and
 * onNoConnection. Each callback checks that a view exists before touching the UI, because it can
 * arrive after the screen is gone.
 */
package com.mitetec.erpmodules.modules.leave.parent.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.next.common.analytics.AppAnalytics;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.ToastUtils;
import com.next.nlp.nextleave.model.JerseyResponse;
import com.next.nlp.nextleave.model.LeaveAddRequest;
import com.next.nlp.nextleave.model.LeaveDetailAddRequest;
import com.next.nlp.nextleave.model.LeaveRequestDetailShortResponse;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.leave.parent.enums.monthEnums;
import com.mitetec.erpmodules.modules.leave.parent.interfaces.ApplyLeaveListener;
import com.mitetec.erpmodules.modules.leave.parent.model.ApplyLeaveModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyLeaveFragment extends BaseFragment implements ApplyLeaveListener {

    TextView fromLeaveSessionText, toLeaveSessionText, toDatetext, fromDatetext;
    EditText leaveApplyReason, leaveApplySubject;
    private ApplyLeaveModel applyleaveModel;
    /**
     * These boxed values must be non-null by the time ondialogproceeded runs, because the
     * comparisons against 10 unbox them.
     */
    private Integer fromDate, toDate, fromMonth, toMonth, fromYear, toYear;
    private ImageButton apply_leaveButton;
    private TextView apply_leavetext, apply_leave_heading;
    private LeaveRequestResponse leaveRequestResponse;
    /**
     * Created once per view in initView and reused by every apply tap, so each valid tap
     * overwrites the fields set by the previous one.
     */
    private LeaveAddRequest leaveAddRequestaferValidate;
    private Long calenderId;
    RelativeLayout mNoConnectionLayout;
    View divider;
    LinearLayout datesLayout;
    RelativeLayout subRelativeLayout;
    // Set when no connection is reported before this screen has a view; shown once it has one.
    private boolean mNoConnectionPending;


    /**
     * Values are assigned straight to fields rather than through the arguments bundle, so they
     * exist only on this instance.
     */
    public static ApplyLeaveFragment createNewInstance(Integer fromDate, Integer fromMonth, Integer fromYear,
                                                       Integer toDate, Integer toMonth, Integer toYear, LeaveRequestResponse leaveRequestResponse, Long calenderId) {
        ApplyLeaveFragment applyLeaveFragment = new ApplyLeaveFragment();
        applyLeaveFragment.fromDate = fromDate;
        applyLeaveFragment.fromMonth = fromMonth;
        applyLeaveFragment.fromYear = fromYear;
        applyLeaveFragment.toDate = toDate;
        applyLeaveFragment.toMonth = toMonth;
        applyLeaveFragment.toYear = toYear;
        applyLeaveFragment.calenderId = calenderId;
        applyLeaveFragment.leaveRequestResponse = leaveRequestResponse;
        return applyLeaveFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppAnalytics.getInstance().logScreenEvent(_activity.getResources().getString(R.string.StudentLeaveReason), null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_leave_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        leaveApplyReason = view.findViewById(R.id.leave_apply_reason);
        toLeaveSessionText = view.findViewById(R.id.to_leaveSession);
        fromLeaveSessionText = view.findViewById(R.id.from_leaveSession);
        fromDatetext = view.findViewById(R.id.from_date);
        toDatetext = view.findViewById(R.id.to_date);
        leaveApplySubject = view.findViewById(R.id.leave_apply_Subject);
        divider = view.findViewById(R.id.line_divider);
        mNoConnectionLayout = (RelativeLayout) view.findViewById(R.id.errMainLayout);
        subRelativeLayout = (RelativeLayout) view.findViewById(R.id.sub_relativeLayout);
        datesLayout = (LinearLayout) view.findViewById(R.id.dates_layout);
        // A fresh request object is made each time the view is created, so a rebuilt view starts
        // from an empty request.
        leaveAddRequestaferValidate = new LeaveAddRequest();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar must be built first, because ondialogproceeded attaches the click listener
        // to apply_leaveButton, which only exists once the custom action bar view has been
        // inflated.
        createCustomToolbar();
        ondialogproceeded();
        // Replays a no-connection report that arrived before the view existed, now that the
        // layouts it hides are bound.
        if (mNoConnectionPending) onNoConnection();
    }

    private void createCustomToolbar() {
        LayoutInflater inflator = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the action bar adopts it through setCustomView on the
        // next line.
        View v = inflator.inflate(R.layout.custom_action_bar_layout, null);
        _activity.getSupportActionBar().setCustomView(v);
        _activity.getSupportActionBar().setDisplayShowCustomEnabled(true);

        apply_leave_heading = (TextView) v.findViewById(R.id.Apply_for_leave);
        apply_leave_heading.setText(_activity.getString(R.string.apply_leave));
        apply_leavetext = (TextView) v.findViewById(R.id.text_button_apply_leave);
        apply_leaveButton = (ImageButton) v.findViewById(R.id.button_apply_leave);
        // The text button is hidden and the image button is shown, so the icon is the only submit
        // control on this screen.
        apply_leavetext.setVisibility(View.GONE);
        apply_leaveButton.setVisibility(View.VISIBLE);
    }

    // This snippet hides the soft keyboard button which came when user clicks on edittext
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) _activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(leaveApplyReason.getWindowToken(), 0);
    }

    public void ondialogproceeded() {
        // Passing this as the listener routes the model's success, failure and no-connection
        // results back to the callbacks below.
        applyleaveModel = new ApplyLeaveModel(_activity, this, null);
        if (_activity != null) {
            // Days below 10 get a leading zero, so day 5 shows as "05" followed by the month name
            // from monthEnums and the year. Day 12 is shown unchanged.
            if (fromDate < 10) {
                fromDatetext.setText("0" + fromDate + " " + monthEnums.findMonthbyindex(fromMonth) + " " + fromYear);
            } else
                fromDatetext.setText(fromDate + " " + monthEnums.findMonthbyindex(fromMonth) + " " + fromYear);
            if (toDate < 10) {
                toDatetext.setText("0" + toDate + " " + monthEnums.findMonthbyindex(toMonth) + " " + toYear);
            } else
                toDatetext.setText(toDate + " " + monthEnums.findMonthbyindex(toMonth) + " " + toYear);
            // Session labels are only filled when a response exists; otherwise the layout's own
            // text stays.
            if (this.leaveRequestResponse != null) {
                fromLeaveSessionText.setText(properStringName(this.leaveRequestResponse.getFromLeaveSession().toString()));
                toLeaveSessionText.setText(properStringName(this.leaveRequestResponse.getToLeaveSession().toString()));
            }
            apply_leaveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subject is checked before reason, so only the first empty field is reported.
                    // trim() makes whitespace-only input count as empty.
                    if (leaveApplySubject.getText().toString().trim().equals("")) {
                        ToastUtils.showSnackBar(getView(), _activity.getResources().getString(R.string.leave_subject_empty));
                    } else if (leaveApplyReason.getText().toString().trim().equals("")) {
                        ToastUtils.showSnackBar(getView(), _activity.getResources().getString(R.string.leave_reason_empty));
                    } else {
                        // Without a response, the request is submitted as left by initView or an
                        // earlier tap, with only the model call below.
                        if (leaveRequestResponse != null) {
                            leaveAddRequestaferValidate.setBranchId(leaveRequestResponse.getBranchId());
                            leaveAddRequestaferValidate.setStaffId(leaveRequestResponse.getStaffId());
                            leaveAddRequestaferValidate.setStudentId(leaveRequestResponse.getStudentId());
                            leaveAddRequestaferValidate.setFromDate(leaveRequestResponse.getFromDate());
                            leaveAddRequestaferValidate.setToDate(leaveRequestResponse.getToDate());
                            leaveAddRequestaferValidate.setNoOfDays(leaveRequestResponse.getNoOfDays());
                            // Enums are converted by ordinal position, which requires both enum
                            // types to declare their constants in the same order. For example,
                            // response ordinal 1 becomes request constant 1.
                            leaveAddRequestaferValidate.setFromLeaveSession(LeaveAddRequest.FromLeaveSessionEnum.values()[leaveRequestResponse.getFromLeaveSession().ordinal()]);
                            leaveAddRequestaferValidate.setToLeaveSession(LeaveAddRequest.ToLeaveSessionEnum.values()[leaveRequestResponse.getToLeaveSession().ordinal()]);
                            // Reason and subject are sent as typed, untrimmed; trimming was used
                            // only for the emptiness checks.
                            leaveAddRequestaferValidate.setReason(leaveApplyReason.getText().toString());
                            leaveAddRequestaferValidate.setSubject(leaveApplySubject.getText().toString());
                            leaveAddRequestaferValidate.setStatus(LeaveAddRequest.StatusEnum.values()[leaveRequestResponse.getStatus().ordinal()]);
                            leaveAddRequestaferValidate.setLeaveCalendarId(calenderId);
                            setLeaveRequestDetails(leaveRequestResponse.getLeaveRequestDetails(), leaveAddRequestaferValidate);
                        }
                        applyleaveModel.applyLeave(leaveAddRequestaferValidate);
                        AppAnalytics.getInstance().logAppEvent(_activity.getResources().getString(R.string.event_student_leave_apply), null);
                        hideKeyboard();
                        // The progress indicator is turned on here and turned off again in each of
                        // the three listener callbacks.
                        mNavigationListener.showProgress(true);
                    }
                }
            });
        }
    }

    @Override
    public void onAppliedLeave(JerseyResponse response) {
        // The result may arrive after the view was destroyed or while the activity is finishing;
        // the UI is left untouched then.
        if (getView() == null || !isAdded() || _activity.isFinishing()) {
            return;
        }
        mNavigationListener.showProgress(false);
        ToastUtils.showSnackBar(getView(), _activity.getResources().getString(R.string.leave_applied));
        // The static position on ParentLeaveMainFragment is reset to 0 before leaving, so that
        // screen reads the new value when shown.
        ParentLeaveMainFragment.currentPosition = 0;
        // Back is invoked twice on success, taking two steps back, while failure takes only one.
        _activity.onBackPressed();
        _activity.onBackPressed();
    }

    @Override
    public void onLeaveApplyFailure(String message) {
        if (getView() == null || !isAdded() || _activity.isFinishing()) {
            return;
        }
        mNavigationListener.showProgress(false);
        ToastUtils.showSnackBar(getView(), message);
        // On failure the message is shown and one step back is taken.
        _activity.onBackPressed();
    }


    private void setLeaveRequestDetails(List<LeaveRequestDetailShortResponse> leaveRequestDetailShortResponse, LeaveAddRequest leaveAddRequestaferValidate) {
        List<LeaveDetailAddRequest> leaveDetailAddRequestList = new ArrayList<LeaveDetailAddRequest>();
        LeaveRequestDetailShortResponse requestDetail;
        // Iterates from the last element down to the first, so the built list is reversed. For
        // example, details [d1, d2, d3] become [d3, d2, d1]. An empty input yields an empty
        // details list.
        for (int i = leaveRequestDetailShortResponse.size(); i > 0; i--) {
            LeaveDetailAddRequest leaveDetailAddRequest = new LeaveDetailAddRequest();
            requestDetail = leaveRequestDetailShortResponse.get(i - 1);
            leaveDetailAddRequest.setLeaveDate(leaveRequestDetailShortResponse.get(i - 1).getLeaveDate());
            // Session and type are mapped by ordinal, like the header enums, so each pair of enum
            // types must share constant order.
            leaveDetailAddRequest.setLeaveSession(LeaveDetailAddRequest.LeaveSessionEnum.values()[requestDetail.getLeaveSession().ordinal()]);
            leaveDetailAddRequest.setLeaveType(LeaveDetailAddRequest.LeaveTypeEnum.values()[requestDetail.getLeaveType().ordinal()]);
            leaveDetailAddRequestList.add(leaveDetailAddRequest);
        }
        leaveAddRequestaferValidate.setLeaveRequestDetails(leaveDetailAddRequestList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the reason field's window token to close any keyboard still open when the view is
        // torn down.
        hideKeyboard();
    }

    @Override
    public void onNoConnection() {
        // With no view yet, the report is remembered and handled later by onActivityCreated.
        if (getView() == null) {
            mNoConnectionPending = true;
            return;
        }
        // Hides the dates and form area and disables the apply button so nothing can be submitted,
        // then shows the error layout and stops the progress indicator.
        if (datesLayout != null && subRelativeLayout != null) {
            hideView(datesLayout);
            hideView(subRelativeLayout);
            apply_leaveButton.setEnabled(false);
        }
        showView(mNoConnectionLayout);
        mNavigationListener.showProgress(false);
    }

    /**
     * Maps a session name, ignoring case, to its localized label. For example, "fullday" returns
     * the full_day string. A null input, a null activity or any other name falls back to the
     * literal "First Half".
     */
    public String properStringName(String fromLeave) {
        if (fromLeave != null) {
            if (_activity != null) {
                if (fromLeave.equalsIgnoreCase("FirstHalf")) {
                    return _activity.getResources().getString(R.string.first_half);
                } else if (fromLeave.equalsIgnoreCase("SecondHalf")) {
                    return _activity.getResources().getString(R.string.second_half);
                } else if (fromLeave.equalsIgnoreCase("FullDay")) {
                    return _activity.getResources().getString(R.string.full_day);
                }
            }
        }
        return "First Half";
    }


}
