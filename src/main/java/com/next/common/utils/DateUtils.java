package com.next.common.utils;

import android.os.SystemClock;

import com.next.common.localization.LocalizationManager;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the school sees them. At sign-in the server's time is stored together with the device's
 * time since boot (SharedPrefKeys.SERVER_TIME / DEVICE_TIME); the school's "now" is that server
 * time advanced by the time elapsed on the device since, so a wrong device clock doesn't move it.
 */
public class DateUtils {

    private static DateUtils instance;

    public static synchronized DateUtils getInstance() {
        if (instance == null) instance = new DateUtils();
        return instance;
    }

    public Date getCurrentSchoolTime() {
        return getCurrentSchoolTime(true);
    }

    /**
     * With {@code useServerTime} false, or before any sign-in stored a server time, or after a
     * reboot (the device's time since boot went back), it is the device's clock.
     */
    public Date getCurrentSchoolTime(boolean useServerTime) {
        if (useServerTime) {
            long serverTime = SharedPreferences.Companion.getLong(SharedPrefKeys.SERVER_TIME, 0L,
                    SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
            long deviceTime = SharedPreferences.Companion.getLong(SharedPrefKeys.DEVICE_TIME, 0L,
                    SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
            long elapsed = SystemClock.elapsedRealtime() - deviceTime;
            if (serverTime > 0 && elapsed >= 0) {
                return new Date(serverTime + elapsed);
            }
        }
        return new Date();
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, LocalizationManager.INSTANCE.getLocaleForDateFormat());
    }

    /** Null for a null date. */
    public String getDateString(Date date, String pattern) {
        return date == null ? null : format(pattern).format(date);
    }

    /** In the given locale; null for a null date. */
    public String getDateString(Date date, String pattern, Locale locale) {
        return date == null ? null : new SimpleDateFormat(pattern, locale).format(date);
    }

    /** Epoch millis; null for null. */
    public String getDateString(Long timeInMillis, String pattern) {
        return timeInMillis == null ? null : format(pattern).format(new Date(timeInMillis));
    }

    /** Epoch millis as text in GMT, in English (e.g. for HTTP-style dates). */
    public String getDateStringInGMTTimeZone(long timeInMillis, String pattern) {
        SimpleDateFormat gmt = new SimpleDateFormat(pattern, Locale.ENGLISH);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        return gmt.format(new Date(timeInMillis));
    }

    public static String getDateString(long timeInMillis, String pattern) {
        return format(pattern).format(new Date(timeInMillis));
    }

    /** "" for a null date. */
    public String getDateInStringFormat(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /** Time of day, e.g. "04:30 PM"; "" for null. */
    public String getTime(Date date) {
        return date == null ? "" : format("hh:mm a").format(date);
    }

    public String getTime(Long timeInMillis) {
        return timeInMillis == null ? "" : getTime(new Date(timeInMillis));
    }

    /** e.g. "05/03/2022"; "" for null. */
    public String getNumericalDateString(Date date) {
        return getDateInStringFormat(date, "dd/MM/yyyy");
    }

    /** The same day at 00:00:00.000. */
    public Date changeTimeToEarlyHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The same day at 23:59:59.999. */
    public Date changeTimeToLastHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Every month from {@code start} to {@code end}, both included, as "year&month" with the month
     * counted from 0 (Calendar's), e.g. "2022&0" for January 2022. {@code currentIndex[0]} gets
     * the position of the month holding {@code now}, or of the nearest end when now is outside.
     */
    public String[] getMonths(Date start, Date end, Date now, int[] currentIndex) {
        Calendar month = Calendar.getInstance();
        month.setTime(start);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.setTime(end);
        Calendar current = Calendar.getInstance();
        current.setTime(now);
        int lastKey = last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH);
        int currentKey = current.get(Calendar.YEAR) * 12 + current.get(Calendar.MONTH);
        List<String> months = new ArrayList<>();
        int index = 0;
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) <= lastKey) {
            int key = month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH);
            if (key <= currentKey) index = months.size();
            months.add(month.get(Calendar.YEAR) + "&" + month.get(Calendar.MONTH));
            month.add(Calendar.MONTH, 1);
        }
        if (currentIndex != null && currentIndex.length > 0) currentIndex[0] = index;
        return months.toArray(new String[0]);
    }

    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) return false;
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long firstMillis, long secondMillis) {
        return isSameDay(new Date(firstMillis), new Date(secondMillis));
    }

    public static boolean isSameYear(long firstMillis, long secondMillis) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(firstMillis);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(secondMillis);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }
}
