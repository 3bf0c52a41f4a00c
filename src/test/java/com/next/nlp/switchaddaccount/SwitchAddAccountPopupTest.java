/*
 * Tests the saved-accounts popup end to end. A student signs in and adds a parent account through
 * the popup's login screen. The parent's home then uses the same popup to switch back to a stored
 * account. Robolectric only records started activities and does not route their results, so the
 * test starts each captured intent and hands the login's result back to the home by hand.
 */
package com.next.nlp.switchaddaccount;

import static com.next.testing.FragmentHost.waitFor;
import static com.next.testing.StartProgram.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.nlp.nlphome.view.NLPHomeActivity;
import com.next.nlp.switchaddaccount.view.SwitchAddAccountPopup;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saved accounts: a second account is added through the home's switch/add popup, then the first is switched back to. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAddAccountPopupTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void anAddedAccountOpensItsHomeAndTheStoredFirstAccountIsSwitchedBackTo() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        popup(home).findViewById(R.id.add_account_layout).performClick();
        Intent loginIntent = shadowOf(home).getNextStartedActivity();
        Activity login = StartProgram.start(loginIntent);
        // Waits for the loader to hide before touching the role and form fields.
        waitFor(() -> find(login, "school_loader").getVisibility() != View.VISIBLE);
        find(login, "parentRole_layout").performClick();
        ((EditText) find(login, "editText_userName")).setText("parent1");
        ((EditText) find(login, "editText_pwd")).setText("parent@123");
        find(login, "button_signin").performClick();
        waitFor(login::isFinishing);
        // Delivers the login's result intent to the home as RESULT_OK, as the system would when
        // the login finishes; the home then starts the new account's home.
        shadowOf(home).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        FragmentHost.idle();
        Activity parentHome = StartProgram.start(shadowOf(home).getNextStartedActivity());
        assertEquals("You're viewing the profile of Asha, class 8-A",
                ((TextView) parentHome.findViewById(R.id.kid_details)).getText().toString());

        View list = popup(parentHome);
        // The popup's accounts appear after it opens, so each poll lays the view out again to
        // create new rows before checking for the name.
        waitFor(() -> {
            FragmentHost.layOut(list);
            return NLPHomeActivityTest.holds(list, "Asha Rao");
        });
        RecyclerView users = list.findViewById(R.id.users_recycler_view);
        // Every row holding the name is clicked, not just the first.
        for (int i = 0; i < users.getChildCount(); i++) {
            if (NLPHomeActivityTest.holds(users.getChildAt(i), "Asha Rao")) users.getChildAt(i).performClick();
        }
        waitFor(() -> shadowOf(parentHome).peekNextStartedActivity() != null);
        assertEquals(NLPHomeActivity.class.getName(),
                shadowOf(parentHome).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the popup on a home that must be a BaseHomeActivity and runs the looper so the
     * fragment is added. It returns the popup's view, searching only the activity's top-level
     * fragments, and throws an AssertionError if none of them is the popup.
     */
    private static View popup(Activity home) {
        ((com.next.nlp.common.BaseHomeActivity) home).openSwitchAddAccountPopup();
        FragmentHost.idle();
        for (Object f : ((AppCompatActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof SwitchAddAccountPopup) {
                return ((SwitchAddAccountPopup) f).requireView();
            }
        }
        throw new AssertionError("no account popup");
    }
}
