/*
 * Hosts the live-lecture list fragment alone, signed in as a teacher, and follows starting a
 * lecture through the clash dialog. Tapping the row runs a check for sessions already running in
 * the section; confirming the dialog ends the running one, starts the new one and launches its
 * meeting link as a view intent. The test then queries the backend directly to confirm the
 * server-side change.
 */
package com.mitetec.teacherworkspace.livelecturetab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.teacherworkspace.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mitetec.networklibrary.client.WebApiClient;

/**
 * The live-lecture tab, signed in as teacher1: today's Maths lecture of 5 A can start; the clash
 * check finds Anil Kumar's Science lecture running in 5 A, "end and start" ends it on the server,
 * starts the Maths one and opens its Google Meet link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveLectureListFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void startingALectureEndsTheOneRunningInItsSectionFirst() throws Exception {
        // Sign-in comes before the fragment is shown, so its list request runs as the teacher.
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        LiveLectureListFragment tab = new LiveLectureListFragment();
        FragmentHost host = FragmentHost.show(tab);
        RecyclerView list = tab.requireView().findViewById(R.id.lecture_recycler_view);
        // The adapter is set only after the list loads, so both a null adapter and the item count
        // are checked.
        FragmentHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(list);
        // A Start label marks the lecture as not yet running.
        assertEquals("Start", ((TextView) list.getChildAt(0).findViewById(R.id.lecture_action)).getText().toString());

        list.getChildAt(0).performClick();
        // The clash check calls the backend before the dialog appears, so the test polls for it.
        FragmentHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog clash = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message names the section, subject and teacher of the lecture already running.
        assertTrue(Shadows.shadowOf(clash).getMessage().toString().contains("5 A - Science (Anil Kumar)"));
        clash.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The activity start is recorded on the hosting activity, not on the fragment.
        FragmentHost.waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent meet = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, meet.getAction());
        assertEquals("https://meet.school-erp.example/frac-tion-s02", meet.getDataString());
        // Uses the app's own web client to list active sessions for section id 7; the response
        // must include session 901 and not 902, showing one session replaced the other, and the
        // body is the failure message.
        try (okhttp3.Response running = WebApiClient.getInstance().makeWebRequest(server.baseUrl()
                + "NextRTC/NextRTC/v1/sessions/active?sectionIds=7", "GET", null, null).execute()) {
            String body = running.body().string();
            assertTrue(body, body.contains("\"id\":901") && !body.contains("\"id\":902"));
        }
    }
}
