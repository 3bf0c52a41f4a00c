package com.next.nlp.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.nlp.nlphome.view.NLPHomeActivity;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * LearnNext+'s start: the first launch shows the onboarding, then the LN OTP sign-in of learner1
 * lands on the learner's home, which lists the learner's courses; the next launch signs the stored account in again and opens the home.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.LEARNNEXT_PLUS)
public class LNSplashActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theFirstLaunchOnboardsAndSignsInAndTheNextGoesHome() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        assertTrue(home instanceof NLPHomeActivity);
        // The home lists learner1's LearnNext courses (CBSE class 7).
        RecyclerView courses = (RecyclerView) StartProgram.find(home, "rvCoursesWidget");
        FragmentHost.waitFor(() -> courses.isShown() || StartProgram.find(home, "lytCoursesWidgetError").isShown());
        FragmentHost.layOut(courses);
        assertTrue(FragmentHost.texts(home.getWindow().getDecorView()), FragmentHost.shows(courses, "Chemistry Booster"));
        assertEquals(NLPHomeActivity.class.getName(), StartProgram.launch().getComponent().getClassName());
    }

    /** The sign-in the start opens shows the first country's calling code, and its field opens the list of codes. */
    @Test
    public void theSignInFromTheStartShowsTheCountryCodeAndItsList() throws Exception {
        Activity login = StartProgram.productSignIn();
        android.widget.TextView code = (android.widget.TextView) StartProgram.find(login, "country_code_input");
        FragmentHost.waitFor(() -> code.length() > 0);
        assertEquals("+91", code.getText().toString());
        com.next.nlp.ng.view.NGAuthenticationActivityTest.pick(code, "United States (+1)");
        assertEquals("+1", code.getText().toString());
    }

    /** learner1's NextGurukul module gives LearnNext+'s NextGurukul tab, which opens Gurukul for the learner's class. */
    @Test
    public void theNextGurukulTabOpensGurukulForTheLearnersClass() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        assertEquals("Board 1, class 17, section 170101",
                com.next.nlp.nchome.NCHomeActivityTest.openedGurukul(home).getText().toString());
    }

    /** The drawer's Logout starts LearnNext+ again at its own splash, not the school app's. */
    @Test
    public void logoutFromTheDrawerStartsAgainAtTheProductsSplash() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        FragmentHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LNSplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
