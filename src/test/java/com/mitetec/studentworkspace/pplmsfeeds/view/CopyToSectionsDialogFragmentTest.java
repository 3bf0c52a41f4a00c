/*
 * Opens the copy-to-sections dialog from the second row of the staff feeds tab, ticks the one
 * section it offers through the Compose semantics tree, copies, and then reads the backend over
 * HTTP to check that the copy was stored. The helpers work as one loop: waitFor polls a condition
 * while frame advances the paused main looper, and node and checkbox search the semantics nodes of
 * the dialog's ComposeView. click fires a node's onClick action and then runs a frame, so that
 * recomposition has happened before the next assertion.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupMenu;
import android.os.Looper;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitetec.studentworkspace.R;

import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

/** A teacher copies a feed post to the other sections of its class and subject. */
@RunWith(RobolectricTestRunner.class)
public class CopyToSectionsDialogFragmentTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void copiesThePostToTheOtherSections() throws Exception {
        // teacher1's home, the feeds tab: the announcement's options, "Copy to sections"
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        ((BottomNavigationView) home.findViewById(com.next.nlp.R.id.bottom_nav_staff)).setSelectedItemId(com.next.nlp.R.id.item_feeds);
        // A one-slot array is used because the lambda can only capture effectively final locals,
        // so it stores the list it finds in the slot.
        RecyclerView[] feeds = new RecyclerView[1];
        waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            feeds[0] = home.findViewById(R.id.rv_lms_feeds);
            // The list is ready only when the adapter holds both posts; the null check comes first
            // so that getAdapter is never called on a missing view.
            return feeds[0] != null && feeds[0].getAdapter().getItemCount() == 2;
        });
        // Laying out the list creates its child rows; without this, getChildAt(1) would return
        // null.
        FragmentHost.layOut(feeds[0]);
        feeds[0].getChildAt(1).findViewById(R.id.more_option).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric never shows the popup, so the item listener is called directly with the
        // third menu item, the one the test comment names.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(2));
        // This frame lets the fragment transaction that shows the dialog commit before the child
        // fragment managers are searched.
        frame();
        Fragment shown = null;
        // The loop keeps the last LMSFeedListFragment's match; if nothing is found, shown stays
        // null and requireView fails with a NullPointerException.
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (page instanceof LMSFeedListFragment) {
                shown = page.getChildFragmentManager().findFragmentByTag(CopyToSectionsDialogFragment.class.getSimpleName());
            }
        }
        CopyToSectionsDialogFragment dialog = (CopyToSectionsDialogFragment) shown;
        ComposeView screen = (ComposeView) dialog.requireView();
        // The unmerged tree is searched because the section label is a node of its own; the wait
        // lasts until the section list has been composed.
        waitFor(() -> node(screen, "B", false) != null);
        assertEquals(ToggleableState.Off, checkbox(screen));

        // The merged tree is used for clicks because the clickable node then carries its child's
        // text.
        click(node(screen, "Select all", true));
        assertEquals(ToggleableState.On, checkbox(screen));
        assertEquals(1, dialog.getSelectedSections().size());
        assertEquals("B", dialog.getSelectedSections().iterator().next().getSectionName());

        click(node(screen, "Copy", true));
        // The dialog removes itself once the copy finishes, so the stored posts are read only
        // after that.
        waitFor(() -> !dialog.isAdded());
        // the copy stands in section B (id 32)
        String stored = get(backend.baseUrl() + "NextPostV2/nextpost/data/discussionBoard/posts/get?sectionIds=32");
        // The response body is the assertion message, so a failure shows what was actually stored.
        assertTrue(stored, stored.contains("\"copiedFrom\":801"));
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The one section's checkbox in the grid (its label is a separate node). */
    private static ToggleableState checkbox(ComposeView screen) {
        // The first node that has a toggle state but no text is taken to be the section checkbox;
        // any other toggle without text would be matched first.
        for (SemanticsNode node : nodes(screen, false)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                return node.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
            }
        }
        throw new AssertionError("no section checkbox");
    }

    private static List<SemanticsNode> nodes(ComposeView screen, boolean merged) {
        // The ComposeView's first child must be its root view, which implements RootForTest; the
        // merged flag chooses between the merged and the unmerged semantics tree.
        return SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) screen.getChildAt(0)).getSemanticsOwner(), merged, true);
    }

    private static SemanticsNode node(ComposeView screen, String text, boolean merged) {
        for (SemanticsNode node : nodes(screen, merged)) {
            // The Text property holds a list of AnnotatedString, and any exact match returns that
            // node; the first match wins, and null means nothing matched.
            if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) continue;
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.getText().equals(text)) return node;
            }
        }
        return null;
    }

    private static void click(SemanticsNode node) {
        // If the node has no onClick action, get throws, so click must only be given nodes that
        // are clickable.
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        frame();
    }

    private static void frame() {
        // The looper clock is moved forward 100 ms, which runs every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There are at most 200 tries, each a 25 ms sleep plus a frame, so about 5 s of real time;
        // the final assert checks the condition once more, so a timeout fails here.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            frame();
        }
        assertTrue(condition.getAsBoolean());
    }
}
