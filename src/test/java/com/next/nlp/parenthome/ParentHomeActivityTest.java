/*
 * Drives the parent home under Robolectric against the backend rule's data. Each test signs in
 * from the launcher as a PARENT account and then reads one area: the kid banner, the learning
 * cards, the Feeds or LearnNext tab, the kid switcher, or the drawer links. Content that loads
 * after sign-in is awaited with FragmentHost.waitFor, which polls a condition, rather than being
 * asserted at once. The accounts differ: parent2 has two kids, and parent3 reaches LearnNext
 * courses. assertOpens holds the shared drawer check: tap a row, wait for a launch, then take that
 * launch and inspect it.
 */
package com.next.nlp.parenthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.admin.AdminPersonalDetailsTest;
import com.next.nlp.nlphome.enums.ModuleKey;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parent home after a parent signs in: the kid banner, switching kids, the drawer's pages. */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeActivityTest {

    /**
     * JUnit builds a new rule for each test method, so each test signs in against the backend's
     * starting data.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theKidBannerNamesTheKid() throws Exception {
        // The banner is asserted with no wait, so its text must already be set when
        // signInFromLauncher returns.
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        TextView kid = home.findViewById(R.id.kid_details);
        assertEquals("You're viewing the profile of Asha, class 8-A", kid.getText().toString());
    }

    /** The home's learning cards load the kid's recent activity and learning time (the school grants parent1 both). */
    @Test
    public void theHomesLearningCardsShowTheKidsRecentActivityAndLearningTime() throws Exception {
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        // Both cards are looked up once by id name, and the wait then polls their texts until both
        // have loaded.
        View recent = StartProgram.find(home, "recent_activity_widget"), progress = StartProgram.find(home, "learning_progress_widget");
        // Both conditions must hold in the same poll. The later "30 min" assertion is a substring
        // of the progress line already waited for.
        FragmentHost.waitFor(() -> FragmentHost.shows(recent, "What are rational numbers")
                && FragmentHost.shows(progress, "Learning Progress · 30 min in all"));
        assertTrue(FragmentHost.shows(progress, "30 min"));
    }

    /** The Feeds tab lists the school's posts; the posts it shows are recorded as viewed: the poster's viewer list names the parent. */
    @Test
    public void theFeedsTabListsTheSchoolsPostsAndRecordsTheParentAsTheirViewer() throws Exception {
        Activity home = StartProgram.tapTab(StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT"), "Feeds");
        // The list is looked up inside the wait because the tab's fragment may not have created it
        // yet when the tab is tapped.
        FragmentHost.waitFor(() -> {
            // Laying out the window each poll makes the RecyclerView bind rows, so texts() can see
            // the posts.
            FragmentHost.layOut(home.getWindow().getDecorView());
            // The id comes from the studentworkspace module's R, not this app's R.
            View feeds = home.findViewById(com.mitetec.studentworkspace.R.id.rv_lms_feeds);
            return feeds != null && FragmentHost.texts(feeds).contains("Sports day is on Friday.");
        });
        // The view-details endpoint for post 802. It is polled because the view is recorded by a
        // request that can land after the list shows.
        String url = server.baseUrl() + "NextPostV2/nextpost/data/discussionBoard/802/getPostViewDetails";
        FragmentHost.waitFor(() -> {
            // The lambda cannot throw a checked exception, so a failed read is rethrown unchecked
            // instead of returning false.
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                // This matches the JSON as plain text, so it depends on the server writing no
                // space after the colon.
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"viewerName\":\"Ravi Rao\"");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    @Test
    public void aParentWithALinkedNextAccountSeesTheKidsCoursesOnTheLearnNextTab() throws Exception {
        Activity home = StartProgram.tapTab(StartProgram.signInFromLauncher("parent3", "parent@123", "PARENT"), "LearnNext");
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            // The courses list also comes from the studentworkspace module and is found only after
            // a layout pass.
            View courses = home.findViewById(com.mitetec.studentworkspace.R.id.rvCoursesWidget);
            return courses != null && FragmentHost.texts(courses).contains("Physics Booster");
        });
    }

    @Test
    public void aParentOfTwoSwitchesKidsAndTheHomeReopensForTheOtherKid() throws Exception {
        Activity home = StartProgram.signInFromLauncher("parent2", "parent@123", "PARENT");
        // The switch_kid row opens the kid chooser, and tapRow then picks a kid by name from its
        // list.
        StartProgram.find(home, "switch_kid").performClick();
        NLPHomeActivityTest.tapRow(home, R.id.switch_kid_recycler_view, "Rohan Rao");
        // Picking another kid finishes this home. The test then starts the intent the home
        // launched and reads the new instance's banner.
        FragmentHost.waitFor(home::isFinishing);
        Activity again = StartProgram.start(shadowOf(home).getNextStartedActivity());
        TextView kid = again.findViewById(R.id.kid_details);
        assertEquals("You're viewing the profile of Rohan, class 5-B", kid.getText().toString());
        // The drawer's current kid opens the personal details: Rohan's.
        StartProgram.find(again, "switch_kid").performClick();
        NLPHomeActivityTest.tapRow(again, R.id.switch_kid_recycler_view, "Rohan Rao");
        Intent details = shadowOf(again).getNextStartedActivity();
        // The launch is routed by the MODULE extra, which names the PersonalDetails module.
        assertEquals(ModuleKey.PersonalDetails.name(), details.getStringExtra(AdminActivity.MODULE));
        AdminActivity screen = (AdminActivity) StartProgram.start(details);
        // Sections can only be toggled once the expandable list exists and has its adapter.
        FragmentHost.waitFor(() -> {
            RecyclerView sections = screen.findViewById(R.id.expandable_details_list);
            return sections != null && sections.getAdapter() != null;
        });
        String shown = AdminPersonalDetailsTest.toggleSection(screen, "Contact details");
        // The message argument prints the whole shown text on failure. The | after the name
        // requires the name to end exactly there.
        assertTrue(shown, shown.contains("Rohan Rao|"));
    }

    @Test
    public void privacyPolicyFaqAndContactSupportOpenThePropsUrls() throws Exception {
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        // Each call consumes its own launch with getNextStartedActivity, so the next call's peek
        // sees only the next launch.
        assertOpens(home, R.string.privacyPolicy, "https://school-erp.example/privacy");
        assertOpens(home, R.string.faqSidenav, "https://support.school-erp.example/app-faq");
        assertOpens(home, R.string.contactSupport, "https://support.school-erp.example/contact");
    }

    /**
     * Taps a drawer row by its label, resolved from the string resource so it matches what the
     * drawer shows. peek leaves the launched intent in place while the wait polls; get then
     * removes it. The action must be VIEW and the data must equal the parsed Uri of the expected
     * URL.
     */
    private static void assertOpens(Activity home, int item, String url) throws Exception {
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(item));
        FragmentHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(url), opened.getData());
    }
}
