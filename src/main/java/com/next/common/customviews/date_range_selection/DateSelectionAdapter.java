/*
 * Backs a vertical list of month calendars used to pick a date range. The constructor asks
 * DateUtils for the month keys between the calendar bounds and for the index of the current month.
 * Each bound position parses its key into a month, sets the title and configures the holder's
 * CalendarView, disabling days outside the bounds in the first and last month. Day taps flow back
 * through a listener into the shared selected-start and selected-end fields. The new range is
 * pushed to the owning DateSelectionDialog, and every month is rebound so all of them redraw
 * against it.
 */
package com.next.common.customviews.date_range_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.R;
import com.next.common.localization.LocalizationManager;
import com.next.common.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateSelectionAdapter extends RecyclerView.Adapter<DateSelectionAdapter.DateSelectionHolder> {
    /**
     * One key per list position, of the form year&month split on '&' when bound; its length is the
     * item count.
     */
    private String[] mMonths;
    private Date mCalendarStartDate;
    private Date mCalendarEndDate;
    private int mCurrentMonthIndex;

    /**
     * Current range, left package-visible and handed to every month's CalendarView through
     * setParentAdapter; a start tap sets both fields to the same day until an end tap moves the
     * end.
     */
    Date mSelectedStartDate;
    Date mSelectedEndDate;

    boolean mIsStartDateSelection;
    boolean multipleDaysSelected;
    /**
     * True between a start tap and the following end tap.
     */
    boolean isSelectionStarted;

    private DateSelectionDialog mDateSelectionDialog;

    DateSelectionAdapter(Date calendarStartDate, Date calendarEndDate, Date selectedStartDate, Date selectedEndDate, DateSelectionDialog dateSelectionDialog) {
        // One-element array used as an out-parameter: getMonths fills slot 0 with the position of
        // the current school month, which the dialog later scrolls to.
        int[] currentMonthIndex = new int[1];
        mMonths = DateUtils.getInstance().getMonths(calendarStartDate, calendarEndDate,
                DateUtils.getInstance().getCurrentSchoolTime(), currentMonthIndex);
        mCalendarStartDate = calendarStartDate;
        mCalendarEndDate = calendarEndDate;
        mSelectedStartDate = selectedStartDate;
        mSelectedEndDate = selectedEndDate;
        mDateSelectionDialog = dateSelectionDialog;
        mCurrentMonthIndex = currentMonthIndex[0];
    }

    int getCurrentMonthIndex() {
        return mCurrentMonthIndex;
    }

    @NonNull
    @Override
    public DateSelectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_date_selection_calendar, parent, false);
        return new DateSelectionHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final DateSelectionHolder holder, final int pos) {
        // Keeps holders out of the recycled pool, so a month view is not reused for another
        // position while notifyDataSetChanged rebinds them all.
        holder.setIsRecyclable(false);
        setCalendarMonthView(holder, pos);
    }

    /**
     * Sets selected calendar month view
     *
     * @param holder view holder
     * @param pos    position
     */
    private void setCalendarMonthView(final DateSelectionHolder holder, final int pos) {
        final Calendar monthCalendar = Calendar.getInstance();
        int month;
        int year;
        // Keys are ordered year then month; month goes straight into Calendar.set, so it is the
        // zero-based Calendar month index.
        String[] monthSplit = mMonths[pos].split("&");
        month = Integer.valueOf(monthSplit[1]);
        year = Integer.valueOf(monthSplit[0]);

        // Calendar.getInstance keeps the current time of day, so startDate and endDate carry that
        // time rather than midnight.
        monthCalendar.set(year, month, 1);

        holder.monthYearTextView.setText(monthCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, LocalizationManager.INSTANCE.getLocaleForDateFormat()) + " " + year);
        Date startDate = monthCalendar.getTime();
        // Last day of this month, for example 28 or 29 for February; the month's end date and the
        // last-month disabling loop both use it.
        int maxDay = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthCalendar.set(year, month, maxDay);
        Date endDate = monthCalendar.getTime();
        Map<Integer, CalendarView.Day> disabledDays = new HashMap<>();
        monthCalendar.setTime(new Date());

        // In the first month, days before the calendar start are disabled: a start on day 15
        // disables days 1 to 14, and a start on day 1 disables none.
        if (pos == 0) {
            int firstMonthStartDay = getDay(mCalendarStartDate);
            for (int i = 1; i < firstMonthStartDay; i++) {
                disabledDays.put(i, new CalendarView.Day(i, false, null, "Disabled"));
            }
        }

        // In the last month, days after the calendar end are disabled: an end on day 20 of a
        // 30-day month disables days 21 to 30. When there is only one month, both blocks fill the
        // same map.
        if (pos == mMonths.length - 1) {
            int lastMonthEndDay = getDay(mCalendarEndDate);
            for (int i = lastMonthEndDay + 1; i <= maxDay; i++) {
                disabledDays.put(i, new CalendarView.Day(i, false, null, "Disabled"));
            }
        }

        holder.calendarView.setParentAdapter(this);
        holder.calendarView.setIsSelectable(true); //To enable selectability.
        holder.calendarView.setStartEndDate(startDate, endDate, disabledDays);

        // Each bind installs a new listener that writes into this adapter's shared fields, so a
        // tap in any month changes the range that every month sees.
        holder.calendarView.setLeaveSelectedListener(new CalendarView.OnLeaveSelectedListener() {
            @Override
            public void onStartDateSelected(int year, int month, int dayOfMonth) {
                System.out.println("selected start date: " + dayOfMonth + " " + month + " " + year);
                isSelectionStarted = true;
                // A start tap collapses both ends onto the tapped day, giving a one-day range
                // until an end tap arrives.
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.set(year, month, dayOfMonth);
                mSelectedStartDate = monthCalendar.getTime();
                mSelectedEndDate = monthCalendar.getTime();
                if (mDateSelectionDialog != null)
                    mDateSelectionDialog.showSelectedDate(mSelectedStartDate, mSelectedEndDate);
                // Rebinding every month lets the selection redraw across month boundaries, not
                // only in the month that was tapped.
                notifyDataSetChanged();
            }

            @Override
            public void onEndDateSelected(int year, int month, int dayOfMonth) {
                System.out.println("selected end date: " + dayOfMonth + " " + month + " " + year);
                isSelectionStarted = false;
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.set(year, month, dayOfMonth);
                mSelectedEndDate = monthCalendar.getTime();
                if (mDateSelectionDialog != null)
                    mDateSelectionDialog.showSelectedDate(mSelectedStartDate, mSelectedEndDate);
                notifyDataSetChanged();
            }
        });

        // Called last, after the parent adapter, bounds, disabled days and listener are all in
        // place.
        holder.calendarView.init();
    }

    private int getDay(Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getItemCount() {
        return mMonths.length;
    }

    class DateSelectionHolder extends RecyclerView.ViewHolder {

        CalendarView calendarView;
        TextView monthYearTextView;

        DateSelectionHolder(@NonNull View itemView) {
            super(itemView);
            calendarView = itemView.findViewById(R.id.calendar);
            monthYearTextView = itemView.findViewById(R.id.month_year_txt);
        }
    }
}
