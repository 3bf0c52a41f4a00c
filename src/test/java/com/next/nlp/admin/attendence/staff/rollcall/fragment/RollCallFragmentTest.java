/*
 * Tests the roll-call screen, which shows one card per student in a ViewPager. A test reaches it
 * either from the launcher's Attendance module and its Roll call menu item, or through
 * showRollCall, which signs in and shows a new RollCallFragment with class, section, date and mode
 * arguments. After each status tap the main looper is advanced by RollCallCardFragment.DELAY so
 * the delayed step scheduled by the tap runs. Done is then pressed, the test waits for the
 * "Attendance saved" toast, and the stored attendance is fetched to check it.
 */
package com.next.nlp.admin.attendence.staff.rollcall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.R;
import com.next.nlp.nextattendance.api.DefaultApi;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StartProgram;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.Date;
import java.util.List;

/**
 * Roll call of class 5, section 7 today, day-wise, signed in as teacher1: Asha is marked present
 * on the first card, the pager moves on, Kiran is marked absent, Done saves both; the backend keeps
 * their statuses for the day and Meera stays unmarked. Period-wise, the chips pick the period.
 */
@RunWith(RobolectricTestRunner.class)
public class RollCallFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void dayWiseRollCallSavesTheMarkedStudents() throws Exception {
        // From teacher1's home: the Attendance module, then its Roll call menu item.
        androidx.appcompat.app.AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Attendance");
        // The roll call is opened only after the mark screen's student list has its adapter.
        FragmentHost.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) StartProgram.current(host).requireView()
                .findViewById(R.id.students_list)).getAdapter() != null);
        Shadows.shadowOf(host).clickMenuItem(R.id.mark_attendance_roll_call);
        FragmentHost.idle();
        Date today = new Date();
        RollCallFragment rollCall = (RollCallFragment) StartProgram.current(host);
        ViewPager pager = rollCall.requireView().findViewById(R.id.viewpager);
        // The pager must have one card for each of the section's three students before any card is
        // used.
        FragmentHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);

        card(pager, 0).requireView().findViewById(R.id.present_status).performClick();
        // Advancing by DELAY runs the step the tap scheduled, after which the pager is expected to
        // be on the second card.
        ShadowLooper.idleMainLooper(RollCallCardFragment.DELAY, TimeUnit.MILLISECONDS);
        assertEquals(1, pager.getCurrentItem());
        card(pager, 1).requireView().findViewById(R.id.absent_status).performClick();
        ShadowLooper.idleMainLooper(RollCallCardFragment.DELAY, TimeUnit.MILLISECONDS);
        assertEquals("2 marked out of 3",
                ((TextView) rollCall.requireView().findViewById(R.id.marked_count)).getText().toString());
        Shadows.shadowOf(host).clickMenuItem(R.id.roll_call_done);

        FragmentHost.waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));
        List<StudentAttendanceResponse> stored = SwaggerApiClient.getAttendanceClient()
                .createService(DefaultApi.class).fetchStudentAttendances(5L, 7L, today).execute().body();
        assertEquals("Present", stored.get(0).getAttendanceStatus().getName());
        assertEquals("Absent", stored.get(1).getAttendanceStatus().getName());
        // The third student was never tapped and has no day status stored.
        assertEquals(null, stored.get(2).getAttendanceStatus());
    }

    /**
     * Period-wise roll call: the first-time popup's "don't show again" is kept, the chips list
     * "Overall attendance" and the class's periods, a chip picks the period, changing it with
     * marks asks first (No keeps them), and Done saves the marks for that period.
     */
    @Test
    public void periodWiseRollCallSavesThePickedPeriod() throws Exception {
        Date today = new Date();
        RollCallFragment rollCall = showRollCall(today, true);
        FragmentHost host = (FragmentHost) rollCall.requireActivity();
        ViewPager pager = rollCall.requireView().findViewById(R.id.viewpager);

        // In period-wise mode the first-time popup is the latest dialog. Ticking its box and
        // pressing OK must store DONT_SHOW_PERIOD_WISE_POPUP as true in the global preferences.
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) popup.findViewById(R.id.dont_show_cb)).setChecked(true);
        popup.findViewById(R.id.ok_button).performClick();
        assertTrue(SharedPreferences.Companion.getBoolean(SharedPrefKeys.DONT_SHOW_PERIOD_WISE_POPUP, false,
                SharedPreferences.SharedPrefMode.GLOBAL));

        RecyclerView chips = rollCall.requireView().findViewById(R.id.period_recycler_view);
        FragmentHost.layOut(chips);
        // Three chips: "Overall attendance" first, then the class's two periods, whose marks are
        // read back under "31" and "32".
        assertEquals(3, chips.getAdapter().getItemCount());
        assertEquals("Overall attendance", ((TextView) chips.getChildAt(0).findViewById(R.id.period_name_txt)).getText().toString());
        // Chip 1 picks the period that is saved under "31".
        chips.getChildAt(1).performClick();
        FragmentHost.idle();
        card(pager, 0).requireView().findViewById(R.id.present_status).performClick();
        ShadowLooper.idleMainLooper(RollCallCardFragment.DELAY, TimeUnit.MILLISECONDS);
        FragmentHost.layOut(chips);
        // With one mark already made, picking chip 2 raises a confirmation. Pressing its negative
        // button keeps the current period and the mark, so the count stays at one and nothing is
        // stored for "32".
        chips.getChildAt(2).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        FragmentHost.idle();
        assertEquals("1 marked out of 3",
                ((TextView) rollCall.requireView().findViewById(R.id.marked_count)).getText().toString());
        Shadows.shadowOf(host).clickMenuItem(R.id.roll_call_done);

        FragmentHost.waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));
        List<StudentAttendanceResponse> stored = SwaggerApiClient.getAttendanceClient()
                .createService(DefaultApi.class).fetchStudentAttendances(5L, 7L, today).execute().body();
        assertEquals(StudentAttendanceResponse.InnerEnum.PRESENT, stored.get(0).getPeriodWiseAttendanceResponse().get("31"));
        assertEquals(StudentAttendanceResponse.InnerEnum.NOTMARKED, stored.get(0).getPeriodWiseAttendanceResponse().get("32"));
    }

    /** A remark typed on a card and then cleared is saved cleared, not as the text it had. */
    @Test
    public void aClearedRemarkIsSavedCleared() throws Exception {
        Date today = new Date();
        RollCallFragment rollCall = showRollCall(today, false);
        FragmentHost host = (FragmentHost) rollCall.requireActivity();
        ViewPager pager = rollCall.requireView().findViewById(R.id.viewpager);

        // The remark gets text and is then emptied before the status tap, so the card holds an
        // empty remark when Done is pressed.
        TextView remarks = card(pager, 0).requireView().findViewById(R.id.add_remarks);
        remarks.setText("Late");
        remarks.setText("");
        card(pager, 0).requireView().findViewById(R.id.present_status).performClick();
        ShadowLooper.idleMainLooper(RollCallCardFragment.DELAY, TimeUnit.MILLISECONDS);
        Shadows.shadowOf(host).clickMenuItem(R.id.roll_call_done);

        FragmentHost.waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));
        StudentAttendanceResponse stored = SwaggerApiClient.getAttendanceClient()
                .createService(DefaultApi.class).fetchStudentAttendances(5L, 7L, today).execute().body().get(0);
        assertEquals("Present", stored.getAttendanceStatus().getName());
        // A remark that is either null or empty counts as cleared.
        assertTrue(stored.getRemarks() == null || stored.getRemarks().isEmpty());
    }

    /**
     * The remarks sheet, opened on Asha's row once she is marked present, closes when the screen is
     * re-created (the device turns) instead of crashing the app.
     */
    @Test
    public void theRemarksSheetClosesWhenTheScreenIsRecreated() throws Exception {
        androidx.appcompat.app.AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Attendance");
        androidx.fragment.app.Fragment mark = StartProgram.current(host);
        RecyclerView students = mark.requireView().findViewById(R.id.students_list);
        RecyclerView statuses = mark.requireView().findViewById(R.id.attendance_marks_list);
        FragmentHost.waitFor(() -> students.getAdapter() != null && statuses.getAdapter() != null);
        FragmentHost.layOut(students);
        // Long-pressing row 0 selects it, and the status tapped next marks it; the remarks icon on
        // that row then opens the sheet.
        students.getChildAt(0).findViewById(R.id.parent).performLongClick();
        FragmentHost.layOut(statuses);
        statuses.getChildAt(0).performClick();
        FragmentHost.layOut(students);
        students.getChildAt(0).findViewById(R.id.add_remarks).performClick();
        FragmentHost.idle();
        // The sheet is looked up in the mark fragment's child fragment manager under its class's
        // simple name as the tag.
        String sheet = EditRemarksBottomSheetDialog.class.getSimpleName();
        assertNotNull(mark.getChildFragmentManager().findFragmentByTag(sheet));

        // Recreation gives a new activity, so the mark fragment is looked up again from it instead
        // of reusing the old reference.
        android.app.Activity recreated = FragmentHost.recreated(host);
        androidx.fragment.app.Fragment markAgain = StartProgram.current((androidx.appcompat.app.AppCompatActivity) recreated);
        assertNull(markAgain.getChildFragmentManager().findFragmentByTag(sheet));
    }

    /** After the screen is re-created (the device turns), the restored first card shows Asha again and marks her. */
    @Test
    public void aRestoredCardShowsAndMarksItsStudent() throws Exception {
        FragmentHost host = (FragmentHost) showRollCall(new Date(), false).requireActivity();
        android.app.Activity recreated = FragmentHost.recreated(host);
        // The restored fragment comes from the recreated activity; its pager is filled again, so
        // the test waits for three cards once more.
        RollCallFragment rollCall = (RollCallFragment) ((FragmentHost) recreated).current();
        ViewPager pager = rollCall.requireView().findViewById(R.id.viewpager);
        FragmentHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Laying out the pager creates the card views that the checks below read.
        FragmentHost.layOut(pager);

        // The first card's texts must include the first student's name, which shows the restored
        // card is bound to its student.
        assertTrue(FragmentHost.texts(card(pager, 0).requireView()).contains("Asha"));
        card(pager, 0).requireView().findViewById(R.id.present_status).performClick();
        ShadowLooper.idleMainLooper(RollCallCardFragment.DELAY, TimeUnit.MILLISECONDS);
        assertEquals("1 marked out of 3",
                ((TextView) rollCall.requireView().findViewById(R.id.marked_count)).getText().toString());
    }

    /** teacher1's roll call of class 5 A on the day, once its three cards are in. */
    private RollCallFragment showRollCall(Date day, boolean periodWise) throws Exception {
        // Signs in before the fragment is shown so that its requests are made for teacher1.
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        RollCallFragment rollCall = new RollCallFragment();
        Bundle args = new Bundle();
        args.putLong(RollCallFragment.CLASS_ID, 5L);
        args.putLong(RollCallFragment.SECTION_ID, 7L);
        // The day is passed as milliseconds from getTime.
        args.putLong(RollCallFragment.DATE, day.getTime());
        args.putBoolean(RollCallFragment.IS_PERIOD_WISE_MODE, periodWise);
        rollCall.setArguments(args);
        FragmentHost.show(rollCall);
        ViewPager pager = rollCall.requireView().findViewById(R.id.viewpager);
        FragmentHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        return rollCall;
    }

    private static RollCallCardFragment card(ViewPager pager, int position) {
        // instantiateItem returns the card fragment the pager adapter already holds for that
        // position, creating it if there is none.
        return (RollCallCardFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position);
    }
}
