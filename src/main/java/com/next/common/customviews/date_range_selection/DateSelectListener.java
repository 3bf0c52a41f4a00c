package com.next.common.customviews.date_range_selection;

import java.util.Date;

/**
 * Receives the range picked in the date selection dialog.
 */
public interface DateSelectListener {
    void onDateSelected(Date startDate, Date endDate);
}
