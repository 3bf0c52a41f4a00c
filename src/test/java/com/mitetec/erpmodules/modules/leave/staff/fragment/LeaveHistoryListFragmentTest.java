package com.mitetec.erpmodules.modules.leave.staff.fragment;

import static com.next.testing.StartProgram.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.nextleave.api.LeaveRequestApi;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Staff leave in-charge, from teacher1's home's Leave: open a request from the history list and approve it. */
@RunWith(RobolectricTestRunner.class)
public class LeaveHistoryListFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void approvingARequestStoresItAndTheListShowsItApproved() throws Exception {
        AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Leave");
        RecyclerView list = host.findViewById(R.id.leave_history_list);
        // The list fills after an asynchronous load, so the test waits for its single row.
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Lays the list out so its rows exist as child views; getChildAt returns null before a
        // layout pass.
        FragmentHost.layOut(list);
        // The row's second line ends with the request's status.
        assertTrue(((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString().endsWith("APPLIED"));

        list.getChildAt(0).performClick();
        // Lets the fragment transaction started by the tap complete before checking the current
        // fragment.
        FragmentHost.idle();
        assertTrue(current(host) instanceof LeaveApproveRejectFragment);
        assertEquals("Travelling out of town", ((TextView) host.findViewById(R.id.leave_reason_txt)).getText().toString());
        host.findViewById(R.id.leave_approve_btn).performClick();

        // After approval the app returns to the history list.
        FragmentHost.waitFor(() -> current(host) instanceof LeaveHistoryListFragment);
        // The list is looked up again, since the earlier view may belong to the replaced fragment.
        RecyclerView reloaded = host.findViewById(R.id.leave_history_list);
        FragmentHost.waitFor(() -> reloaded.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(reloaded);
        assertTrue(((TextView) reloaded.getChildAt(0).findViewById(android.R.id.text2)).getText().toString().endsWith("APPROVED"));
        // Index 0 is the only request the backend holds.
        LeaveRequestResponse stored = SwaggerApiClient.getLeaveClient().createService(LeaveRequestApi.class)
                .fetchLeaveRequests().execute().body().get(0);
        assertEquals(LeaveRequestResponse.StatusEnum.APPROVED, stored.getStatus());
    }
}
