package com.next.nlp.admin.attendence.student;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.constants.AppContstants;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.R;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * The parent's "My attendance" for the current month, as the notification screen opens it: the
 * class teacher has marked Asha (section 51) present on the 1st and absent on the 2nd; her parent
 * sees one day attended out of two marked, 50 %, and the day absent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParentAttendanceHomeFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theCurrentMonthShowsTheDaysTheTeacherMarked() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 12);
        mark(day.getTime(), "Present", 1d);
        day.set(Calendar.DAY_OF_MONTH, 2);
        mark(day.getTime(), "Absent", 0d);

        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        SharedPrefUtil.storeLong(AppContstants.LSTUID, 501L);
        ParentAttendanceHomeFragment fragment = new ParentAttendanceHomeFragment();
        fragment.setScreenType(ParentAttendanceHomeFragment.ScreenType.CURRENT_MONTH);
        FragmentHost.show(fragment);
        View view = fragment.requireView();
        FragmentHost.waitFor(() -> text(view, R.id.totalTextValue).length() > 0);

        assertEquals("1", text(view, R.id.presentTextValue));
        assertEquals("2", text(view, R.id.totalTextValue));
        assertEquals("50%", text(view, R.id.percentageText));
        assertEquals("Absent on " + new java.text.SimpleDateFormat("dd MMM").format(day.getTime()), text(view, R.id.absentSummaryText));
    }

    private static void mark(Date date, String status, double weightage) throws Exception {
        StudentAttendanceResponse asha = new StudentAttendanceResponse();
        asha.setStudentId(501L);
        AttendanceStatusResponse attendanceStatus = new AttendanceStatusResponse().name(status);
        attendanceStatus.setWeightage(weightage);
        asha.setAttendanceStatus(attendanceStatus);
        assertEquals(200, SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class)
                .updateStudentAttendances(5L, 51L, date, Collections.singletonList(asha)).execute().code());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
