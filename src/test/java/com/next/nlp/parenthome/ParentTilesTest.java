/*
 * Signs in as parent2 and opens each school-corner tile from the home, then checks the list that
 * tile fills from the backend. rows waits through FragmentHost.showing until the list with the
 * given id name exists and shows the given text, then looks it up again so callers can count items
 * or read other views. Each test starts with its own sign-in, through parent2().
 */
package com.next.nlp.parenthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** parent2's school-corner tiles (School Feed, Transport, Weekly Plan). */
@RunWith(RobolectricTestRunner.class)
public class ParentTilesTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Every test signs in afresh because the rule gives each test its own backend.
     */
    private static Activity parent2() throws Exception {
        return StartProgram.signInFromLauncher("parent2", "parent@123", "PARENT");
    }

    /**
     * The list is looked up again after the wait because the lambda's local variable is not
     * visible outside it.
     */
    private static RecyclerView rows(Activity screen, String listId, String text) throws InterruptedException {
        FragmentHost.showing(screen, () -> {
            RecyclerView list = (RecyclerView) StartProgram.find(screen, listId);
            return list != null && FragmentHost.shows(list, text);
        });
        return (RecyclerView) StartProgram.find(screen, listId);
    }

    /** The parent reads the school's posts (to all, and to the kid's section) and, not being staff, has no post button. */
    @Test
    public void theSchoolFeedTileShowsTheSchoolsPostsWithoutAPostButton() throws Exception {
        Activity feed = StartProgram.tapTile(parent2(), "School Feed");
        RecyclerView posts = rows(feed, "m_feed_list", "Annual day rehearsals start on Monday.");
        // Two posts are counted: the one to all and the one to the kid's section.
        assertEquals(2, posts.getAdapter().getItemCount());
        // Only VISIBLE fails the check, so the button may be either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, StartProgram.find(feed, "m_add_post_button").getVisibility());
    }

    @Test
    public void theTransportTileListsTheSchoolsVehicles() throws Exception {
        Activity transport = StartProgram.tapTile(parent2(), "Transport");
        RecyclerView vehicles = rows(transport, "vehicle_list", "KA-01-1234");
        assertEquals(2, vehicles.getAdapter().getItemCount());
    }

    @Test
    public void theWeeklyPlanTileListsTheKidsPlansOfTheLatestMonth() throws Exception {
        Activity plans = StartProgram.tapTile(parent2(), "Weekly Plan");
        // rows is called here only to wait until the plans have loaded.
        rows(plans, "rvWeeklyPlans", "Week 5 plan");
        // texts() separates fields with |, so those are stripped before comparing the month label
        // and its down-arrow character.
        assertEquals("February 2026 \u25BC", FragmentHost.texts(StartProgram.find(plans, "tvSelectedMonth")).replace("|", ""));
    }
}
