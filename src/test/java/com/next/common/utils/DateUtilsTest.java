/*
 * Tests DateUtils.getInstance(). School time is worked out from the server time and the
 * elapsed-realtime reading stored at sign-in, and falls back to the device clock when neither is
 * stored. getMonths lists year&month codes over a range and reports where a given month falls. The
 * day-bound helpers move a date to the first or last millisecond of its day. setUp clears the
 * login-specific store so stored times from one test never feed another.
 */
package com.next.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.next.common.ApplicationCommon;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The school's "now" follows the server's clock from sign-in, and the month list of the calendars. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilsTest {

    @Before
    public void setUp() {
        // The context must be set before clearAll touches the store.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        SharedPrefUtil.clearAll();
    }

    @Test
    public void schoolTimeIsServerTimePlusTimeElapsedSinceSignIn() {
        // 9:00 on 5 March 2022 in the default time zone.
        long serverTime = new GregorianCalendar(2022, Calendar.MARCH, 5, 9, 0).getTimeInMillis();
        SharedPreferences.Companion.storeLong(SharedPrefKeys.SERVER_TIME, serverTime, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        // The device reading is stored as elapsedRealtime, not wall-clock time, so the shadow
        // clock advance below is the gap the code measures.
        SharedPreferences.Companion.storeLong(SharedPrefKeys.DEVICE_TIME, SystemClock.elapsedRealtime(),
                SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        // Moves Robolectric's SystemClock forward by 30 minutes.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));

        // Expected result: server time plus 30 × 60 000 ms, that is server time plus 1 800 000 ms.
        assertEquals(serverTime + 30 * 60_000L, DateUtils.getInstance().getCurrentSchoolTime().getTime());
        // the device's own clock when asked for it
        assertTrue(Math.abs(DateUtils.getInstance().getCurrentSchoolTime(false).getTime() - System.currentTimeMillis()) < 5_000);
    }

    @Test
    public void withoutSignInSchoolTimeIsTheDeviceClock() {
        long before = System.currentTimeMillis();
        long now = DateUtils.getInstance().getCurrentSchoolTime().getTime();
        // Must land within five seconds after the reading taken just before the call.
        assertTrue(now >= before && now - before < 5_000);
    }

    @Test
    public void monthsRunFromStartToEndWithTheCurrentOneMarked() {
        // Starts on 20 November 2021 and ends on 3 February 2022, so the range crosses a year end.
        Date start = new GregorianCalendar(2021, Calendar.NOVEMBER, 20).getTime();
        Date end = new GregorianCalendar(2022, Calendar.FEBRUARY, 3).getTime();
        // A one-element array used as an out parameter for the index of the current month.
        int[] current = new int[1];

        String[] months = DateUtils.getInstance().getMonths(start, end,
                new GregorianCalendar(2022, Calendar.JANUARY, 15).getTime(), current);

        // Months are zero-based as in Calendar, so November 2021 is 2021&10 and January 2022 is
        // 2022&0.
        assertArrayEquals(new String[]{"2021&10", "2021&11", "2022&0", "2022&1"}, months);
        // January 2022 is the third entry, at index 2.
        assertEquals(2, current[0]);
    }

    @Test
    public void dayBoundsCoverTheWholeDay() {
        Date noon = new GregorianCalendar(2022, Calendar.MARCH, 5, 12, 30).getTime();
        // The early bound is midnight at the start of the same day.
        assertEquals(new GregorianCalendar(2022, Calendar.MARCH, 5).getTime(), DateUtils.getInstance().changeTimeToEarlyHour(noon));
        // The late bound is one millisecond before the following midnight.
        assertEquals(new GregorianCalendar(2022, Calendar.MARCH, 6).getTimeInMillis() - 1,
                DateUtils.getInstance().changeTimeToLastHour(noon).getTime());
        // The late bound therefore still falls on the same day as the input.
        assertTrue(DateUtils.isSameDay(noon, DateUtils.getInstance().changeTimeToLastHour(noon)));
    }
}
