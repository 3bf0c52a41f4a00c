/*
 * Shows the details of one leave request and lets the viewer approve, reject or cancel it. A
 * caller passes the request, applicant name and screen type through setData; onActivityCreated
 * then fills the toolbar, dates, sessions, reason and remarks. On history screens it also sets a
 * status badge and chooses which buttons appear. Button clicks go to the target fragment, which
 * must be a LeaveHistoryListFragment. onDestroyView clears the subtitle set on creation.
 */
package com.mitetec.erpmodules.modules.leave.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.next.common.constants.AppContstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.DateUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.mitetec.erpmodules.util.ERPUtil;

public class LeaveApproveRejectFragment extends BaseFragment {

    /**
     * Read without a null check in onActivityCreated and the click handlers, so setData must run
     * before the fragment reaches that stage.
     */
    private LeaveRequestResponse mLeaveRequestResponse;
    private String mApplicantName;
    /**
     * Compared with the history screen types to decide whether the status badge and its buttons
     * are shown.
     */
    private int mScreenType;
    TextView mAppliedDateTextView;
    TextView mLeaveStatusTextView;
    TextView mStartDateTextView;
    TextView mStartSessionTextView;
    TextView mEndDateTextView;
    TextView mEndSessionTextView;
    TextView mApprovalRejectionRemarkLabel;
    TextView mApprovalRejectionRemarkValue;
    TextView mLeaveReasonTextView;
    Button mLeaveApproveBtn;
    Button mLeaveRejectBtn;
    LinearLayout mButtonLayout;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; data
     * arrives only through setData, so a recreated instance has none until that is called again.
     */
    public LeaveApproveRejectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_leave_approve_reject, container, false);

        initView(view);

        return view;
    }

    private void initView(View view) {

        mAppliedDateTextView = view.findViewById(R.id.applied_date_txt);
        mLeaveStatusTextView = view.findViewById(R.id.leave_status);
        mStartDateTextView = view.findViewById(R.id.start_date_txt);
        mStartSessionTextView = view.findViewById(R.id.start_session_txt);
        mEndDateTextView = view.findViewById(R.id.end_date_txt);
        mEndSessionTextView = view.findViewById(R.id.end_session_txt);
        mApprovalRejectionRemarkLabel = view.findViewById(R.id.approval_rejection_remark_label);
        mApprovalRejectionRemarkValue = view.findViewById(R.id.approval_rejection_remark_value);
        mLeaveReasonTextView = view.findViewById(R.id.leave_reason_txt);
        mLeaveApproveBtn = view.findViewById(R.id.leave_approve_btn);
        mLeaveRejectBtn = view.findViewById(R.id.leave_reject_btn);
        mButtonLayout = view.findViewById(R.id.button_layout);

        mLeaveApproveBtn.setOnClickListener(v -> onClickApprove());

        mLeaveRejectBtn.setOnClickListener(v -> onClickReject());
    }

    /**
     * Only stores the values; the views are filled later in onActivityCreated.
     */
    public void setData(LeaveRequestResponse leaveRequestResponse, String applicantName, int screenType) {

        mLeaveRequestResponse = leaveRequestResponse;
        mApplicantName = applicantName;
        mScreenType = screenType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        ((ERPActivityInterface) requireActivity()).showCollapsingToolbar(false, mApplicantName);
        // Uses the leave master's name as the subtitle, which onDestroyView clears when the view
        // goes.
        ERPUtil.INSTANCE.showSubtitle(_activity, mLeaveRequestResponse.getLeaveMaster().getName());

        // The applied date uses the numeric format, while the start and end dates use day, short
        // month and year.
        mAppliedDateTextView.setText(DateUtils.getInstance().getNumericalDateString(mLeaveRequestResponse.getCreatedOn()));
        mStartDateTextView.setText(DateUtils.getInstance().getDateInStringFormat(mLeaveRequestResponse.getFromDate(), "dd MMM, yyyy"));
        mEndDateTextView.setText(DateUtils.getInstance().getDateInStringFormat(mLeaveRequestResponse.getToDate(), "dd MMM, yyyy"));
        mStartSessionTextView.setText(getSessionString(mLeaveRequestResponse.getFromLeaveSession()));
        mEndSessionTextView.setText(getSessionString(mLeaveRequestResponse.getToLeaveSession()));

        // A null reason leaves the reason text as the layout inflated it.
        if (mLeaveRequestResponse.getReason() != null) {
            mLeaveReasonTextView.setText(mLeaveRequestResponse.getReason());
        }
        // Approved and availed requests hide the approve button and show the approval remark;
        // rejected requests show the rejection remark. Remarks appear only when non-empty, and any
        // other status leaves the remark views as inflated.
        if (mLeaveRequestResponse.getStatus() != null) {
            if (mLeaveRequestResponse.getStatus().equals(LeaveRequestResponse.StatusEnum.APPROVED) || mLeaveRequestResponse.getStatus().equals(LeaveRequestResponse.StatusEnum.AVAILED)) {
                mLeaveApproveBtn.setVisibility(View.GONE);
                if (mLeaveRequestResponse.getApprovalRemarks() != null && !mLeaveRequestResponse.getApprovalRemarks().isEmpty()) {
                    mApprovalRejectionRemarkLabel.setVisibility(View.VISIBLE);
                    mApprovalRejectionRemarkValue.setVisibility(View.VISIBLE);
                    mApprovalRejectionRemarkLabel.setText(_activity.getResources().getString(R.string.approval_remark));
                    mApprovalRejectionRemarkValue.setText(mLeaveRequestResponse.getApprovalRemarks());
                } else {
                    mApprovalRejectionRemarkLabel.setVisibility(View.GONE);
                    mApprovalRejectionRemarkValue.setVisibility(View.GONE);
                }
            } else if (mLeaveRequestResponse.getStatus().equals(LeaveRequestResponse.StatusEnum.REJECTED)) {
                if (mLeaveRequestResponse.getLeaveRejectRemark() != null && !mLeaveRequestResponse.getLeaveRejectRemark().isEmpty()) {
                    mApprovalRejectionRemarkLabel.setVisibility(View.VISIBLE);
                    mApprovalRejectionRemarkValue.setVisibility(View.VISIBLE);
                    mApprovalRejectionRemarkLabel.setText(_activity.getResources().getString(R.string.rejection_remark));
                    mApprovalRejectionRemarkValue.setText(mLeaveRequestResponse.getLeaveRejectRemark());
                } else {
                    mApprovalRejectionRemarkLabel.setVisibility(View.GONE);
                    mApprovalRejectionRemarkValue.setVisibility(View.GONE);
                }
            }
        } else {
            // A null status hides the remark label and value.
            mApprovalRejectionRemarkLabel.setVisibility(View.GONE);
            mApprovalRejectionRemarkValue.setVisibility(View.GONE);
        }

        // The status badge is shown only on the screen types SCREEN_TYPE_HISTORY (2301) and 2302
        if (mScreenType == LeaveHistoryListFragment.SCREEN_TYPE_HISTORY || mScreenType == 2302) {
            // The badge is made visible first; only approved, rejected and cancelled statuses then
            // give it text and a colour.
            mLeaveStatusTextView.setVisibility(View.VISIBLE);
            if (mLeaveRequestResponse.getStatus() != null) {
                if (mLeaveRequestResponse.getStatus().equals(LeaveRequestResponse.StatusEnum.APPROVED)) {
                    mLeaveStatusTextView.setText(_activity.getResources().getString(R.string.approved));
                    mLeaveStatusTextView.setBackgroundColor(_activity.getResources().getColor(R.color.green));
                    // Admins (role name matched ignoring case) and the leave in-charge get one
                    // button relabelled Cancel, which onClickReject then routes to a cancellation.
                    if (SharedPrefUtil.getString(AppContstants.USER_ROLE).equalsIgnoreCase(Role.ADMIN.name()) || AuthenticationManager.getInstance().isLeaveIncharge()) {
                        mButtonLayout.setVisibility(View.VISIBLE);
                        mLeaveApproveBtn.setVisibility(View.GONE);
                        mLeaveRejectBtn.setVisibility(View.VISIBLE);
                        mLeaveRejectBtn.setText(_activity.getResources().getString(R.string.Cancel));
                    } else {
                        mButtonLayout.setVisibility(View.GONE);
                    }
                } else if (mLeaveRequestResponse.getStatus().equals(LeaveRequestResponse.StatusEnum.REJECTED)
                        || mLeaveRequestResponse.getStatus().equals(LeaveRequestResponse.StatusEnum.CANCELLED)) {
                    // Rejected and cancelled requests hide all buttons and get the red badge; only
                    // the text differs.
                    mButtonLayout.setVisibility(View.GONE);
                    if (mLeaveRequestResponse.getStatus().equals(LeaveRequestResponse.StatusEnum.REJECTED)) {
                        mLeaveStatusTextView.setText(_activity.getResources().getString(R.string.rejected));
                    } else {
                        mLeaveStatusTextView.setText(_activity.getResources().getString(R.string.cancelled));
                    }
                    mLeaveStatusTextView.setBackgroundColor(_activity.getResources().getColor(R.color.red));
                }
            }
        }
    }

    /**
     * The target fragment must have been set to a LeaveHistoryListFragment; a null target makes
     * the next call throw.
     */
    void onClickApprove() {
        LeaveHistoryListFragment fragment = (LeaveHistoryListFragment) getTargetFragment();
        fragment.onClickApprove(mLeaveRequestResponse);
    }

    void onClickReject() {
        LeaveHistoryListFragment fragment = (LeaveHistoryListFragment) getTargetFragment();
        // The button's current label picks the action: the localized Reject text rejects, the
        // Cancel text set above cancels, and any other label does nothing.
        if (mLeaveRejectBtn.getText().toString().equalsIgnoreCase(_activity.getString(R.string.reject))) {
            fragment.onClickReject(mLeaveRequestResponse);
        } else if (mLeaveRejectBtn.getText().toString().equalsIgnoreCase(_activity.getString(R.string.Cancel))) {
            fragment.onClickCancel(mLeaveRequestResponse);
        }
    }

    /**
     * Takes Object so one method covers both the from- and to-session enum types; null or an
     * unmatched value gives an empty string.
     */
    private String getSessionString(Object obj) {
        if (obj == null) return "";
        if (obj.equals(LeaveRequestResponse.FromLeaveSessionEnum.FULLDAY) || obj.equals(LeaveRequestResponse.ToLeaveSessionEnum.FULLDAY)) {
            return getString(R.string.full_day);
        } else if (obj.equals(LeaveRequestResponse.FromLeaveSessionEnum.FIRSTHALF) || obj.equals(LeaveRequestResponse.ToLeaveSessionEnum.FIRSTHALF)) {
            return getString(R.string.first_half);
        } else if (obj.equals(LeaveRequestResponse.FromLeaveSessionEnum.SECONDHALF) || obj.equals(LeaveRequestResponse.ToLeaveSessionEnum.SECONDHALF)) {
            return getString(R.string.second_half);
        }
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Passing null removes the subtitle set in onActivityCreated, so it does not stay on the
        // shared toolbar.
        ERPUtil.INSTANCE.showSubtitle(_activity, null);
    }
}
