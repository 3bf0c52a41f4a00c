/*
 * Runs day-wise marking end to end from the launcher. It signs in as a staff user, opens the
 * Attendance tile, waits until both the student list and the status list have adapters, presses
 * Select all, taps the second status and then Done. The saved result is read back straight from
 * the attendance API, and finally the list itself is checked for the new letter.
 */
package com.next.nlp.admin.attendence.staff.markattendance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.R;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import androidx.appcompat.app.AppCompatActivity;

import com.next.testing.FragmentHost;
import com.next.testing.StartProgram;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

/**
 * Day-wise marking, from teacher1's home's Attendance module: the section teacher1 may mark (5 A) is shown, Select
 * all picks Asha and Kiran but not Meera (on leave), tapping Absent marks them and Done saves
 * both; the list shows their new mark.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkAttendanceFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void selectedStudentsTakeTheTappedStatusAndDoneSavesThem() throws Exception {
        // This sign-in uses the launcher's form with a plain password and the STAFF role, unlike
        // the direct signIn calls in the other tests.
        AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Attendance");
        MarkAttendanceFragment mark = (MarkAttendanceFragment) StartProgram.current(host);
        RecyclerView students = mark.requireView().findViewById(R.id.students_list);
        RecyclerView statuses = mark.requireView().findViewById(R.id.attendance_marks_list);
        // Both adapters are set only after the screen's requests return, so the test waits before
        // touching the lists.
        FragmentHost.waitFor(() -> students.getAdapter() != null && statuses.getAdapter() != null);
        assertEquals("5 A", ((TextView) mark.requireView().findViewById(R.id.filter_text)).getText().toString());

        mark.requireView().findViewById(R.id.select_all).performClick();
        FragmentHost.layOut(statuses);
        // The status at list position 1 is expected to be Absent, as the stored names below show.
        statuses.getChildAt(1).performClick();
        Shadows.shadowOf(host).clickMenuItem(R.id.roll_call_done);

        // Waiting for the toast makes sure the save has finished before the stored marks are
        // fetched.
        FragmentHost.waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));
        List<StudentAttendanceResponse> stored = SwaggerApiClient.getAttendanceClient()
                .createService(DefaultApi.class).fetchStudentAttendances(5L, 7L, new Date()).execute().body();
        assertEquals("Absent", stored.get(0).getAttendanceStatus().getName());
        assertEquals("Absent", stored.get(1).getAttendanceStatus().getName());
        // The third row has no status, which shows that Select all skipped the student on leave.
        assertNull(stored.get(2).getAttendanceStatus());
        FragmentHost.layOut(students);
        assertEquals("A", ((TextView) students.getChildAt(1).findViewById(R.id.attendance_mark)).getText().toString());
    }
}
