package com.next.nlp.admin.attendence.student;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.ApplicationCommon;
import com.next.nlp.R;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * The parent's "My attendance" for the current month, from the home's Attendance tile: the
 * class teacher has marked Asha (section 51) present on the 1st and absent on the 2nd; her parent
 * sees one day attended out of two marked, 50 %, and the day absent.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentAttendanceHomeFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theCurrentMonthShowsTheDaysTheTeacherMarked() throws Exception {
        // The class teacher marks through the attendance API; the app's own start is kept for the parent.
        ApplicationCommon app = ApplicationCommon.instance;
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 12);
        mark(day.getTime(), "Present", 1d);
        day.set(Calendar.DAY_OF_MONTH, 2);
        mark(day.getTime(), "Absent", 0d);
        ApplicationCommon.instance = app;

        AppCompatActivity attendance = StartProgram.tapTile(StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT"), "Attendance");
        View view = StartProgram.current(attendance).requireView();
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
