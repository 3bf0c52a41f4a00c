package com.next.activation.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates for the offline activation request code: whole days and months since the reference date
 * the activation server counts from (1 January 2017, India time).
 */
public class DateUtils {

    private static final TimeZone IST = TimeZone.getTimeZone("Asia/Kolkata");

    public static Date now() {
        return new Date();
    }

    /** 2017-01-01 23:59:59 IST, the reference of version 4 codes. */
    public static Date getActivationRefDate() {
        Calendar calendar = Calendar.getInstance(IST);
        calendar.clear();
        calendar.set(2017, Calendar.JANUARY, 1, 23, 59, 59);
        return calendar.getTime();
    }

    /** 2017-01-01 00:00:00 IST, the reference of version 5 codes (counted in months). */
    public static Date getActivationRefDateV5() {
        Calendar calendar = Calendar.getInstance(IST);
        calendar.clear();
        calendar.set(2017, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar.getTime();
    }

    /** Whole days from {@code from} back to {@code to}; a part day counts as a day. */
    public static int getDifferenceDays(Date from, Date to) {
        long diff = from.getTime() - to.getTime();
        return (int) Math.ceil(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Calendar months from {@code to} up to {@code from}, e.g. 2017-01-xx to 2018-03-xx gives 14. */
    public static int getDifferenceMonths(Date from, Date to) {
        Calendar end = Calendar.getInstance(IST);
        end.setTime(from);
        Calendar start = Calendar.getInstance(IST);
        start.setTime(to);
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }
}
