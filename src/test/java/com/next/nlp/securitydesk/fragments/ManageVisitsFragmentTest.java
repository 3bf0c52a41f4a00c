/*
 * Opens Front Office as teacher1 and reads the day list of ManageVisitsFragment. It checks three
 * hour rows in time order with no empty-state text. It then switches the tab and reads the same
 * RecyclerView again as the exit requests. Each read is preceded by a layout pass so that the rows
 * are bound.
 */
package com.next.nlp.securitydesk.fragments;

import static com.next.testing.FragmentHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From teacher1's (front-office executive) home, Front Office: the day's visits and exits by hour, then the exit requests. */
@RunWith(RobolectricTestRunner.class)
public class ManageVisitsFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theDayShowsHourSlotsAndTheExitRequests() throws Exception {
        AdminActivity activity = (AdminActivity) StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Front Office");
        // The loader must hide before the list is read, or the rows may not be filled yet.
        FragmentHost.waitFor(() -> !activity.isLoaderShowing());
        ManageVisitsFragment visits = (ManageVisitsFragment) StartProgram.current(activity);
        RecyclerView list = visits.requireView().findViewById(R.id.daily_events_recycler_view);
        FragmentHost.layOut(list);
        // Three hour slots are shown: 09:00, 10:00 and 11:00.
        assertEquals(3, list.getChildCount());
        String day = texts(list);
        // The order is checked by where each hour first appears in the joined row texts. The
        // message prints those texts on failure.
        assertTrue(day, day.indexOf("09:00") < day.indexOf("10:00") && day.indexOf("10:00") < day.indexOf("11:00"));
        // The no-visits text must be absent from the whole fragment view, not just from the list.
        assertFalse(texts(visits.requireView()).contains(activity.getString(R.string.feeddesk_no_visits)));

        ((TabLayout) visits.requireView().findViewById(R.id.tabs_visitors_status)).getTabAt(1).select();
        // The same RecyclerView now holds the exits, so it is laid out again before counting.
        FragmentHost.layOut(list);
        assertEquals(2, list.getChildCount());
        String exits = texts(list);
        // The two exit requests are found by their escorts' names.
        assertTrue(exits, exits.contains("Ravi Rao") && exits.contains("Suresh Kumar"));
    }
}
