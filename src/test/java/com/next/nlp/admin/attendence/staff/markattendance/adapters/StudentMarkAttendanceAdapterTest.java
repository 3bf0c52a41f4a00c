/*
 * Checks what StudentMarkAttendanceAdapter shows and reports for the rows of class 5, section 7 as
 * the backend returns them after a save. The first test builds a real RecyclerView in a
 * FragmentHost activity and drives it by long press and click. The other tests chain three helpers
 * in this order: rowsAfterSaving signs in, saves and fetches the rows, adapter builds the adapter
 * and sets the host field, and bind reads that field. bind binds one holder to several positions
 * in turn, as scrolling would, and the checks then look only at what the last bind left on the
 * holder.
 */
package com.next.nlp.admin.attendence.staff.markattendance.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.R;
import com.next.nlp.admin.attendence.staff.markattendance.interfaces.StudentSelectedListener;
import com.next.nlp.admin.attendence.staff.markattendance.model.StudentMarkAttendanceModal;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The day-wise mark list of class 5, section 7, signed in as teacher1: the status saved for Asha
 * comes back from the backend and shows as its letter, Meera's approved leave shows its code and
 * locks her row, and a long press selects Kiran for marking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StudentMarkAttendanceAdapterTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * StandInBackend; it is passed to FragmentHost.signIn so the sign-in goes to this server.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    /** The screen the adapter's list is on. */
    private FragmentHost host;

    /**
     * The saved mark was sent as lower-case "p" and row 0 is expected to show "P". Row 2 comes
     * from the backend with a leave, whose code "SL" is shown instead of a status letter.
     */
    @Test
    public void savedDayMarksAndLeavesShowAndOnlyStudentsNotOnLeaveAreSelected() throws Exception {
        // Signs in before any API call, so that the attendance client's requests below are made
        // for teacher1.
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        DefaultApi api = SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class);
        Date today = new Date();
        StudentAttendanceResponse asha = new StudentAttendanceResponse();
        asha.setStudentId(501L);
        AttendanceStatusResponse present = new AttendanceStatusResponse().name("Present");
        present.setMark("p");
        present.setColorHexCode("#00B266");
        asha.setAttendanceStatus(present);
        // Asserting the 200 here stops the test at the save, so a failed save is not reported
        // later as a wrong letter on the row.
        assertEquals(200, api.updateStudentAttendances(5L, 7L, today, Collections.singletonList(asha)).execute().code());

        List<StudentAttendanceResponse> students = api.fetchStudentAttendances(5L, 7L, today).execute().body();
        List<StudentMarkAttendanceModal> rows = new ArrayList<>();
        // The index i becomes the row's origin position, which the listener reports and the
        // selected list is compared with.
        for (int i = 0; i < students.size(); i++) rows.add(new StudentMarkAttendanceModal(students.get(i), i));
        List<Integer> selected = new ArrayList<>();
        // This local host hides the host field; only this test's own list and activity are used
        // here.
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // false puts the adapter in day-wise mode, the same flag the adapter helper passes as
        // periodWise.
        list.setAdapter(new StudentMarkAttendanceAdapter(rows, new StudentSelectedListener() {
            @Override
            public void onStudentSelected(boolean isSelected, int originPos) {
                // Only calls that turn selection on are recorded, so selected ends up holding
                // exactly the positions that became selected.
                if (isSelected) selected.add(originPos);
            }

            @Override
            public void onAddRemarks(int originPos) {
            }

            @Override
            public void onPeriodWiseAttendanceMark(int originPos, StudentAttendanceResponse.InnerEnum status) {
            }
        }, false, host));
        ((android.view.ViewGroup) host.findViewById(FragmentHost.CONTAINER)).addView(list);
        // The list has no children until it is laid out, so getChildAt would return null without
        // this step.
        FragmentHost.layOut(list);

        assertEquals("P", mark(list, 0));
        assertEquals("SL", mark(list, 2));
        // The long press on row 1 starts selecting. The plain click on row 2 that follows would
        // select that row too if it were not on leave, so a selected list of just [1] shows the
        // leave row was refused.
        list.getChildAt(1).findViewById(R.id.parent).performLongClick();
        list.getChildAt(2).findViewById(R.id.parent).performClick();
        assertEquals(Collections.singletonList(1), selected);
        // The model objects themselves carry the selection, not only the listener's record: row 1
        // is selected and row 2 is not.
        assertTrue(rows.get(1).isSelected());
        assertFalse(rows.get(2).isSelected());
    }

    /** A holder that showed Asha's remark, bound again to Kiran, who has none, shows no remark. */
    @Test
    public void aRecycledRowDoesNotKeepThePreviousRemark() throws Exception {
        // Only row 0 is saved with a remark, so binding position 0 and then position 1 must clear
        // the text the first bind set.
        StudentAttendanceResponse asha = status(501L, "Present");
        asha.setRemarks("Came late");
        StudentMarkAttendanceAdapter adapter = adapter(rowsAfterSaving(asha), false, new ArrayList<>());

        StudentMarkAttendanceAdapter.StudentViewHolder holder = bind(adapter, 0, 1);
        assertEquals("", holder.remarks.getText().toString());
    }

    /** Period-wise, a holder of Kiran's bound again to Meera (on leave) shows her leave and marks nobody. */
    @Test
    public void aRecycledPeriodRowOfAStudentOnLeaveShowsTheLeaveAndMarksNobody() throws Exception {
        List<String> marks = new ArrayList<>();
        StudentMarkAttendanceAdapter adapter = adapter(rowsAfterSaving(), true, marks);
        // Choosing period 31 on the adapter's viewModel makes the period-wise bind use that period
        // for the rows.
        adapter.viewModel.setSelectedPeriodId(31L);

        // Binding position 1 and then position 2 switches the holder to the on-leave row. The
        // day-wise layout must replace the period buttons, and the clicks below must not reach
        // onPeriodWiseAttendanceMark, so marks stays empty.
        StudentMarkAttendanceAdapter.StudentViewHolder holder = bind(adapter, 1, 2);
        assertEquals(View.GONE, holder.periodWiseAttendanceLayout.getVisibility());
        assertEquals(View.VISIBLE, holder.dayWiseAttendanceLayout.getVisibility());
        holder.markPresent.performClick();
        holder.markAbsent.performClick();
        assertEquals(Collections.emptyList(), marks);
    }

    /** Day-wise, a holder of Meera's (on leave) bound again to Kiran lets remarks be added for him. */
    @Test
    public void aRecycledLeaveRowShowsTheAddRemarksIcon() throws Exception {
        StudentMarkAttendanceAdapter adapter = adapter(rowsAfterSaving(), false, new ArrayList<>());

        // Binding the on-leave row first hides the icon; the second bind, to position 1, must make
        // it visible again.
        StudentMarkAttendanceAdapter.StudentViewHolder holder = bind(adapter, 2, 1);
        assertEquals(View.VISIBLE, holder.addRemarks.getVisibility());
    }

    /** Asha's photo, still loading when her holder is bound to Kiran, does not cover Kiran's initials. */
    @Test
    public void aPhotoStillLoadingDoesNotCoverTheNextStudentOfTheHolder() throws Exception {
        List<StudentMarkAttendanceModal> rows = rowsAfterSaving();
        // A real 40x40 PNG is written to a temp file and set as row 0's image URL, so binding row
        // 0 starts an actual image load.
        File photo = File.createTempFile("asha", ".png");
        photo.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        rows.get(0).getStudentAttendanceResponse().getStudentResponse().setImageUrl(photo.getAbsolutePath());
        StudentMarkAttendanceAdapter adapter = adapter(rows, false, new ArrayList<>());

        StudentMarkAttendanceAdapter.StudentViewHolder holder = bind(adapter, 0, 1);
        // Waits up to 40 rounds of 50 ms, about two seconds, and idles the main looper each round
        // so a finished load can be applied. The loop stops early if the holder's background has
        // already turned into the rounded photo, and the assertion below then fails.
        for (int i = 0; i < 40 && !(holder.studentNameImage.getBackground() instanceof RoundedBitmapDrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // "KD" is expected as the initials of the student at position 1, the holder's last bind.
        assertEquals("KD", holder.studentNameImage.getText().toString());
        assertFalse(holder.studentNameImage.getBackground() instanceof RoundedBitmapDrawable);
    }

    /** A day mark for the student, saved with the status of that name. */
    private static StudentAttendanceResponse status(long studentId, String name) {
        // Every status built here gets mark "p" and the same colour whatever its name, so tests
        // that use it depend only on the name and the remark.
        StudentAttendanceResponse student = new StudentAttendanceResponse();
        student.setStudentId(studentId);
        AttendanceStatusResponse status = new AttendanceStatusResponse().name(name);
        status.setMark("p");
        status.setColorHexCode("#00B266");
        student.setAttendanceStatus(status);
        return student;
    }

    /** teacher1 saves the day marks for class 5, section 7, today; gives the rows the list gets. */
    private List<StudentMarkAttendanceModal> rowsAfterSaving(StudentAttendanceResponse... marks) throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        DefaultApi api = SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class);
        Date today = new Date();
        // Called with no marks, nothing is saved and the rows are only fetched, so they show
        // whatever the backend already holds.
        if (marks.length > 0) assertEquals(200, api.updateStudentAttendances(5L, 7L, today, Arrays.asList(marks)).execute().code());
        List<StudentAttendanceResponse> students = api.fetchStudentAttendances(5L, 7L, today).execute().body();
        List<StudentMarkAttendanceModal> rows = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) rows.add(new StudentMarkAttendanceModal(students.get(i), i));
        return rows;
    }

    /** The list's adapter; period-wise marks go into marks as "position:status". */
    private StudentMarkAttendanceAdapter adapter(List<StudentMarkAttendanceModal> rows, boolean periodWise, List<String> marks) {
        // Stores the activity in the field because bind needs it as the context for the parent
        // list.
        host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        return new StudentMarkAttendanceAdapter(rows, new StudentSelectedListener() {
            @Override
            public void onStudentSelected(boolean isSelected, int originPos) {
            }

            @Override
            public void onAddRemarks(int originPos) {
            }

            @Override
            public void onPeriodWiseAttendanceMark(int originPos, StudentAttendanceResponse.InnerEnum status) {
                // The position and status are joined with a colon, so the test can compare one
                // string per mark.
                marks.add(originPos + ":" + status);
            }
        }, periodWise, host);
    }

    /** One holder bound to the rows in turn, as scrolling recycles it. */
    private StudentMarkAttendanceAdapter.StudentViewHolder bind(StudentMarkAttendanceAdapter adapter, int... positions) {
        // The RecyclerView serves only as the parent for onCreateViewHolder. It is never attached
        // or laid out, so each onBindViewHolder call runs directly on the same holder.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        StudentMarkAttendanceAdapter.StudentViewHolder holder = adapter.onCreateViewHolder(list, 0);
        for (int position : positions) adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * getChildAt counts laid-out children, so row is the adapter position only while the list is
     * at its top, as it is in the first test.
     */
    private static String mark(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        return ((TextView) item.findViewById(R.id.attendance_mark)).getText().toString();
    }
}
