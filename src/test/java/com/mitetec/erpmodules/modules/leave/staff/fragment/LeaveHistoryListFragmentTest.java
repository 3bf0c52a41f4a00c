package com.mitetec.erpmodules.modules.leave.staff.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.nextleave.api.LeaveRequestApi;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Staff leave in-charge: open a request from the history list and approve it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LeaveHistoryListFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void approvingARequestStoresItAndTheListShowsItApproved() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        FragmentHost host = FragmentHost.show(new LeaveHistoryListFragment());
        RecyclerView list = host.findViewById(R.id.leave_history_list);
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(list);
        assertTrue(((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString().endsWith("APPLIED"));

        list.getChildAt(0).performClick();
        FragmentHost.idle();
        assertTrue(host.current() instanceof LeaveApproveRejectFragment);
        assertEquals("Travelling out of town", ((TextView) host.findViewById(R.id.leave_reason_txt)).getText().toString());
        host.findViewById(R.id.leave_approve_btn).performClick();

        FragmentHost.waitFor(() -> host.current() instanceof LeaveHistoryListFragment);
        RecyclerView reloaded = host.findViewById(R.id.leave_history_list);
        FragmentHost.waitFor(() -> reloaded.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(reloaded);
        assertTrue(((TextView) reloaded.getChildAt(0).findViewById(android.R.id.text2)).getText().toString().endsWith("APPROVED"));
        LeaveRequestResponse stored = SwaggerApiClient.getLeaveClient().createService(LeaveRequestApi.class)
                .fetchLeaveRequests().execute().body().get(0);
        assertEquals(LeaveRequestResponse.StatusEnum.APPROVED, stored.getStatus());
    }
}
