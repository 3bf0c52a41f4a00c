/*
 * Signs in a staff or parent account through the StandInBackend rule, then opens AdminActivity on
 * the PersonalDetails module. Each test waits until the expandable section list has an adapter,
 * because the details arrive asynchronously. toggleSection clicks a section header by its title
 * and returns every text under the fragment container; the tests then search that text for values
 * that must or must not appear. Removing a group is checked by polling the same server through
 * WebApiClient until the student record changes. The last two tests take the server offline,
 * re-create the activity and check the title it comes back with.
 */
package com.next.nlp.admin;

import static com.next.testing.FragmentHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.next.nlp.R;
import com.next.nlp.nlphome.enums.ModuleKey;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import mitetec.networklibrary.client.WebApiClient;

/**
 * The home's PersonalDetails item: AdminActivity shows the signed-in staff member's or the parent's
 * kid's details, with the fields the school's form configuration hides left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdminPersonalDetailsTest {

    /**
     * JUnit applies the rule around each test; server.baseUrl() below gives its base URL for
     * direct requests.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Returns only after the section list has an adapter, so callers can look at its rows straight
     * away.
     */
    private AdminActivity openPersonalDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class)
                .putExtra(AdminActivity.MODULE, ModuleKey.PersonalDetails.name());
        // setup() drives the activity to the resumed state.
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class, intent).setup().get();
        // Polls until the list exists and has its adapter; until then findViewById may return
        // null.
        FragmentHost.waitFor(() -> {
            RecyclerView sections = activity.findViewById(R.id.expandable_details_list);
            return sections != null && sections.getAdapter() != null;
        });
        return activity;
    }

    /** Opens (or closes) the expandable section with this title; gives every text shown on the screen. */
    public static String toggleSection(AdminActivity activity, String title) {
        // Everything is laid out and read from the fragment container down.
        View root = activity.findViewById(R.id.fragment_container);
        // A RecyclerView has child rows only after layout, so the headers can be searched only
        // after this pass.
        FragmentHost.layOut(root);
        RecyclerView sections = activity.findViewById(R.id.expandable_details_list);
        // Only the rows currently attached are searched, so the wanted header must be among the
        // laid-out children.
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            if (((TextView) section.findViewById(R.id.header_title)).getText().toString().equals(title)) {
                // The click goes on the header layout, not on the title text; clicking the same
                // title again closes the section, as the parent test does.
                section.findViewById(R.id.header_layout).performClick();
            }
        }
        // Two layout passes after the click, so the rows the toggle adds are bound before the
        // texts are read.
        FragmentHost.layOut(root);
        FragmentHost.layOut(root);
        // Returns the texts of every view under the container.
        return texts(root);
    }

    @Test
    public void staffSeesTheirDetailsWithoutTheFieldsTheFormHides() throws Exception {
        // Signs in before the activity is built, so the screen loads this account's details.
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        AdminActivity activity = openPersonalDetails();

        // Opens the contact section, whose values are searched next.
        String shown = toggleSection(activity, "Contact details");
        assertTrue(shown, shown.contains("Meera Iyer|"));
        assertTrue(shown, shown.contains("9000000003|") && shown.contains("meera@school.example|"));
        // A label missing from the text means the field was not shown at all, not merely left
        // empty.
        assertFalse(shown, shown.contains("Landline") || shown.contains("Emergency contact name"));
    }

    @Test
    public void parentSeesTheKidsDetailsRemovesAGroupAndSeesTheParents() throws Exception {
        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        AdminActivity activity = openPersonalDetails();

        String shown = toggleSection(activity, "Contact details");
        // The kid's contact block, including the bus stop field and its value.
        assertTrue(shown, shown.contains("Asha Rao|") && shown.contains("Bus Stop|") && shown.contains("Hill Gate|"));

        // Closes contact details again before opening the next section.
        toggleSection(activity, "Contact details");
        shown = toggleSection(activity, "House & groups");
        assertTrue(shown, shown.contains("Ruby House|") && shown.contains("Chess club|"));
        // If no row shows the group, chess stays null and the click below throws a
        // NullPointerException.
        View chess = null;
        RecyclerView groups = activity.findViewById(R.id.rvGroupList);
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (texts(groups.getChildAt(i)).contains("Chess club")) chess = groups.getChildAt(i);
        }
        // Tapping the row asks the server to remove the group; the request runs asynchronously.
        chess.performClick();
        // The student record for user profile 601, read straight from the same server rather than
        // from the screen.
        String url = server.baseUrl() + "NextStudent/NextStudent/v1/students?userProfileIds=601";
        // Polls until the record no longer lists the group; any request error counts as not yet
        // done.
        FragmentHost.waitFor(() -> {
            // try-with-resources closes the OkHttp response on every poll.
            try (okhttp3.Response r = WebApiClient.getInstance().makeWebRequest(url, "GET", null, null).execute()) {
                return !r.body().string().contains("Chess club");
            } catch (Exception e) {
                return false;
            }
        });

        TabLayout tabs = activity.findViewById(R.id.personal_info_tabs);
        // Tab index 1 is the parents' tab, which loads its own list.
        tabs.getTabAt(1).select();
        // Waits until the parents list has its adapter.
        FragmentHost.waitFor(() -> {
            RecyclerView parents = activity.findViewById(R.id.parents_recycler_view);
            return parents != null && parents.getAdapter() != null;
        });
        // Lays out again so the parents' rows are bound before the texts are read.
        View root = activity.findViewById(R.id.fragment_container);
        FragmentHost.layOut(root);
        shown = texts(root);
        assertTrue(shown, shown.contains("Father's details|") && shown.contains("Ravi Rao|") && shown.contains("City Hospital|"));
        assertFalse(shown, shown.contains("Annual income"));
    }

    /** A group row tapped twice before the server answers removes that group only, not the next one too. */
    @Test
    public void aGroupTappedTwiceRemovesOnlyThatGroup() throws Exception {
        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        AdminActivity activity = openPersonalDetails();
        toggleSection(activity, "House & groups");
        RecyclerView groups = activity.findViewById(R.id.rvGroupList);
        // The first attached row is expected to be Chess club, which the next line checks before
        // any click.
        View chess = groups.getChildAt(0);
        assertTrue(texts(chess).contains("Chess club"));

        // Two clicks on the same view before the server has answered.
        chess.performClick();
        chess.performClick();
        // The list drops the row at once, without waiting for the server, leaving one of the two
        // groups.
        assertEquals(1, groups.getAdapter().getItemCount());
        String url = server.baseUrl() + "NextStudent/NextStudent/v1/students?userProfileIds=601";
        FragmentHost.waitFor(() -> {
            try (okhttp3.Response r = WebApiClient.getInstance().makeWebRequest(url, "GET", null, null).execute()) {
                String body = r.body().string();
                // Passes only when Chess club is gone and Football team is still listed, so a
                // second removal that hit the next group would fail once the wait runs out.
                return !body.contains("Chess club") && body.contains("Football team");
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** The home's PersonalDetails item, with the activity's controller (to re-create it). */
    private ActivityController<AdminActivity> openPersonalDetailsController() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class)
                .putExtra(AdminActivity.MODULE, ModuleKey.PersonalDetails.name());
        // Unlike openPersonalDetails, this keeps the controller so the test can call recreate().
        ActivityController<AdminActivity> controller = Robolectric.buildActivity(AdminActivity.class, intent).setup();
        FragmentHost.waitFor(() -> {
            RecyclerView sections = controller.get().findViewById(R.id.expandable_details_list);
            return sections != null && sections.getAdapter() != null;
        });
        return controller;
    }

    /** Turned while offline: the page the system re-creates is still the staff member's, not a student's. */
    @Test
    public void staffDetailsRecreatedOfflineAreStillTheStaffMembers() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        ActivityController<AdminActivity> controller = openPersonalDetailsController();

        // From here on the server is offline, so the re-created instance cannot load the account
        // again.
        StandInBackend.online(false);
        // Destroys and rebuilds the activity from its saved state, as a rotation does.
        controller.recreate();
        // Runs pending work so the re-created screen has set its title.
        FragmentHost.idle();
        // get() now returns the new instance, not the one opened above.
        AdminActivity activity = controller.get();
        // The title must be the staff details title, compared against the string resource rather
        // than literal text.
        assertEquals(activity.getString(R.string.title_staff_personal_details), activity.getSupportActionBar().getTitle().toString());
    }

    /** Turned while offline on the parents' tab: the re-created page is still the parents' page, not the guardians'. */
    @Test
    public void parentsTabRecreatedOfflineIsStillTheParents() throws Exception {
        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        ActivityController<AdminActivity> controller = openPersonalDetailsController();
        TabLayout tabs = controller.get().findViewById(R.id.personal_info_tabs);
        // Tab index 1 is the parents' tab.
        tabs.getTabAt(1).select();
        FragmentHost.waitFor(() -> {
            RecyclerView parents = controller.get().findViewById(R.id.parents_recycler_view);
            return parents != null && parents.getAdapter() != null;
        });

        // Offline before re-creating, so the page cannot be fetched again.
        StandInBackend.online(false);
        // Re-created while the parents' tab is selected.
        controller.recreate();
        FragmentHost.idle();
        // The new instance after re-creation.
        AdminActivity activity = controller.get();
        // The title must still be the parents' details title.
        assertEquals(activity.getString(R.string.title_student_parents_details), activity.getSupportActionBar().getTitle().toString());
    }
}
