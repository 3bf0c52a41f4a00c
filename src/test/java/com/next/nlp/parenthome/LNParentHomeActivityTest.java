package com.next.nlp.parenthome;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.next.nlp.R;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.nlp.parenthome.view.ParentHomeActivity;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * LearnNext+'s parent home: lnparent1 (mobile 9000000014, a parent of learner1) signs in at the
 * product's start as a Parent and gets the LearnNext tab with the kid's courses, the Subscriptions
 * tab and the drawer's Manage devices.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.LEARNNEXT_PLUS)
public class LNParentHomeActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** The LN sign-in with the Parent role chosen, the OTP the backend sent, then the home the splash opens. */
    private static Activity signInAsParent() throws Exception {
        Activity login = StartProgram.productSignIn();
        View screen = login.getWindow().getDecorView();
        assertTrue(FragmentHost.tap(screen, "Parent"));
        ((EditText) StartProgram.find(login, "mobile_input")).setText("9000000014");
        backend.FoundationHandler.OTP_OUTBOX.clear();
        assertTrue(FragmentHost.tap(screen, "Send OTP"));
        FragmentHost.waitFor(() -> StartProgram.find(login, "step_input") != null && backend.FoundationHandler.OTP_OUTBOX.containsKey("lnparent1"));
        ((EditText) StartProgram.find(login, "step_input")).setText(backend.FoundationHandler.OTP_OUTBOX.get("lnparent1"));
        StartProgram.find(login, "step_button").performClick();
        return StartProgram.homeAfter(login);
    }

    @Test
    public void theLearnNextTabShowsTheKidsCourses() throws Exception {
        Activity home = StartProgram.tapTab(signInAsParent(), "LearnNext");
        assertTrue(home instanceof ParentHomeActivity);
        FragmentHost.showing(home, () -> FragmentHost.shows(StartProgram.find(home, "rvCoursesWidget"), "Chemistry Booster"));
    }

    @Test
    public void theSubscriptionsTabShowsTheParentsSubscriptionsThenTheKidsStore() throws Exception {
        Activity store = StartProgram.tapTab(signInAsParent(), "Subscriptions");
        Activity subscriptions = StartProgram.start(shadowOf(store).getNextStartedActivity());
        FragmentHost.showing(subscriptions, () -> FragmentHost.shows(subscriptions.getWindow().getDecorView(), "Chemistry 7 Complete"));
        // Back from My subscriptions: the store lists the books of the kid's board and class (Kiran, CBSE 7).
        subscriptions.onBackPressed();
        assertTrue(subscriptions.isFinishing());
        FragmentHost.showing(store, () -> FragmentHost.shows(store.getWindow().getDecorView(), "Mathematics Workbook 7"));
    }

    @Test
    public void theDrawersManageDevicesListsTheParentsDevices() throws Exception {
        Activity home = signInAsParent();
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.manageDevices));
        Activity devices = StartProgram.start(shadowOf(home).getNextStartedActivity());
        FragmentHost.showing(devices, () -> FragmentHost.texts(devices.getWindow().getDecorView()).contains("Phone 6"));
    }
}
