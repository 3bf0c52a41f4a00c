/*
 * Covers the staff activity list and its filter screen. openActivities signs a teacher in through
 * the launcher and taps the Activity tile; the tests then work with the PPLMSActivity filter
 * screen, which is started for result. Class, section, subject and type are each chosen in an
 * options bottom sheet nested two fragment levels deep; sheet finds it by tag and pick drives it.
 * Applying puts a FilterInfo under filterparams in the result intent, and Robolectric does not
 * deliver that result to the list unless the test calls receiveResult. One test recreates the
 * filter screen to check that an open sheet does not outlive the rebuild.
 */
package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.pplmsactivity.model.FilterInfo;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A teacher opens the activity list (the Activity tile of the staff home's teacher workspace) and filters it by a type the backend offers. */
@RunWith(RobolectricTestRunner.class)
public class ActivityListFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** teacher1's home: the teacher workspace's Activity tile opens the activity list. */
    private static Activity openActivities() throws Exception {
        // A STAFF sign-in lands on the staff home, which hosts the teacher workspace tiles.
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        RecyclerView tiles = home.findViewById(com.next.nlp.R.id.teacher_workspace_widget).findViewById(com.next.nlp.R.id.next_corner_recyclerview);
        // The tiles arrive asynchronously, so each poll lays them out again and retries; the wait
        // ends once tap reports that it clicked a tile with the Activity label.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(tiles);
            return FragmentHost.tap(tiles, home.getString(com.next.nlp.R.string.activity));
        });
        // The tile starts the list with a plain start, not for result; Robolectric records the
        // intent and StartProgram.start brings the screen up.
        return StartProgram.start(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void listsActivitiesAndAppliesTheChosenFilter() throws Exception {
        Activity screen = openActivities();
        RecyclerView list = screen.findViewById(R.id.rv_activity_list);
        // One row is expected from the backend's data before any filter is applied.
        FragmentHost.waitFor(() -> list.getChildCount() == 1);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_item_activity_title);
        assertEquals("Healthy lunch", title.getText().toString());

        // the filter screen's type picker offers the backend's types; Nap, a type no activity has, is applied
        screen.findViewById(R.id.tv_activity_filter).performClick();
        // The list screen's shadow is kept because it later receives the filter screen's result.
        ShadowActivity shadow = shadowOf(screen);
        // The filter screen is started for result and marked with the Filter action extra, which
        // PPLMSActivity reads to choose its screen.
        Intent filter = shadow.getNextStartedActivityForResult().intent;
        assertEquals("Filter", filter.getStringExtra(PPLMSActivity.ACTIVITY_ACTION));
        FragmentActivity filterScreen = (FragmentActivity) StartProgram.start(filter);
        // The click is retried until the sheet exists, since the type field may not yet react when
        // the screen first shows.
        FragmentHost.waitFor(() -> filterScreen.findViewById(R.id.activity_type_filter_tv).performClick() && sheet(filterScreen) != null);
        RecyclerView types = sheet(filterScreen).requireView().findViewById(R.id.option_list);
        FragmentHost.layOut(types);
        // The adapter count is checked rather than the children, because only laid-out rows are
        // children.
        assertEquals(9, types.getAdapter().getItemCount()); // All and the backend's eight
        // Only laid-out children are searched, so Nap must fall within the rows that layOut
        // produced.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (FragmentHost.shows(types.getChildAt(i), "Nap")) types.getChildAt(i).findViewById(R.id.parent_layout).performClick();
        }
        assertEquals("Nap", ((TextView) filterScreen.findViewById(R.id.activity_type_filter_tv)).getText().toString());
        filterScreen.findViewById(R.id.apply_filter_btn).performClick();
        // Apply fills the filter screen's result intent, which is checked here before it is handed
        // back.
        assertEquals("Nap", shadowOf(filterScreen).getResultIntent().<FilterInfo>getParcelableExtra("filterparams").getType());
        // receiveResult passes that same intent to the list screen as its onActivityResult, with
        // RESULT_OK.
        shadow.receiveResult(filter, Activity.RESULT_OK, shadowOf(filterScreen).getResultIntent());
        TextView message = screen.findViewById(R.id.tv_activity_list_message);
        // Nap matches no activity, so the list ends on its empty message; the comparison uses the
        // string resource, which keeps the test independent of the wording.
        FragmentHost.waitFor(() -> screen.getString(R.string.sws_activity_list_empty).contentEquals(message.getText()));
    }

    /** Picking another section puts the subject back to All, and the applied filter then names no subject. */
    @Test
    public void anotherSectionDropsThePickedSubject() throws Exception {
        Activity screen = openActivities();
        screen.findViewById(R.id.tv_activity_filter).performClick();
        FragmentActivity filterScreen = (FragmentActivity) StartProgram.start(shadowOf(screen).getNextStartedActivityForResult().intent);
        // Fields are picked in form order. Choosing section B after subject EVS is the step that
        // must reset the subject.
        pick(filterScreen, R.id.class_filter_tv, "Nursery");
        pick(filterScreen, R.id.section_filter_tv, "A");
        pick(filterScreen, R.id.subject_filter_tv, "EVS");
        pick(filterScreen, R.id.section_filter_tv, "B");
        assertEquals(filterScreen.getString(R.string.sws_all), ((TextView) filterScreen.findViewById(R.id.subject_filter_tv)).getText().toString());
        filterScreen.findViewById(R.id.apply_filter_btn).performClick();
        // A subject left at All reaches the result as a null subject id.
        assertEquals(null, shadowOf(filterScreen).getResultIntent().<FilterInfo>getParcelableExtra("filterparams").getSubjectId());
    }

    /** The type sheet, open while the filter screen turns, closes; the turned screen's type picker still picks. */
    @Test
    public void theTypeSheetOpenWhileTheFilterScreenTurnsCloses() throws Exception {
        Activity screen = openActivities();
        screen.findViewById(R.id.tv_activity_filter).performClick();
        // An ActivityController is used instead of StartProgram.start so that the same screen can
        // be recreated as on a configuration change.
        ActivityController<PPLMSActivity> filter = Robolectric.buildActivity(PPLMSActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup();
        FragmentHost.waitFor(() -> filter.get().findViewById(R.id.activity_type_filter_tv).performClick() && sheet(filter.get()) != null);

        // recreate destroys and rebuilds the activity. The test expects no sheet afterwards, and
        // the pick that follows proves the rebuilt type field still opens a working sheet.
        PPLMSActivity turned = filter.recreate().get();
        FragmentHost.idle();
        assertNull(sheet(turned));
        pick(turned, R.id.activity_type_filter_tv, "Nap");
    }

    /** Opens a field's options sheet and picks the row showing the text. */
    private static void pick(FragmentActivity screen, int field, String text) throws InterruptedException {
        // performClick does nothing on a view without a listener, so the wait first lets the field
        // become clickable.
        FragmentHost.waitFor(() -> screen.findViewById(field).hasOnClickListeners());
        screen.findViewById(field).performClick();
        // The sheet fragment can exist before its view does, and requireView would throw in that
        // gap.
        FragmentHost.waitFor(() -> sheet(screen) != null && sheet(screen).getView() != null);
        RecyclerView options = sheet(screen).requireView().findViewById(R.id.option_list);
        FragmentHost.layOut(options);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (FragmentHost.shows(options.getChildAt(i), text)) options.getChildAt(i).findViewById(R.id.parent_layout).performClick();
        }
        // After the field shows the choice, the main looper is idled in 50 ms steps, up to 40
        // times (2 s), until the sheet is gone. The next pick then finds the sheet it opens, not
        // the one still sliding out.
        assertEquals(text, ((TextView) screen.findViewById(field)).getText().toString());
        // the closing sheet leaves once its slide-out ends
        for (int i = 0; i < 40 && sheet(screen) != null; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /**
     * Searches exactly two levels down: every top-level fragment's children, then each child's own
     * child manager, for the options sheet's tag. It returns the first match, or null when no
     * sheet is attached at that depth.
     */
    private static Fragment sheet(FragmentActivity screen) {
        for (Fragment host : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                Fragment found = page.getChildFragmentManager().findFragmentByTag("options list bottomSheet");
                if (found != null) return found;
            }
        }
        return null;
    }
}
