package com.mitetec.erpmodules.modules.leave.parent.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.constants.AppContstants;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.nextleave.api.LeaveRequestApi;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Parent leave: pick the dates, confirm the sessions (validated by the school), give subject and reason, apply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParentLeaveMainFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void signedInParentOfStudent501() throws Exception {
        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        SharedPrefUtil.storeLong(AppContstants.LSTUID, 501L);
    }

    private List<LeaveRequestResponse> stored() throws Exception {
        return SwaggerApiClient.getLeaveClient().createService(LeaveRequestApi.class).fetchLeaveRequests().execute().body();
    }

    @Test
    public void aValidatedLeaveIsAppliedWithItsSubjectAndReason() throws Exception {
        FragmentHost host = FragmentHost.show(new ParentLeaveMainFragment());
        host.findViewById(R.id.leave_proceed_btn).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) confirmation.findViewById(R.id.no_of_days_text)).getText().toString());
        confirmation.findViewById(R.id.from_first_half).performClick();
        confirmation.findViewById(R.id.apply_leave_btn).performClick();

        FragmentHost.waitFor(() -> host.current() instanceof ApplyLeaveFragment);
        assertEquals(host.getString(R.string.first_half), ((TextView) host.findViewById(R.id.from_leaveSession)).getText().toString());
        ((EditText) host.findViewById(R.id.leave_apply_Subject)).setText("Dentist");
        ((EditText) host.findViewById(R.id.leave_apply_reason)).setText("Appointment in the morning");
        host.findViewById(R.id.button_apply_leave).performClick();

        FragmentHost.waitFor(() -> host.isFinishing() || !(host.current() instanceof ApplyLeaveFragment));
        LeaveRequestResponse applied = stored().get(stored().size() - 1);
        assertEquals("Dentist", applied.getSubject());
        assertEquals("Appointment in the morning", applied.getReason());
        assertEquals(0.5f, applied.getNoOfDays(), 0.001);
        assertEquals(LeaveRequestResponse.FromLeaveSessionEnum.FIRSTHALF, applied.getFromLeaveSession());
    }

    @Test
    public void leaveOverlappingAnAppliedOneIsRefusedWithTheSchoolsReason() throws Exception {
        FragmentHost host = FragmentHost.show(new ParentLeaveMainFragment());
        host.findViewById(R.id.leave_proceed_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_leave_btn).performClick();
        FragmentHost.waitFor(() -> host.current() instanceof ApplyLeaveFragment);
        ((EditText) host.findViewById(R.id.leave_apply_Subject)).setText("Trip");
        ((EditText) host.findViewById(R.id.leave_apply_reason)).setText("Family trip");
        host.findViewById(R.id.button_apply_leave).performClick();
        FragmentHost.waitFor(() -> !(host.current() instanceof ApplyLeaveFragment) || host.isFinishing());
        assertEquals(2, stored().size());

        FragmentHost again = FragmentHost.show(new ParentLeaveMainFragment());
        again.findViewById(R.id.leave_proceed_btn).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.findViewById(R.id.apply_leave_btn).performClick();
        FragmentHost.waitFor(() -> ShadowDialog.getLatestDialog() != confirmation);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("(Trip)"));
        assertTrue(again.current() instanceof ParentLeaveMainFragment);
        assertEquals(2, stored().size());
    }
}
