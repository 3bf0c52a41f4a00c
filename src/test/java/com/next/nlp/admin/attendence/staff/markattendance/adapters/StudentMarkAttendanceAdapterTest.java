package com.next.nlp.admin.attendence.staff.markattendance.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The day-wise mark list of class 5, section 7, signed in as teacher1: the status saved for Asha
 * comes back from the backend and shows as its letter, Meera's approved leave shows its code and
 * locks her row, and a long press selects Kiran for marking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StudentMarkAttendanceAdapterTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void savedDayMarksAndLeavesShowAndOnlyStudentsNotOnLeaveAreSelected() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        DefaultApi api = SwaggerApiClient.getAttendanceClient().createService(DefaultApi.class);
        Date today = new Date();
        StudentAttendanceResponse asha = new StudentAttendanceResponse();
        asha.setStudentId(501L);
        AttendanceStatusResponse present = new AttendanceStatusResponse().name("Present");
        present.setMark("p");
        present.setColorHexCode("#00B266");
        asha.setAttendanceStatus(present);
        assertEquals(200, api.updateStudentAttendances(5L, 7L, today, Collections.singletonList(asha)).execute().code());

        List<StudentAttendanceResponse> students = api.fetchStudentAttendances(5L, 7L, today).execute().body();
        List<StudentMarkAttendanceModal> rows = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) rows.add(new StudentMarkAttendanceModal(students.get(i), i));
        List<Integer> selected = new ArrayList<>();
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new StudentMarkAttendanceAdapter(rows, new StudentSelectedListener() {
            @Override
            public void onStudentSelected(boolean isSelected, int originPos) {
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
        FragmentHost.layOut(list);

        assertEquals("P", mark(list, 0));
        assertEquals("SL", mark(list, 2));
        list.getChildAt(1).findViewById(R.id.parent).performLongClick();
        list.getChildAt(2).findViewById(R.id.parent).performClick();
        assertEquals(Collections.singletonList(1), selected);
        assertTrue(rows.get(1).isSelected());
        assertFalse(rows.get(2).isSelected());
    }

    private static String mark(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        return ((TextView) item.findViewById(R.id.attendance_mark)).getText().toString();
    }
}
