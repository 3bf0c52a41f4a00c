/*
 * Exercises the activity editor, reached in two ways: through the teacher LMS page's JavaScript
 * bridge (openEditor) and from a feed post's Edit option. The signed-in staff home is kept in the
 * home field, and the tests return to it after saving to check the Feeds tab and the Activity
 * tile's list. The creating tests choose students, date and time through pickStudentsAndSave and
 * wait until the editor finishes. Every test then fetches the stored activity from the server over
 * HTTP and checks the JSON by substring. shown and shownRows find nested sheets and visible lists
 * while the screens load asynchronously.
 */
package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.content.DialogInterface;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.mitetec.studentworkspace.R;
import com.next.nlp.staffhome.model.StaffHomeFeaturesEnum;
import com.next.nlp.staffhome.view.StaffFeaturesActivity;
import com.next.nlp.staffhome.view.StaffHomeActivity;
import com.next.nlp.staffhome.view.TeacherLMSWebViewFragment;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * A teacher adds activities from the teacher LMS page's bridge (a Food one for Nursery A, a Notes one for a course); the backend stores them.
 * An activity edited from its post shows its attachments with their captions in the attachment preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrEditActivityFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Set by openEditor and by the caption test; used after the editor closes to look at the
     * home's tabs and tiles.
     */
    private StaffHomeActivity home;

    /** teacher1's LMS page (the Assignment tile) asks the bridge for a new activity; its capture screen answers, then the editor opens. */
    private FragmentActivity openEditor(java.util.function.Consumer<TeacherLMSWebViewFragment.TeacherLMSJavaScriptInterface> create) throws Exception {
        // A STAFF sign-in is expected to land on StaffHomeActivity, and the cast fails otherwise.
        home = (StaffHomeActivity) StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        // Opening the Assignment feature starts StaffFeaturesActivity, which is picked up next
        // from the home's shadow.
        home.openFragment(StaffHomeFeaturesEnum.Assignment);
        // The storage permission is granted before the features page is built from that intent.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The page is built with setup so that its WebView and bridge are in place before the
        // script call.
        StaffFeaturesActivity page = Robolectric.buildActivity(StaffFeaturesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(com.next.nlp.R.id.webview);
        // The page's WebView registers the bridge under nlpApp, and the caller's lambda invokes
        // createActivity on it the way the page script would.
        create.accept((TeacherLMSWebViewFragment.TeacherLMSJavaScriptInterface) shadowOf(web).getJavascriptInterface("nlpApp"));
        FragmentHost.idle();
        // The bridge call starts a screen for result first. Answering it with RESULT_OK and an
        // empty intent lets the page go on and start the editor, which is the next activity
        // started for result.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        FragmentHost.idle();
        return (FragmentActivity) StartProgram.start(shadowOf(page).getNextStartedActivityForResult().intent);
    }

    /** Picks every student, today's date and time, and saves. */
    private static void pickStudentsAndSave(FragmentActivity editor) throws InterruptedException {
        // The student field is clicked until its sheet, found by tag, appears.
        FragmentHost.waitFor(() -> editor.findViewById(R.id.tv_student).performClick() && shown(editor, "options list bottomSheet") != null);
        View sheet = shown(editor, "options list bottomSheet").requireView();
        // Select all followed by Done picks every listed student.
        sheet.findViewById(R.id.tv_select_all).performClick();
        sheet.findViewById(R.id.tv_done).performClick();
        editor.findViewById(R.id.tv_date).performClick();
        FragmentHost.idle();
        // The date picker is a fragment tagged Builder; confirming accepts the date it preselects.
        shown(editor, "Builder").requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // The time picker is a platform TimePickerDialog, and its positive button keeps the time
        // it shows.
        editor.findViewById(R.id.tv_time).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.tv_save).performClick();
        // Save finishes the editor, so waiting for isFinishing ensures the save ran before the
        // server is queried.
        FragmentHost.waitFor(editor::isFinishing);
    }

    /** The new activity is stored for Nursery A's students and posted to teacher1's Feeds tab. */
    @Test
    public void aNewActivityIsSavedForTheClassAndSection() throws Exception {
        // Section id 31 passed here reappears as sectionId in the stored JSON.
        FragmentActivity editor = openEditor(bridge -> bridge.createActivity("Food", "21", "31"));

        TextView section = editor.findViewById(R.id.tv_section);
        // The section fills in asynchronously; typing before it shows A would write into a form
        // still loading.
        FragmentHost.waitFor(() -> "A".contentEquals(section.getText()));
        ((TextView) editor.findViewById(R.id.tv_activity_name)).setText("Fruit snack");
        ((TextView) editor.findViewById(R.id.tv_description)).setText("Apples for all");
        pickStudentsAndSave(editor);
        // With two students picked, the field shows the first name followed by +1 more.
        assertEquals("Ira Menon +1 more", ((TextView) editor.findViewById(R.id.tv_student)).getText().toString());

        // Fetches id 5001, the id the test expects the new activity to get, and checks title,
        // description and section in the raw JSON.
        String stored = new String(new java.net.URL(server.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=5001").openStream().readAllBytes());
        assertTrue(stored, stored.contains("\"title\":\"Fruit snack\"") && stored.contains("\"description\":\"Apples for all\"") && stored.contains("\"sectionId\":31"));
        // both of Nursery A's students are given the activity
        assertTrue(stored, stored.contains("{\"id\":513,\"name\":\"Ira Menon\"}") && stored.contains("{\"id\":511,\"name\":\"Kavi Das\"}"));

        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(com.next.nlp.R.id.bottom_nav_staff))
                .setSelectedItemId(com.next.nlp.R.id.item_feeds);
        // The Feeds list is built after the tab switch, so each poll lays out the whole window and
        // checks that the first post is the new activity.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            androidx.recyclerview.widget.RecyclerView feeds = home.findViewById(R.id.rv_lms_feeds);
            return feeds != null && feeds.getChildCount() > 0
                    && "Fruit snack".contentEquals(((TextView) feeds.getChildAt(0).findViewById(R.id.post_title)).getText());
        });
    }

    /**
     * A Notes activity for a course the LMS page names: the course is the staff's course plan, locked. The Activity
     * tile's list shows it with its course and author.
     */
    @Test
    public void aNotesActivityIsSavedForItsCourse() throws Exception {
        // Only a type and a course plan id are passed; 3101 comes back as coursePlanId in the
        // stored JSON.
        FragmentActivity editor = openEditor(bridge -> bridge.createActivity("Notes", "3101"));

        TextView course = editor.findViewById(R.id.tv_course);
        FragmentHost.waitFor(() -> "Nursery - A EVS".contentEquals(course.getText()));
        // The course set from the page is locked against editing.
        assertFalse(course.isEnabled());
        ((TextView) editor.findViewById(R.id.tv_activity_name)).setText("Leaf shapes");
        pickStudentsAndSave(editor);

        String stored = new String(new java.net.URL(server.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=5001").openStream().readAllBytes());
        assertTrue(stored, stored.contains("\"title\":\"Leaf shapes\"") && stored.contains("\"actType\":\"Notes\"")
                && stored.contains("\"coursePlanId\":3101") && stored.contains("\"sectionId\":31"));

        // The Activity tile is found by its label, not its position, and the click runs inside the
        // wait, because the tiles may appear late.
        androidx.recyclerview.widget.RecyclerView tiles = home.findViewById(com.next.nlp.R.id.teacher_workspace_widget).findViewById(com.next.nlp.R.id.next_corner_recyclerview);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(tiles);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                if (FragmentHost.shows(tiles.getChildAt(i), home.getString(com.next.nlp.R.string.activity))) return tiles.getChildAt(i).performClick();
            }
            return false;
        });
        Activity list = StartProgram.start(shadowOf(home).getNextStartedActivity());
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_activity_list);
        // Two rows: the new Notes activity first, where the list test sees one row.
        FragmentHost.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Notes · EVS - Nursery A", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_activity_type)).getText().toString());
        assertEquals("By Meera Iyer", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_activity_by)).getText().toString());
    }

    /**
     * Healthy lunch's post (Feeds tab, options, Edit): its photo's tile opens the attachment preview, which shows the photo's caption;
     * the caption changed there is the one the editor's tile then shows and the saved activity stores.
     */
    @Test
    public void aCaptionChangedInTheAttachmentPreviewIsSaved() throws Exception {
        // This test signs in directly, since editing starts from a post, not from the bridge.
        home = (StaffHomeActivity) StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(com.next.nlp.R.id.bottom_nav_staff))
                .setSelectedItemId(com.next.nlp.R.id.item_feeds);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            RecyclerView feeds = home.findViewById(R.id.rv_lms_feeds);
            return feeds != null && feeds.getChildCount() > 0 && FragmentHost.shows(feeds.getChildAt(0), "Healthy lunch");
        });
        ((RecyclerView) home.findViewById(R.id.rv_lms_feeds)).getChildAt(0).findViewById(R.id.more_option).performClick();
        // The post's options open a PopupMenu; calling the listener for its first item starts the
        // editor, and the test reads that as Edit.
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(0));
        FragmentActivity editor = (FragmentActivity) StartProgram.start(shadowOf(home).getNextStartedActivity());

        // One media tile appears once the activity's attachments load; shownRows gives -1 until
        // the list is shown.
        FragmentHost.waitFor(() -> shownRows(editor, R.id.rv_media) == 1);
        ((RecyclerView) editor.findViewById(R.id.rv_media)).getChildAt(0).performClick();
        // Tapping the tile opens the attachment preview, which has its own attachment list with
        // editable captions.
        FragmentHost.waitFor(() -> shownRows(editor, R.id.rv_attachments) == 1);
        EditText caption = ((RecyclerView) editor.findViewById(R.id.rv_attachments)).getChildAt(0).findViewById(R.id.attachment_comments);
        assertEquals("The fruit plate", caption.getText().toString());
        caption.setText("Apples and pears");
        // Done closes the preview and must hand the edited caption back to the editor's media
        // tile.
        editor.findViewById(R.id.attach_done).performClick();

        FragmentHost.waitFor(() -> shownRows(editor, R.id.rv_media) == 1 && "Apples and pears".contentEquals(
                ((TextView) ((RecyclerView) editor.findViewById(R.id.rv_media)).getChildAt(0).findViewById(R.id.media_comments)).getText()));
        TextView students = editor.findViewById(R.id.tv_student);
        TextView objectives = editor.findViewById(R.id.tv_learning_objective);
        // Save waits for the students and the learning objective to load, so the saved activity
        // keeps them.
        FragmentHost.waitFor(() -> students.length() > 0 && "Names fruits".contentEquals(objectives.getText()));
        editor.findViewById(R.id.tv_save).performClick();
        FragmentHost.waitFor(editor::isFinishing);
        // Activity 701 is the edited one: its attachment keeps its uuid and stores the new caption
        // as its description.
        String stored = new String(new java.net.URL(server.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=701").openStream().readAllBytes());
        assertTrue(stored, stored.contains("\"description\":\"Apples and pears\"") && stored.contains("\"uuid\":\"att-7011\""));
    }

    /** The rows a shown list of the screen lays out, or -1 while the screen has no such list shown. */
    private static int shownRows(FragmentActivity screen, int list) {
        // The whole window is laid out first, so that isShown and the child count reflect the
        // current screen.
        FragmentHost.layOut(screen.getWindow().getDecorView());
        RecyclerView rows = screen.findViewById(list);
        // isShown also checks ancestors, so a hidden list gives -1, which differs from a shown but
        // empty list's 0.
        return rows != null && rows.isShown() ? rows.getChildCount() : -1;
    }

    /**
     * Searches by any tag two levels deep: top-level fragments, their children, then each child's
     * child manager. It returns the first match, or null.
     */
    private static Fragment shown(FragmentActivity screen, String tag) {
        for (Fragment host : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                Fragment found = page.getChildFragmentManager().findFragmentByTag(tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
