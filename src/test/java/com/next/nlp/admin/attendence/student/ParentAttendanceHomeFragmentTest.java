/*
 * Drives the app end to end under Robolectric. A staff account opens the Attendance tile,
 * long-presses the first student row, taps the second status and taps Done. Then each of two other
 * accounts signs in from the launcher, opens its own Attendance tile and checks the month's
 * counters and absent summary. The StandInBackend rule keeps the saved record across these
 * sign-ins. signOut runs between users so that each launch asks for credentials again.
 */
package com.next.nlp.admin.attendence.student;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.common.LogoutManager;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * "My attendance" for the current month, from the home's Attendance tile: teacher1 marks Asha
 * absent today (Attendance, 5 A, Asha, "A", Done); her parent (parent1) and Asha herself (student1)
 * then see one day marked, none attended, 0 % and today absent.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentAttendanceHomeFragmentTest {

    /**
     * One backend per test method, so what the teacher saves is exactly what the parent and
     * student read later in the same test.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theDayTheTeacherMarksShowsToTheParentAndTheStudent() throws Exception {
        AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Attendance");
        View mark = StartProgram.current(host).requireView();
        RecyclerView students = mark.findViewById(R.id.students_list);
        RecyclerView statuses = mark.findViewById(R.id.attendance_marks_list);
        // Both lists fill asynchronously; laying out before their adapters exist would leave
        // getChildAt(0) and getChildAt(1) returning null.
        FragmentHost.waitFor(() -> students.getAdapter() != null && statuses.getAdapter() != null);
        FragmentHost.layOut(students);
        // The long press goes to the row's inner parent view, not to the row itself; the second
        // status row (index 1) is tapped next.
        students.getChildAt(0).findViewById(R.id.parent).performLongClick(); // Asha
        FragmentHost.layOut(statuses);
        statuses.getChildAt(1).performClick(); // A
        Shadows.shadowOf(host).clickMenuItem(R.id.roll_call_done);
        // The toast is the only signal that the save answered; waiting for it ensures the record
        // exists before the other accounts look.
        FragmentHost.waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));
        signOut();

        // Each entry is user name, password and login type, in the order signInFromLauncher takes
        // them.
        for (String[] user : new String[][]{{"parent1", "parent@123", "PARENT"}, {"student1", "student@123", "STUDENT"}}) {
            AppCompatActivity attendance = StartProgram.tapTile(StartProgram.signInFromLauncher(user[0], user[1], user[2]), "Attendance");
            View view = StartProgram.current(attendance).requireView();
            // Stops on either the total or the error text. If the error showed, the next assertion
            // fails with the user name as its message.
            FragmentHost.waitFor(() -> text(view, R.id.totalTextValue).length() > 0 || text(view, R.id.error).length() > 0);
            assertEquals(user[0], "1", text(view, R.id.totalTextValue));
            assertEquals("0", text(view, R.id.presentTextValue));
            assertEquals("0%", text(view, R.id.percentageText));
            // Formats today with the default locale, such as "Absent on 05 Mar"; the screen must
            // use the same "dd MMM" pattern.
            assertEquals("Absent on " + new SimpleDateFormat("dd MMM").format(new Date()), text(view, R.id.absentSummaryText));
            signOut();
        }
    }

    /** The drawer's Logout, as the app runs it: the next launch asks for the sign-in again. */
    private static void signOut() throws InterruptedException {
        // A one-element array lets the callback lambda set the flag, since a captured local must
        // be effectively final.
        boolean[] done = {false};
        LogoutManager.INSTANCE.logoutFromDevice(() -> done[0] = true);
        FragmentHost.waitFor(() -> done[0]);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
