/*
 * Signs in as a parent from the launcher and opens the Permission Slips tile, which lands in
 * AdminActivity's nav host. current() finds the destination on screen, and listed() lays it out
 * and joins its texts, so checks read what a user would see. The first test filters to requests
 * through the bottom sheet, opens the first request, submits it and waits for the list to come
 * back empty. The second recreates the activity with the sheet open.
 */
package com.next.nlp.admin.requestandannouncement.fragment;

import static com.next.testing.FragmentHost.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The parent's Permission slips tile: pending requests and announcements, filtered to requests;
 * a request approved leaves no pending request.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentFormListFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Set by each test before current() is called; current() dereferences it with no null check.
     */
    private AdminActivity activity;

    /** The destination the module's nav host shows. */
    private Fragment current() {
        // fragment_container holds the nav host. The primary navigation fragment of its child
        // manager is the destination currently shown.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String listed() {
        View list = current().requireView();
        // Laying out first makes the RecyclerView create its rows; texts only sees views that
        // exist.
        FragmentHost.layOut(list);
        return texts(list);
    }

    @Test
    public void aParentFiltersToRequestsAndApprovesOne() throws Exception {
        activity = (AdminActivity) StartProgram.tapTile(StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT"), "Permission Slips");
        // Waits for the list screen, its view and its adapter, because the items arrive
        // asynchronously after navigation.
        FragmentHost.waitFor(() -> current() instanceof ParentFormListFragment && current().getView() != null
                && ((RecyclerView) current().requireView().findViewById(R.id.form_list_recyclerView)).getAdapter() != null);
        String shown = listed();
        assertTrue(shown, shown.contains("Field trip to the science museum") && shown.contains("School closed on Monday"));
        assertFalse(shown, shown.contains("Photo consent") || shown.contains("Not active"));

        current().requireView().findViewById(R.id.form_selected_type_filter_layout).performClick();
        FragmentHost.idle();
        // The filter sheet is tagged "bottomSheet" on the activity's own manager, not on the nav
        // host's child manager.
        DialogFragment filter = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        ViewGroup options = (ViewGroup) filter.requireView();
        // Clicks the root child whose text reads "Requests". If none matches, nothing is clicked
        // and the next assertion fails.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((TextView) options.getChildAt(i)).getText().toString().equals("Requests")) options.getChildAt(i).performClick();
        }
        FragmentHost.idle();
        shown = listed();
        assertTrue(shown, shown.contains("Field trip to the science museum") && !shown.contains("School closed on Monday"));

        RecyclerView forms = current().requireView().findViewById(R.id.form_list_recyclerView);
        // After filtering, the first row is the field-trip request.
        forms.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> current() instanceof ParentFormsDisplayFragment && current().getView() != null);
        current().requireView().findViewById(R.id.button_submit).performClick();
        // Submitting navigates back to the list, which must then show the empty text "No pending
        // requests".
        FragmentHost.waitFor(() -> current() instanceof ParentFormListFragment && current().getView() != null
                && listed().contains("No pending requests"));
    }

    /** The type filter, open while the screen turns, closes instead of crashing the app. */
    @Test
    public void theTypeFilterOpenWhileTheScreenTurnsCloses() throws Exception {
        android.app.Activity signedIn = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        activity = (AdminActivity) StartProgram.tapTile(signedIn, "Permission Slips");
        FragmentHost.waitFor(() -> current() instanceof ParentFormListFragment && current().getView() != null);
        current().requireView().findViewById(R.id.form_selected_type_filter_layout).performClick();
        FragmentHost.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("bottomSheet") != null);

        // recreated returns the new activity instance; the field is replaced so that current() and
        // the check below use it.
        activity = (AdminActivity) FragmentHost.recreated(activity);
        // The sheet is not restored in the re-created activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("bottomSheet") == null);
    }
}
