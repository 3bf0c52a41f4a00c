package com.mitetec.erpmodules.modules.leave.parent.fragment;

import static com.next.testing.StartProgram.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.nextleave.api.LeaveRequestApi;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Parent leave, from parent1's home's Leave: pick the dates, confirm the sessions (validated by the school), give subject and reason, apply: stored for the kid, under her name. */
@RunWith(RobolectricTestRunner.class)
public class ParentLeaveMainFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    private android.app.Activity home;

    @Before
    public void signedInParentOfStudent501() throws Exception {
        // Sign-in from the launcher ends on the parent's home activity, which leave() taps into.
        home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
    }

    /**
     * Each call taps the tile again and returns a new host, which is how the second test starts
     * its repeat attempt.
     */
    private AppCompatActivity leave() throws Exception {
        return StartProgram.tapTile(home, "Leave");
    }

    /**
     * Reads the backend's list directly, so the assertions check what was stored, not what the
     * screen shows; every call makes a fresh request.
     */
    private List<LeaveRequestResponse> stored() throws Exception {
        return SwaggerApiClient.getLeaveClient().createService(LeaveRequestApi.class).fetchLeaveRequests().execute().body();
    }

    @Test
    public void aValidatedLeaveIsAppliedWithItsSubjectAndReason() throws Exception {
        AppCompatActivity host = leave();
        host.findViewById(R.id.leave_proceed_btn).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        // With the dates left as they are, the dialog counts one day.
        assertEquals("1 day", ((TextView) confirmation.findViewById(R.id.no_of_days_text)).getText().toString());
        // Choosing the first half for the from session halves the leave, stored below as 0.5 days.
        confirmation.findViewById(R.id.from_first_half).performClick();
        confirmation.findViewById(R.id.apply_leave_btn).performClick();

        // The switch to the apply form happens asynchronously, so the test polls rather than
        // asserting at once.
        FragmentHost.waitFor(() -> current(host) instanceof ApplyLeaveFragment);
        // The session chosen in the dialog is carried into the form.
        assertEquals(host.getString(R.string.first_half), ((TextView) host.findViewById(R.id.from_leaveSession)).getText().toString());
        ((EditText) host.findViewById(R.id.leave_apply_Subject)).setText("Dentist");
        ((EditText) host.findViewById(R.id.leave_apply_reason)).setText("Appointment in the morning");
        host.findViewById(R.id.button_apply_leave).performClick();

        // Either outcome, the host finishing or the form being replaced, shows the submission
        // completed.
        FragmentHost.waitFor(() -> host.isFinishing() || !(current(host) instanceof ApplyLeaveFragment));
        // The newest leave is last in the stored list, which is fetched once for its size and once
        // for the element.
        LeaveRequestResponse applied = stored().get(stored().size() - 1);
        assertEquals("Dentist", applied.getSubject());
        assertEquals("Appointment in the morning", applied.getReason());
        assertEquals(0.5f, applied.getNoOfDays(), 0.001);
        assertEquals(LeaveRequestResponse.FromLeaveSessionEnum.FIRSTHALF, applied.getFromLeaveSession());
        for (LeaveRequestResponse each : stored()) { // the seeded leave and this one: both Asha's, under her name
            assertEquals(Long.valueOf(501), each.getStudentId());
            assertEquals("Asha Rao", each.getApplicantName());
        }
    }

    @Test
    public void leaveOverlappingAnAppliedOneIsRefusedWithTheSchoolsReason() throws Exception {
        AppCompatActivity host = leave();
        host.findViewById(R.id.leave_proceed_btn).performClick();
        // Accepting the dialog unchanged applies the default one-day leave.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_leave_btn).performClick();
        FragmentHost.waitFor(() -> current(host) instanceof ApplyLeaveFragment);
        ((EditText) host.findViewById(R.id.leave_apply_Subject)).setText("Trip");
        ((EditText) host.findViewById(R.id.leave_apply_reason)).setText("Family trip");
        host.findViewById(R.id.button_apply_leave).performClick();
        FragmentHost.waitFor(() -> !(current(host) instanceof ApplyLeaveFragment) || host.isFinishing());
        // The seeded leave plus this one.
        assertEquals(2, stored().size());

        // A second host starts from the same dates, so this request overlaps the one just applied.
        AppCompatActivity again = leave();
        again.findViewById(R.id.leave_proceed_btn).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.findViewById(R.id.apply_leave_btn).performClick();
        // A new dialog replaces the confirmation when the request is refused.
        FragmentHost.waitFor(() -> ShadowDialog.getLatestDialog() != confirmation);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("(Trip)"));
        // The refusal keeps the user on the main leave screen and stores nothing.
        assertTrue(current(again) instanceof ParentLeaveMainFragment);
        assertEquals(2, stored().size());
    }
}
