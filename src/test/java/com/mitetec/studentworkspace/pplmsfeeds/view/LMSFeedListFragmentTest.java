/*
 * Each test signs a staff user in, switches the bottom navigation to feeds, and waits until the
 * feed list holds two posts. Row 0 is the activity post (802, activity 701) and row 1 the
 * announcement (801). The tests then work through a row's options menu, its detail, its comments
 * sheet or its viewers sheet, and they check both the screen and what the backend now returns from
 * its URLs. The fields home and feeds are shared state: openFeedsTab or openTurnableFeedsTab must
 * run first, before choose, sheet or any row access. Two tests recreate the home through its
 * ActivityController to check that an open sheet keeps its post.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitetec.studentworkspace.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The staff home's feeds tab: teacher1's activity and announcement (newest first); the
 * discussion-board settings let staff act on them, so their options edit and delete them.
 */
@RunWith(RobolectricTestRunner.class)
public class LMSFeedListFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * StandInBackend.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * After a recreate, this field is replaced with the new activity so that sheet lookups search
     * the live fragment manager.
     */
    private Activity home;
    private RecyclerView feeds;

    private void openFeedsTab() throws Exception {
        home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        showFeedsTab();
    }

    /**
     * Each pass lays out the decor view so that the fragment's views are attached, then waits for
     * exactly two adapter items; only after that is the list's own layout forced so that its rows
     * exist.
     */
    private void showFeedsTab() throws Exception {
        ((BottomNavigationView) home.findViewById(com.next.nlp.R.id.bottom_nav_staff)).setSelectedItemId(com.next.nlp.R.id.item_feeds);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            feeds = home.findViewById(R.id.rv_lms_feeds);
            return feeds != null && feeds.getAdapter().getItemCount() == 2;
        });
        FragmentHost.layOut(feeds);
    }

    /** As openFeedsTab, on a home whose controller can turn it. */
    private ActivityController<? extends Activity> openTurnableFeedsTab() throws Exception {
        Activity signedIn = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        // A second activity of the same class is built from the signed-in intent and driven
        // through setup, which gives a controller whose recreate can be called later.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(signedIn.getClass(), signedIn.getIntent()).setup();
        home = screen.get();
        showFeedsTab();
        return screen;
    }

    /** Parent1's app reports "Healthy lunch" (post 802) seen. */
    private void reportHealthyLunchSeenByParent1() throws java.io.IOException {
        // The viewing is posted as JSON for post 802; getResponseCode sends the request, and 200
        // confirms that the backend took it.
        java.net.HttpURLConnection seen = (java.net.HttpURLConnection) new URL(server.baseUrl() + "NextPostV2/nextpost/data/updateFeedViews").openConnection();
        seen.setRequestMethod("POST");
        seen.setDoOutput(true);
        seen.setRequestProperty("Content-Type", "application/json");
        seen.getOutputStream().write("{\"postIds\":[802],\"branchId\":11,\"userId\":502,\"userProfileId\":602}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, seen.getResponseCode());
    }

    /** Picks an option (0 edit, 1 delete) of a row's menu, which only the rows staff may act on show. */
    private void choose(int row, int option) {
        // getChildAt indexes the attached rows, which match adapter positions here because the
        // list has been laid out from the top.
        View more = feeds.getChildAt(row).findViewById(R.id.more_option);
        // Checking visibility first means that a row without edit or delete rights fails here
        // rather than after a click that does nothing.
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not really shown under Robolectric, so the chosen item is given straight to
        // its listener.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(option));
    }

    private String stored(String path) {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // Wrapping the exception lets stored run inside waitFor lambdas, and gone can still
            // look at the cause to detect a 404.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The activity is saved from its post's Edit with a new title; the editor sends its course plan, learning objective,
     * time and photo's type (stored as sent), and its post, stored and on the feed, says what the activity now says.
     */
    @Test
    public void editingTheActivityChangesItsPost() throws Exception {
        openFeedsTab();
        choose(0, 0);
        // getNextStartedActivity removes the intent from the queue; the same intent is passed to
        // receiveResult later on.
        android.content.Intent opened = shadowOf(home).getNextStartedActivity();
        Activity editor = StartProgram.start(opened);
        TextView name = editor.findViewById(R.id.tv_activity_name);
        // The editor fills its fields from the backend asynchronously, so the test waits for the
        // loaded title.
        FragmentHost.waitFor(() -> "Healthy lunch".contentEquals(name.getText()));
        // Staff save only once the course's students have loaded and the activity's own (and its objectives) are picked.
        TextView students = editor.findViewById(R.id.tv_student);
        TextView objectives = editor.findViewById(R.id.tv_learning_objective);
        FragmentHost.waitFor(() -> students.length() > 0 && "Names fruits".contentEquals(objectives.getText()));
        // Only the title changes, so the later checks show that the other loaded fields were sent
        // back unchanged.
        name.setText("Fruit tasting day");
        editor.findViewById(R.id.tv_save).performClick();
        FragmentHost.waitFor(editor::isFinishing);
        String activity = stored("nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=701");
        assertTrue(activity, activity.contains("\"title\":\"Fruit tasting day\"") && activity.contains("\"coursePlanId\":3101")
                && activity.contains("\"activityTime\":1765800000000")
                && activity.contains("[{\"id\":51,\"name\":\"Names fruits\"}]") && activity.contains("\"activityAttachmentType\":\"Image\""));
        assertEquals("Fruit tasting day", JsonParser.parseString(stored("NextPostV2/nextpost/data/discussionBoard/posts/get/802")).getAsJsonObject().get("title").getAsString());

        // The editor's result code and data are delivered to home as if the editor had returned;
        // the test then waits for the first row to show the new title.
        shadowOf(home).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(feeds);
            return "Fruit tasting day".contentEquals(((TextView) feeds.getChildAt(0).findViewById(R.id.post_title)).getText());
        });
    }

    /** The activity post opens its detail, which shows its photo; the photo opens in the gallery. */
    @Test
    public void theActivityPhotoOpensInTheGallery() throws Exception {
        openFeedsTab();
        feeds.getChildAt(0).performClick();
        Activity detail = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // The detail's fragment may come after the activity has started, on a busy machine.
        FragmentHost.showing(detail, () -> detail.findViewById(R.id.rv_attachments) != null
                && ((RecyclerView) detail.findViewById(R.id.rv_attachments)).getChildCount() == 1);
        // The list is read only after the wait has seen exactly one attachment row, so
        // getChildAt(0) below is that row.
        RecyclerView attachments = detail.findViewById(R.id.rv_attachments);
        assertEquals("We tasted fruits.", ((TextView) detail.findViewById(R.id.post_content)).getText().toString());

        attachments.getChildAt(0).performClick();
        android.content.Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.next.common.galleryview.view.GalleryItemSliderActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery gets its items as the parcelable list extra media_list; the first item is
        // the activity's photo.
        com.next.common.galleryview.model.Attachment photo = gallery.<com.next.common.galleryview.model.Attachment>getParcelableArrayListExtra("media_list").get(0);
        assertEquals("s3/pplms/fruit-plate.png", photo.getUrl());
    }

    /** An activity post's Delete removes the activity itself from the backend, and its post with it. */
    @Test
    public void theActivityIsDeletedFromItsPost() throws Exception {
        openFeedsTab();
        choose(0, 1);
        // The activity's deletion is awaited first, and the post is then expected to be gone
        // already, with no wait of its own.
        FragmentHost.waitFor(() -> gone("nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=701"));
        assertTrue(gone("NextPostV2/nextpost/data/discussionBoard/posts/get/802"));
        // Once one item remains, row 0 must be the announcement, which moves up.
        FragmentHost.waitFor(() -> feeds.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(feeds);
        assertEquals("Sports day is on Friday.", ((TextView) feeds.getChildAt(0).findViewById(R.id.post_content)).getText().toString());
    }

    /** Whether the backend answers 404 for the path. */
    private boolean gone(String path) {
        try {
            stored(path);
            return false;
        } catch (java.io.UncheckedIOException deleted) {
            // A URL stream throws FileNotFoundException for an HTTP 404, so any other IOException
            // gives false rather than "deleted".
            return deleted.getCause() instanceof FileNotFoundException;
        }
    }

    @Test
    public void theAnnouncementIsEditedThenDeleted() throws Exception {
        openFeedsTab();
        assertEquals("Sports day is on Friday.", ((TextView) feeds.getChildAt(1).findViewById(R.id.post_content)).getText().toString());
        choose(1, 0);
        Activity editor = StartProgram.start(shadowOf(home).getNextStartedActivity());
        EditText content = editor.findViewById(R.id.et_announcement_content);
        assertEquals("Sports day is on Friday.", content.getText().toString());
        content.setText("Sports day moves to Saturday.\nBring water.");
        editor.findViewById(R.id.btn_announcement_save).performClick();
        FragmentHost.waitFor(editor::isFinishing);
        JsonObject post = JsonParser.parseString(stored("NextPostV2/nextpost/data/discussionBoard/posts/get/801")).getAsJsonObject();
        // The newline typed in the editor is stored as a br tag, and the title stays as it was
        // because only the content was edited.
        assertEquals("Sports day moves to Saturday.<br>Bring water.", post.get("content").getAsString());
        assertEquals("Sports day", post.get("title").getAsString());

        // The same feeds view is reused, because finishing the editor leaves the home activity in
        // place.
        choose(1, 1);
        FragmentHost.waitFor(() -> feeds.getAdapter().getItemCount() == 1);
        try {
            stored("NextPostV2/nextpost/data/discussionBoard/posts/get/801");
            // This AssertionError is not an UncheckedIOException, so the catch below does not
            // swallow it.
            throw new AssertionError("the announcement is still stored");
        } catch (java.io.UncheckedIOException deleted) {
            assertTrue(deleted.getCause() instanceof FileNotFoundException);
            // 404
        }
    }

    @Test
    public void commentsAreAddedEditedAndDeletedFromTheCommentCount() throws Exception {
        openFeedsTab();
        feeds.getChildAt(1).findViewById(R.id.comment_count_txt).performClick();
        // Idling runs the transaction that adds the sheet, so its view exists before requireView
        // is called.
        FragmentHost.idle();
        View sheet = commentsSheet().requireView();
        EditText box = sheet.findViewById(R.id.et_comment);
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        box.setText("Which gate do we use?");
        sheet.findViewById(R.id.tv_comment_post).performClick();
        // The adapter count is polled because the posted comment arrives asynchronously.
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(stored("NextPostV2/nextpost/data/discussionBoard/userComment/801").contains("Which gate do we use?"));

        FragmentHost.layOut(list);
        assertEquals("Meera Iyer", ((TextView) list.getChildAt(0).findViewById(R.id.feed_commenter_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.icon_more_option).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // Edit only puts the comment's text back in the box; the post button below sends the
        // changed text.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(0)); // Edit
        assertEquals("Which gate do we use?", box.getText().toString());
        box.setText("Which gate do we use on Saturday?");
        sheet.findViewById(R.id.tv_comment_post).performClick();
        FragmentHost.waitFor(() -> stored("NextPostV2/nextpost/data/discussionBoard/userComment/801").contains("on Saturday?"));

        // Rows are laid out again after the edit before the single row's menu is opened.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(list); return list.getChildCount() == 1; });
        list.getChildAt(0).findViewById(R.id.icon_more_option).performClick();
        options = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(1)); // Delete
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // With the last comment deleted, the backend answers with an empty JSON array.
        assertEquals("[]", stored("NextPostV2/nextpost/data/discussionBoard/userComment/801"));
    }

    /** Two comments are added from the post's comments sheet; the post behind it counts them. */
    @Test
    public void thePostCountsTheCommentsAdded() throws Exception {
        openFeedsTab();
        TextView count = feeds.getChildAt(1).findViewById(R.id.comment_count_txt);
        assertEquals("No comments", count.getText().toString());
        count.performClick();
        FragmentHost.idle();
        DialogFragment sheet = commentsSheet();
        EditText box = sheet.requireView().findViewById(R.id.et_comment);
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_comments);
        String[] comments = {"Which gate do we use?", "Do we bring water?"};
        for (int i = 0; i < comments.length; i++) {
            box.setText(comments[i]);
            sheet.requireView().findViewById(R.id.tv_comment_post).performClick();
            // The count is copied into an effectively final local for the lambda, and each post is
            // awaited before the next is typed.
            int added = i + 1;
            FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == added);
        }
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(feeds);
            // The feed row is laid out again on each pass until its label shows the new count of
            // two.
            return "2 comments".contentEquals(((TextView) feeds.getChildAt(1).findViewById(R.id.comment_count_txt)).getText());
        });
    }

    /** Parent1's app has reported "Healthy lunch" seen: the post's viewers sheet shows Ravi Rao with the time he saw it. */
    @Test
    public void thePostsViewersSheetShowsWhenEachViewerSawIt() throws Exception {
        // The view is reported before the feed opens, so the viewer list loads with it from the
        // start.
        reportHealthyLunchSeenByParent1();
        openFeedsTab();
        TextView views = feeds.getChildAt(0).findViewById(R.id.view_count_text);
        views.performClick();
        FragmentHost.idle();
        RecyclerView viewers = sheet("ViewCountBottomSheetDialog").requireView().findViewById(R.id.rv_viewers_list);
        FragmentHost.waitFor(() -> { FragmentHost.layOut(viewers); return viewers.getChildCount() > 0 && FragmentHost.texts(viewers).contains("Ravi Rao"); });
        View ravi = null;
        // The last row showing the name is kept; if none shows it, ravi stays null and the next
        // line throws.
        for (int i = 0; i < viewers.getChildCount(); i++) if (FragmentHost.shows(viewers.getChildAt(i), "Ravi Rao")) ravi = viewers.getChildAt(i);
        TextView time = ravi.findViewById(R.id.tv_time_stamp);
        assertEquals(View.VISIBLE, time.getVisibility());
        // The pattern expects an hour of one or two digits, minutes, AM or PM, a day of one or two
        // digits, a three-letter month, and an optional four-digit year.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{1,2}:\\d{2} [AP]M, \\d{1,2} \\w{3}( \\d{4})?"));
        // The alpha must be exactly 1, with a tolerance of zero.
        assertEquals(1f, ravi.getAlpha(), 0f);
    }

    /** The viewers sheet, open while the home turns, shows the same post's viewers again. */
    @Test
    public void theViewersSheetOpenWhileTheHomeTurnsShowsTheSamePost() throws Exception {
        reportHealthyLunchSeenByParent1();
        ActivityController<? extends Activity> screen = openTurnableFeedsTab();
        feeds.getChildAt(0).findViewById(R.id.view_count_text).performClick();
        FragmentHost.idle();
        RecyclerView viewers = sheet("ViewCountBottomSheetDialog").requireView().findViewById(R.id.rv_viewers_list);
        FragmentHost.waitFor(() -> { FragmentHost.layOut(viewers); return FragmentHost.texts(viewers).contains("Ravi Rao"); });

        // recreate tears down the activity and builds it again; the sheet is then looked up in the
        // new activity's fragments, not reused from before.
        home = screen.recreate().get();
        FragmentHost.idle();
        RecyclerView again = sheet("ViewCountBottomSheetDialog").requireView().findViewById(R.id.rv_viewers_list);
        // The viewer must appear again in the rebuilt list, so the sheet still knows which post it
        // belongs to.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(again); return FragmentHost.texts(again).contains("Ravi Rao"); });
    }

    /** The comments sheet, open while the home turns, still comments on the same post. */
    @Test
    public void theCommentsSheetOpenWhileTheHomeTurnsStillCommentsOnTheSamePost() throws Exception {
        ActivityController<? extends Activity> screen = openTurnableFeedsTab();
        feeds.getChildAt(1).findViewById(R.id.comment_count_txt).performClick();
        FragmentHost.idle();

        home = screen.recreate().get();
        FragmentHost.idle();
        // The post is only known to be the same if the comment typed after the recreate is stored
        // under announcement 801.
        View sheet = commentsSheet().requireView();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("Which gate do we use?");
        sheet.findViewById(R.id.tv_comment_post).performClick();
        FragmentHost.waitFor(() -> stored("NextPostV2/nextpost/data/discussionBoard/userComment/801").contains("Which gate do we use?"));
    }

    private DialogFragment commentsSheet() {
        return sheet("CommentsBottomSheetDialog");
    }

    private DialogFragment sheet(String tag) {
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // The first LMSFeedListFragment decides the result: it returns the tagged child, or
            // null if that tag is absent, and the cast fails if the child is not a DialogFragment.
            if (page instanceof LMSFeedListFragment) return (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }
}
