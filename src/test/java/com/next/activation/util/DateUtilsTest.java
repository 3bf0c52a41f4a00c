/*
 * Checks DateUtils' day and month differences against its activation reference dates, with each
 * date built at noon India time so a day boundary never sits near the time.
 */
package com.next.activation.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

/** The offline activation code counts days and months from 1 January 2017 (India time). */
public class DateUtilsTest {

    /**
     * month takes a zero-based Calendar constant; clear resets every field, milliseconds included,
     * so only the values set below count.
     */
    private static Date ist(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        calendar.clear();
        calendar.set(year, month, day, 12, 0, 0);
        return calendar.getTime();
    }

    @Test
    public void daysCountPartDaysAndMonthsCountCalendarMonths() {
        // 2017-01-03 12:00 is 1.5 days after the version 4 reference (2017-01-01 23:59:59): 2 days.
        assertEquals(2, DateUtils.getDifferenceDays(ist(2017, Calendar.JANUARY, 3), DateUtils.getActivationRefDate()));
        // Any day in the same calendar month as the V5 reference gives 0 months.
        assertEquals(0, DateUtils.getDifferenceMonths(ist(2017, Calendar.JANUARY, 31), DateUtils.getActivationRefDateV5()));
        // Months count calendar months, not 30-day spans: from the reference January to March of
        // the next year is 12 + 2 = 14.
        assertEquals(14, DateUtils.getDifferenceMonths(ist(2018, Calendar.MARCH, 1), DateUtils.getActivationRefDateV5()));
    }
}
