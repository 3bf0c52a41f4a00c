package com.next.nlp.securitydesk.fragments;

import static com.next.testing.StartProgram.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import mitetec.networklibrary.client.WebApiClient;

/**
 * From teacher1's home, Front Office registers a visit: a previously registered visitor found by name, two visitor
 * cards (one too long at first), and the visit starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartVisitTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own backend.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    private JsonArray todaysVisits() throws Exception {
        // The date is today's in the JVM's default zone, in yyyy-MM-dd form, so the query only
        // matches visits the backend holds for that same day.
        String url = server.baseUrl() + "NextFrontOfficeV2/NextFrontOfficeV2/visits?date=" + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        try (okhttp3.Response r = WebApiClient.getInstance().makeWebRequest(url, "GET", null, null).execute()) {
            // The try block closes the response; a body that is not a JSON array makes
            // getAsJsonArray throw and fails the test.
            return JsonParser.parseString(r.body().string()).getAsJsonArray();
        }
    }

    @Test
    public void aRegisteredVisitorsVisitStartsWithTheirCards() throws Exception {
        AdminActivity activity = (AdminActivity) StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Front Office");
        FragmentHost.waitFor(() -> !activity.isLoaderShowing());
        current(activity).requireView().findViewById(R.id.add_visit).performClick();
        FragmentHost.waitFor(() -> current(activity) instanceof AddVisitorFragment && current(activity).getView() != null);

        ((EditText) current(activity).requireView().findViewById(R.id.search_visitor_editTxt)).setText("sures");
        RecyclerView visitors = current(activity).requireView().findViewById(R.id.recylerView);
        // The adapter may not exist yet when the text is set, so the list is polled until it holds
        // exactly one row.
        FragmentHost.waitFor(() -> visitors.getAdapter() != null && visitors.getAdapter().getItemCount() == 1);
        assertFalse(FragmentHost.texts(current(activity).requireView()).contains(activity.getString(R.string.feeddesk_no_visitors_found)));
        // Rows only exist after a layout pass; without it getChildAt(0) returns null.
        FragmentHost.layOut(visitors);
        visitors.getChildAt(0).findViewById(R.id.add).performClick();
        FragmentHost.waitFor(() -> current(activity) instanceof StartVisitFragment && current(activity).getView() != null);

        StartVisitFragment start = (StartVisitFragment) current(activity);
        start.requireView().findViewById(R.id.add).performClick();
        RecyclerView cards = start.requireView().findViewById(R.id.grid_layout);
        FragmentHost.layOut(cards);
        // One tap of add is expected to leave two card rows to fill.
        assertEquals(2, cards.getChildCount());
        ((EditText) cards.getChildAt(0).findViewById(R.id.visit_card_id)).setText("C-17");
        ((EditText) cards.getChildAt(1).findViewById(R.id.visit_card_id)).setText("C-18-AND-A-VERY-LONG-ID");
        start.requireView().findViewById(R.id.start).performClick();
        // The too-long second id must keep the visit from being created, so the count stays at the
        // one visit the backend already holds.
        assertEquals(1, todaysVisits().size());

        ((EditText) cards.getChildAt(1).findViewById(R.id.visit_card_id)).setText("C-18");
        start.requireView().findViewById(R.id.start).performClick();
        // Only a successful start moves to the visits list, so this wait also proves the second
        // click went through.
        FragmentHost.waitFor(() -> current(activity) instanceof ManageVisitsFragment);
        JsonArray visits = todaysVisits();
        assertEquals(2, visits.size());
        // Today's visits come in order of their start time: the seeded one started at 10:05.
        com.google.gson.JsonObject started = visits.get(visits.get(0).getAsJsonObject().has("visitCardIds") ? 0 : 1).getAsJsonObject();
        assertEquals("[\"C-17\",\"C-18\"]", started.get("visitCardIds").toString());
        assertTrue(started.getAsJsonObject("primaryVisitor").get("visitorName").getAsString().startsWith("Suresh"));
    }
}
