/*
 * Drives the staff directory along one path: sign in through the launcher as a staff member, tap
 * the Staff tile, then sort, search, open the contact sheet, dial, and go through the 360 page to
 * a document list. The activity field is set once by the test and read by shown() to find
 * whichever fragment currently fills the container. The helpers force a layout before reading
 * RecyclerView rows. names joins the user_name texts, rowWithText finds a row by any descendant's
 * text, and holds does the recursive search behind it.
 */
package com.next.nlp.admin.userlist.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.admin.personalinfo.common.fragment.DocumentsFragment;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The staff directory (the home's Staff tile): sorted and searched by name, the
 * quick-contact sheet dials, and the 360 page opens a staff member's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersListFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    private AdminActivity activity;

    /**
     * The fragment in fragment_container changes as the flow navigates, so callers query it again
     * at each step rather than keep an earlier result.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String names(RecyclerView list) {
        // RecyclerView creates child views only on layout, so without this getChildCount could be
        // zero and the result empty.
        FragmentHost.layOut(list);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each name gets a trailing bar, so two rows give "Arun Nair|Meera Iyer|" and no rows
            // give an empty string.
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText()).append('|');
        }
        return names.toString();
    }

    private static View rowWithText(RecyclerView list, String text) {
        FragmentHost.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // Failing here with the missing text names the problem directly, where returning null
        // would surface later as a NullPointerException.
        throw new AssertionError("no row with " + text);
    }

    private static boolean holds(View view, String text) {
        // Matches the whole text exactly, with case, not a substring.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            // Depth-first over the children; the first match ends the walk.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void staffAreSortedSearchedContactedAndOpenedIn360() throws Exception {
        activity = (AdminActivity) StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Staff");
        UsersListFragment users = (UsersListFragment) shown();
        // The list and its adapter appear only after the fragment has loaded its data, so the test
        // polls for both before reading rows.
        FragmentHost.waitFor(() -> activity.findViewById(R.id.user_list) != null
                && ((RecyclerView) activity.findViewById(R.id.user_list)).getAdapter() != null);
        RecyclerView list = activity.findViewById(R.id.user_list);
        // Before any sort is chosen, Arun Nair comes before Meera Iyer.
        assertEquals("Arun Nair|Meera Iyer|", names(list));

        activity.findViewById(R.id.sort_btn).performClick();
        FragmentHost.idle();
        // The sort sheet is a child of UsersListFragment with its class's simple name as tag, and
        // its option is picked by the row showing "lastName".
        DialogFragment sort = (DialogFragment) users.getChildFragmentManager().findFragmentByTag(SortByBottomSheet.class.getSimpleName());
        rowWithText(sort.getDialog().findViewById(R.id.sorting_list), "lastName").performClick();
        FragmentHost.idle();
        // By last name Iyer sorts before Nair, so the two rows swap.
        assertEquals("Meera Iyer|Arun Nair|", names(list));

        activity.findViewById(R.id.search_btn).performClick();
        // The search screen replaces the directory in the container, so the wait also requires its
        // view to exist.
        FragmentHost.waitFor(() -> shown() instanceof UserSearchFragment && shown().getView() != null);
        View search = shown().requireView();
        // Text is typed only once the search list has an adapter, so the filter has a list to act
        // on.
        FragmentHost.waitFor(() -> ((RecyclerView) search.findViewById(R.id.user_list)).getAdapter() != null);
        ((EditText) search.findViewById(R.id.search_student_text)).setText("iye");
        RecyclerView found = search.findViewById(R.id.user_list);
        // Typing "iye" leaves only "Meera Iyer", whose name has a capital I, so the match shown
        // here ignores case.
        assertEquals("Meera Iyer|", names(found));

        found.getChildAt(0).performClick();
        FragmentHost.idle();
        // The contact sheet belongs to the search fragment now shown, not to UsersListFragment.
        DialogFragment sheet = (DialogFragment) shown().getChildFragmentManager().findFragmentByTag(BottomUserContactFragment.class.getSimpleName());
        RecyclerView contacts = sheet.getDialog().findViewById(R.id.contact_details_list);
        rowWithText(contacts, "9000000003").findViewById(R.id.left_icon).performClick();
        // The started intent carries the dial intent inside its EXTRA_INTENT, so the test unwraps
        // it before checking the action and number.
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000003", dial.getDataString());

        sheet.getDialog().findViewById(R.id.see_all_details_layout).performClick();
        // Tapping see-all replaces the search screen with the 360 page.
        FragmentHost.waitFor(() -> shown() instanceof User360DetailsFragment);
        RecyclerView modules = shown().requireView().findViewById(R.id.module_list);
        rowWithText(modules, "Documents").performClick();
        // The documents list loads after the fragment appears, so the wait covers the fragment,
        // its view and the list's adapter.
        FragmentHost.waitFor(() -> shown() instanceof DocumentsFragment && shown().getView() != null
                && ((RecyclerView) shown().requireView().findViewById(R.id.documents_recycler_view)).getAdapter() != null);
        // rowWithText throws when no row shows this file name, so this call is the assertion.
        rowWithText(activity.findViewById(R.id.documents_recycler_view), "Appointment letter.pdf");
    }
}
