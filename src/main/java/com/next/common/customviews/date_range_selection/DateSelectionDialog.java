/*
 * Hosts the date-range picker dialog. Callers pass the bounds, an initial range and a listener
 * through setData, then call init. init inflates the layout, builds a DateSelectionAdapter over
 * those values and scrolls to the current month. The adapter reports each tap through
 * showSelectedDate, which updates the two date labels and the dialog's own copy of the range. The
 * OK button hands that range to the listener only when both ends are set.
 */
package com.next.common.customviews.date_range_selection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.R;
import com.next.common.utils.DateUtils;
import com.next.common.utils.ToastUtils;

import java.util.Date;

public class DateSelectionDialog extends Dialog {
    private Activity mActivity;
    private TextView mStartDateTxt;
    private TextView mEndDateTxt;
    private RecyclerView mCalendarRecyclerView;
    private Button mOkButton;

    private Date mCalendarStartDate;
    private Date mCalendarEndDate;
    private Date mSelectedStartDate;
    private Date mSelectedEndDate;
    private DateSelectListener mDateSelectListener;

    public DateSelectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The context is cast to Activity, so it must be one; it supplies the inflater, the layout
        // manager context and string resources.
        mActivity = (Activity) context;
    }

    /**
     * Must follow setData, since the adapter is built from the fields it sets. It must also
     * precede any showSelectedDate call, which writes to the views found here.
     */
    public void init() {
        @SuppressLint("InflateParams") View v = LayoutInflater.from(mActivity).inflate(R.layout.fragment_date_selection_view, null);
        setContentView(v);

        mStartDateTxt = v.findViewById(R.id.start_date_txt);
        mEndDateTxt = v.findViewById(R.id.end_date_txt);
        mCalendarRecyclerView = v.findViewById(R.id.calendar_recycler_view);
        mOkButton = v.findViewById(R.id.ok_btn);
        DateSelectionAdapter dateSelectionAdapter = new DateSelectionAdapter(mCalendarStartDate, mCalendarEndDate,
                mSelectedStartDate, mSelectedEndDate, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCalendarRecyclerView.setLayoutManager(layoutManager);
        mCalendarRecyclerView.setAdapter(dateSelectionAdapter);
        mCalendarRecyclerView.scrollToPosition(dateSelectionAdapter.getCurrentMonthIndex());

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without both ends, a snackbar asks for a date and the dialog stays open.
                if(mSelectedStartDate != null && mSelectedEndDate != null){
                    if(mDateSelectListener != null){
                        mDateSelectListener.onDateSelected(mSelectedStartDate, mSelectedEndDate);
                    }
                    dismiss();
                }else{
                    ToastUtils.showSnackBar(mOkButton, mActivity.getResources().getString(R.string.cu_please_select_date));
                }
            }
        });

        showSelectedDate(mSelectedStartDate, mSelectedEndDate);
    }

    public void setData(Date calendarStartDate, Date calendarEndDate, Date selectedStartDate, Date selectedEndDate, DateSelectListener listener) {
        mCalendarStartDate = calendarStartDate;
        mCalendarEndDate = calendarEndDate;
        mSelectedStartDate = selectedStartDate;
        mSelectedEndDate = selectedEndDate;
        mDateSelectListener = listener;
    }

    /**
     * A null date leaves its label showing its previous text but still clears the stored value,
     * which keeps OK from confirming.
     */
    void showSelectedDate(Date startDate, Date endDate) {
        if (startDate != null) {
            mStartDateTxt.setText(DateUtils.getInstance().getDateString(startDate, "dd-MMM-yyyy"));
        }

        if (endDate != null) {
            mEndDateTxt.setText(DateUtils.getInstance().getDateString(endDate, "dd-MMM-yyyy"));
        }
        mSelectedStartDate = startDate;
        mSelectedEndDate = endDate;
    }
}
