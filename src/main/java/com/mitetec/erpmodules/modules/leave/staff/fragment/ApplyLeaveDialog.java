/*
 * Shows the start and end dates of a leave, lets the user pick a session for each end, and
 * recounts the days each time a session changes. The constructor inflates the layout, binds the
 * views, draws the default full-day choices and sets which toggles appear. Each toggle click
 * updates one shared session field and redraws every toggle and the count. Apply dismisses the
 * dialog and hands both sessions back to the listener. The caller keeps the dates.
 */
package com.mitetec.erpmodules.modules.leave.staff.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.next.common.localization.LocalizationManager;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.util.ERPUtil;

import java.util.Calendar;
import java.util.Date;

public class ApplyLeaveDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    /**
     * Which part of a day one end of the leave covers; setNoOfLeavesTxt counts a full day as 1 and
     * either half as 0.5.
     */
    public enum SESSION {
        FULL_DAY,
        FIRST_HALF,
        SECOND_HALF
    }

    /**
     * Both ends start as full day, so the first count shown equals mNoOfDays for same-day and
     * multi-day leaves alike.
     */
    private SESSION mFromSession = SESSION.FULL_DAY;
    private SESSION mToSession = SESSION.FULL_DAY;

    private Date mStartDate;
    private Date mEndDate;
    private boolean mIsSameDay;
    /**
     * Counts both end days as whole days; setNoOfLeavesTxt replaces those two days with the
     * weights of the chosen sessions. It must not be null, because that method unboxes it.
     */
    private Double mNoOfDays;

    public interface OnApplyClickListener {
        void onApplyClicked(SESSION fromSession, SESSION toSession);
    }

    private OnApplyClickListener mOnApplyClickListener;

    TextView mNoOfLeavesTxt;
    TextView mFromDateTxt;
    TextView mToDateTxt;
    TextView mFromFullDayTxt;
    TextView mToFullDayTxt;
    TextView mFromFirstHalfTxt;
    TextView mToFirstHalfTxt;
    TextView mFromSecondHalfTxt;
    TextView mToSecondHalfTxt;
    TextView mApplyLeaveBtn;

    LinearLayout mFromDateLayout;
    LinearLayout mToDateLayout;

    public ApplyLeaveDialog(Context context, Date startDate, Date endDate, boolean isSameDay, Double noOfDays, OnApplyClickListener onApplyClickListener) {
        super(context);

        mContext = context;
        mStartDate = startDate;
        mEndDate = endDate;
        mIsSameDay = isSameDay;
        mNoOfDays = noOfDays;
        mOnApplyClickListener = onApplyClickListener;

        // The content view must be set before initView, because findViewById searches only the
        // inflated layout.
        setContentView(R.layout.dialog_staff_apply_leave);
        initView();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mFromDateTxt.setText(getDateString(mStartDate));
        mToDateTxt.setText(getDateString(mEndDate));

        // Draws the default selection and count before any click, so the dialog never opens with
        // unstyled toggles.
        setBackgroundAccorToSession();
        setNoOfLeavesTxt();

        mFromFullDayTxt.setOnClickListener(this);
        mToFullDayTxt.setOnClickListener(this);
        mFromFirstHalfTxt.setOnClickListener(this);
        mToFirstHalfTxt.setOnClickListener(this);
        mFromSecondHalfTxt.setOnClickListener(this);
        mToSecondHalfTxt.setOnClickListener(this);

        mApplyLeaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing and the dialog stays open;
                // otherwise it is dismissed first and then the callback runs.
                if (mOnApplyClickListener != null) {
                    dismiss();
                    mOnApplyClickListener.onApplyClicked(mFromSession, mToSession);
                }
            }
        });

        // A single day offers every from-session and no end date. A longer leave can start only as
        // full day or second half and end only as full day or first half.
        if (mIsSameDay) {
            mToDateLayout.setVisibility(View.GONE);
            mFromFirstHalfTxt.setVisibility(View.VISIBLE);
        } else {
            mFromFirstHalfTxt.setVisibility(View.GONE);
            mToSecondHalfTxt.setVisibility(View.GONE);
        }
    }

    private void initView() {

        mNoOfLeavesTxt = findViewById(R.id.no_of_leaves_text);

        mFromDateLayout = findViewById(R.id.from_date_layout);
        mToDateLayout = findViewById(R.id.to_date_layout);

        mFromDateTxt = findViewById(R.id.from_date);
        mToDateTxt = findViewById(R.id.to_date);
        mFromFullDayTxt = findViewById(R.id.from_full_day);
        mToFullDayTxt = findViewById(R.id.to_full_day);
        mFromFirstHalfTxt = findViewById(R.id.from_first_half);
        mToFirstHalfTxt = findViewById(R.id.to_first_half);
        mFromSecondHalfTxt = findViewById(R.id.from_second_half);
        mToSecondHalfTxt = findViewById(R.id.to_second_half);
        mApplyLeaveBtn = findViewById(R.id.apply_leave_btn);
    }

    @Override
    public void onClick(View v) {
        final int vid = v.getId();
        if (vid == R.id.from_full_day) {
            mFromSession = SESSION.FULL_DAY;
        } else if (vid == R.id.to_full_day) {
            mToSession = SESSION.FULL_DAY;
        } else if (vid == R.id.from_first_half) {
            mFromSession = SESSION.FIRST_HALF;
        } else if (vid == R.id.to_first_half) {
            mToSession = SESSION.FIRST_HALF;
        } else if (vid == R.id.from_second_half) {
            mFromSession = SESSION.SECOND_HALF;
        } else if (vid == R.id.to_second_half) {
            mToSession = SESSION.SECOND_HALF;
        }

        // Every click redraws all six toggles, so the one chosen before on the same side is
        // cleared.
        setBackgroundAccorToSession();
        setNoOfLeavesTxt();
    }

    private void setSelectedBackground(TextView textView, boolean isSelected) {
        // Each toggle's layout background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        if (isSelected) {
            gradientDrawable.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorPrimary, null));
            // A zero-width stroke removes the border that the unselected style draws.
            gradientDrawable.setStroke(0, Color.WHITE);
            textView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), android.R.color.white, null));
        } else {
            gradientDrawable.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.grey_150, null));
            // Turns 1.5 dp into pixels and truncates; at density 1.5 that gives 2.25, so the
            // border is 2 px.
            gradientDrawable.setStroke((int) (1.5 * Resources.getSystem().getDisplayMetrics().density), ResourcesCompat.getColor(mContext.getResources(), R.color.grey_250, null));
            textView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.grey_text_color, null));
        }
    }

    private void setBackgroundAccorToSession() {
        boolean isFromFull, isFromFirst, isFromSecond, isToFull, isToFirst, isToSecond;

        // Exactly one flag per side ends up true, since the final else covers SECOND_HALF.
        if (mFromSession == SESSION.FULL_DAY) {
            isFromFull = true;
            isFromFirst = isFromSecond = false;
        } else if (mFromSession == SESSION.FIRST_HALF) {
            isFromFirst = true;
            isFromFull = isFromSecond = false;
        } else {
            isFromSecond = true;
            isFromFull = isFromFirst = false;
        }

        if (mToSession == SESSION.FULL_DAY) {
            isToFull = true;
            isToFirst = isToSecond = false;
        } else if (mToSession == SESSION.FIRST_HALF) {
            isToFirst = true;
            isToFull = isToSecond = false;
        } else {
            isToSecond = true;
            isToFull = isToFirst = false;
        }

        setSelectedBackground(mFromFullDayTxt, isFromFull);
        setSelectedBackground(mToFullDayTxt, isToFull);

        setSelectedBackground(mFromSecondHalfTxt, isFromSecond);
        setSelectedBackground(mFromFirstHalfTxt, isFromFirst);

        setSelectedBackground(mToFirstHalfTxt, isToFirst);
        setSelectedBackground(mToSecondHalfTxt, isToSecond);
    }

    private void setNoOfLeavesTxt() {
        // Swaps each whole end day for its session weight. For 3 days from SECOND_HALF to
        // FIRST_HALF: 3 + 0.5 - 2 + 0.5 = 2. On a single day of 1 with FIRST_HALF: 1 + 0.5 - 1 =
        // 0.5.
        double noOfDays = mNoOfDays;

        if (mFromSession == SESSION.FULL_DAY) {
            noOfDays++;
        } else {
            noOfDays += 0.5;
        }

        // A single day has only the from-session, so just one whole day is taken off; a longer
        // leave removes both ends and adds back the to-session weight.
        if (mIsSameDay) {
            noOfDays--;
        } else {
            noOfDays -= 2;
            if (mToSession == SESSION.FULL_DAY) {
                noOfDays++;
            } else {
                noOfDays += 0.5;
            }
        }

        mNoOfLeavesTxt.setText(mContext.getResources().getString(R.string.app_no_of_leave_applied) + ERPUtil.INSTANCE.getDoubleString(noOfDays));
    }

    private String getDateString(Date date) {
        // A null date gives an empty label rather than throwing.
        if (date == null) return "";

        Calendar today = Calendar.getInstance();
        today.setTime(date);
        int dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
        String monthString = today.getDisplayName(Calendar.MONTH, Calendar.LONG, LocalizationManager.INSTANCE.getLocaleForDateFormat());

        // Long month names become three letters: "September" gives "Sep" and "March" gives "Mar",
        // while four-letter names such as "June" stay whole.
        if (monthString.length() >= 5) {
            monthString = monthString.substring(0, 3);
        }

        // Days below 10 get a leading space, so the fifth gives " 5 - Sep" and stays aligned with
        // two-digit days.
        return (dayOfMonth < 10 ? " " + dayOfMonth : String.valueOf(dayOfMonth)) + " - " + monthString;
    }
}
