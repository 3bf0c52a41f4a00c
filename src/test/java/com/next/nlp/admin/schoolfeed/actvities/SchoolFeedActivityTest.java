/*
 * Opens SchoolFeedActivity against the StandInBackend rule in one of two ways. It is either built
 * directly after FragmentHost.signIn and LoginResponseManager process the login result, or reached
 * from the staff home through the launcher. list() waits for feed rows and lays them out, while
 * feed() and storedPost() fetch the posts over HTTP, so checks compare the screen with what the
 * backend stored. addPost seeds extra posts before the activity opens, and touch() builds
 * multi-pointer MotionEvents for the TouchImageView pan test. Several tests recreate the activity
 * while a sheet is open, to check what survives.
 */
package com.next.nlp.admin.schoolfeed.actvities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.authentication.common.LoginResponseManager;
import com.next.authentication.enums.LoginType;
import com.next.common.ApplicationCommon;
import com.next.nlp.R;
import com.next.nlp.admin.schoolfeed.views.TouchImageView;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import mitetec.networklibrary.client.WebApiClient;

/** The school feed, opened the way the staff home opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SchoolFeedActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * The login result that signIn stored is serialized with Gson and processed as a password
     * login before the activity is built, so the activity starts with a session in place.
     */
    private SchoolFeedActivity open(String user, String passwordMd5) throws Exception {
        FragmentHost.signIn(server, user, passwordMd5);
        LoginResponseManager.INSTANCE.processLoginResponse(
                new Gson().toJson(ApplicationCommon.getInstance().getB2BLoginResult()), LoginType.PASSWORD);
        // setup() runs create, start and resume, so the returned activity is visible and has begun
        // loading the feed.
        return Robolectric.buildActivity(SchoolFeedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolFeedActivity.class)).setup().get();
    }

    private static RecyclerView list(SchoolFeedActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.m_feed_list);
        // Waits for at least one item as well as an adapter, so callers can read row 0 right away.
        FragmentHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Layout creates the row views; without it, getChildAt returns null.
        FragmentHost.layOut(list);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void staffReadTheFeedNewestFirstWithLikesAndComments() throws Exception {
        SchoolFeedActivity activity = open("teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        RecyclerView list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows come newest first, so the science-project post sits above the rehearsal notice.
        View newest = list.getChildAt(0), older = list.getChildAt(1);
        assertEquals("Class 5-A science project photos.", text(newest, R.id.m_message_text));
        assertEquals("Annual day rehearsals start on Monday.", text(older, R.id.m_message_text));
        assertEquals("Meera Iyer", text(older, R.id.m_user_name));
        // startsWith lets the count be followed by more text in the same view.
        assertTrue(text(older, R.id.m_likes_count).startsWith("1"));
        assertEquals("Thank you for the update", text(older, R.id.m_comment_text_value));
    }

    /**
     * From the staff home's School Feed tile: a like and a comment are stored, and the list keeps
     * its rows (the answers come on the main thread, as the list's callbacks expect).
     */
    @Test
    @Config(application = com.next.nlp.ApplicationGlobal.class)
    public void aLikeAndACommentAreStoredAndTheCommentListShowsTheComment() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        // The home's module list fills asynchronously. tapRow throws AssertionError until the
        // School Feed row exists, so the lambda turns that into false and waitFor retries.
        FragmentHost.waitFor(() -> {
            try {
                NLPHomeActivityTest.tapRow(home, R.id.erp_modules_recyclerview, home.getString(R.string.login_module_school_feed));
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // The home only records the intent it starts; the shadow hands it back and StartProgram
        // launches it.
        SchoolFeedActivity activity = (SchoolFeedActivity) StartProgram.start(Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView list = list(activity);
        list.getChildAt(0).findViewById(R.id.m_like_layout).performClick();
        // Laying out inside the wait rebinds row 0 after the like is answered; the wait succeeds
        // when its text becomes the app_liked string.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(list);
            return list.getChildCount() > 0
                    && activity.getString(R.string.app_liked).equals(text(list.getChildAt(0), R.id.like_text));
        });
        // Still two rows: the like updates the post in place rather than adding one.
        assertEquals(2, list.getAdapter().getItemCount());
        // Read back from the backend: post 9002 is now liked and counts one like.
        assertTrue(storedPost(9002).get("liked").getAsBoolean());
        assertEquals(1, storedPost(9002).get("noOflikes").getAsInt());

        View row = list.getChildAt(0);
        // Opening the comment area makes the edit text and the post button of the same row usable.
        row.findViewById(R.id.m_comment_layout).performClick();
        ((EditText) row.findViewById(R.id.m_comment_text)).setText("Lovely work");
        row.findViewById(R.id.m_post_button).performClick();
        // Polls the backend until the comment count reaches 1; the post's "comment" object then
        // holds that comment's content.
        FragmentHost.waitFor(() -> storedPost(9002).get("noOfComments").getAsInt() == 1);
        assertEquals("Lovely work", storedPost(9002).getAsJsonObject("comment").get("content").getAsString());

        // The count view is waited on until enabled, so the click below is not made before the new
        // count is bound.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(list);
            return list.getChildAt(0).findViewById(R.id.m_comments_count).isEnabled();
        });
        list.getChildAt(0).findViewById(R.id.m_comments_count).performClick();
        FragmentHost.idle();
        // The comment list is the latest dialog, and its list fills after its own fetch, hence the
        // wait for one item.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.feedCommentsList);
        FragmentHost.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(comments);
        assertEquals("Lovely work", text(comments.getChildAt(0), R.id.feedCommentText));
    }

    @Test
    public void aPostWithAPhotoToAClassSectionIsUploadedStoredAndShownInTheList() throws Exception {
        SchoolFeedActivity activity = open("teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        list(activity);
        // The add-post button shows only once it is visible. The next wait clicks again on every
        // poll until the form's mPostButton exists, skipping a null add view.
        FragmentHost.waitFor(() -> activity.findViewById(R.id.m_add_post_button).getVisibility() == View.VISIBLE);
        FragmentHost.waitFor(() -> {
            View add = activity.findViewById(R.id.m_add_post_button);
            if (add != null) add.performClick();
            return activity.findViewById(R.id.mPostButton) != null;
        });

        activity.findViewById(R.id.mClassSectionSpinnerLayout).performClick();
        FragmentHost.idle();
        RecyclerView sections = activity.findViewById(R.id.mClassSectionList);
        // The section chooser lists exactly one entry for this teacher, "5 - A".
        FragmentHost.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(sections);
        assertEquals("5 - A", ((TextView) sections.getChildAt(0)).getText().toString());
        sections.getChildAt(0).performClick();
        activity.findViewById(R.id.mSelectionDone).performClick();
        FragmentHost.idle();
        // Done copies the chosen section into the form's text.
        assertEquals("5 - A", ((TextView) activity.findViewById(R.id.mClassSectionText)).getText().toString());

        ((EditText) activity.findViewById(R.id.mMessageEditText)).setText("Sports day photos");
        File photo = new File(activity.getCacheDir(), "sports.jpg");
        // A five-byte file; the same count is checked again on the uploaded copy.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        activity.findViewById(R.id.mAddImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mGallerySelectionLayout).performClick();
        FragmentHost.idle();
        // The gallery option starts a picker for a result, and the shadow answers it with the
        // file's URI.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A non-null mPostButton shows the form is still on screen once the picked image is
        // listed.
        FragmentHost.waitFor(() -> activity.findViewById(R.id.mPostButton) != null
                && ((RecyclerView) activity.findViewById(R.id.mImageRecyclerView)).getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.mPostButton).performClick();
        // Posting returns to the feed, which now holds three posts.
        FragmentHost.waitFor(() -> activity.findViewById(R.id.m_feed_list) != null
                && ((RecyclerView) activity.findViewById(R.id.m_feed_list)).getAdapter().getItemCount() == 3);
        RecyclerView list = list(activity);
        assertEquals("Sports day photos", text(list.getChildAt(0), R.id.m_message_text));
        // The feed row shows the section as "5-A", without the spaces the chooser used.
        assertEquals("5-A", text(list.getChildAt(0), R.id.m_shared_detail_text));
        // The first stored post is the newest, the one just made, and it targets a class section.
        JsonObject stored = feed().get(0).getAsJsonObject();
        assertEquals("ClassSection", stored.get("recipientType").getAsString());
        String imageUrl = stored.getAsJsonArray("postAttachments").get(0).getAsJsonObject().get("url").getAsString();
        // Fetching the attachment URL returns all five bytes, so the whole file was uploaded.
        try (okhttp3.Response image = WebApiClient.getInstance().makeWebRequest(imageUrl, "GET", null, null).execute()) {
            assertEquals(5, image.body().bytes().length);
        }
    }

    @Test
    public void aPhotoSharedFromAnotherAppIsUploadedOntoANewPost() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        LoginResponseManager.INSTANCE.processLoginResponse(
                new Gson().toJson(ApplicationCommon.getInstance().getB2BLoginResult()), LoginType.PASSWORD);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9});
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
        share.setClass(RuntimeEnvironment.getApplication(), SchoolFeedActivity.class);
        // The share intent carries the file URI. The activity opens the post form with the image
        // already attached, one item in the image list.
        SchoolFeedActivity activity = Robolectric.buildActivity(SchoolFeedActivity.class, share).setup().get();
        FragmentHost.waitFor(() -> activity.findViewById(R.id.mImageRecyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.mImageRecyclerView)).getAdapter().getItemCount() == 1);
        // mNavController is read directly; the current destination must be the post form.
        assertTrue(activity.mNavController.getCurrentDestination().getId() == R.id.feedPostFragment);
    }

    @Test
    public void aShareWithoutASessionGoesToTheSplashScreen() {
        // What the app's start sets up (ApplicationGlobal can't start under Robolectric yet).
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/a.jpg"));
        share.setClass(RuntimeEnvironment.getApplication(), SchoolFeedActivity.class);
        // No sign-in has run in this test, so the activity starts SplashActivity and finishes
        // itself.
        SchoolFeedActivity activity = Robolectric.buildActivity(SchoolFeedActivity.class, share).setup().get();
        assertEquals(com.next.nlp.landing.SplashActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOwnPostShowsItsClassSectionsAndCanBeDeleted() throws Exception {
        SchoolFeedActivity activity = open("teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        RecyclerView list = list(activity);
        // Row 0 is the teacher's own post; its options sheet has visibility and delete entries.
        list.getChildAt(0).findViewById(R.id.m_options_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.visibility_layout).performClick();
        RecyclerView shared = ShadowDialog.getLatestDialog().findViewById(R.id.shared_class_list);
        FragmentHost.layOut(shared);
        assertEquals("5-A", text(shared.getChildAt(0), R.id.ClassNameText));
        // The visibility sheet is dismissed so that the next getLatestDialog returns the options
        // sheet opened again below.
        ShadowDialog.getLatestDialog().dismiss();

        list.getChildAt(0).findViewById(R.id.m_options_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_layout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete one post is left, 9001, both in the list and in the backend.
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, feed().size());
        assertEquals(9001, feed().get(0).getAsJsonObject().get("postId").getAsLong());
    }

    @Test
    public void aPostImageOpensFullScreenAndDownloads() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        // Seeded before the activity opens, so the first page shows it on top as the newest post.
        addPost("Trip", "Image", "trip.jpg");
        SchoolFeedActivity activity = open("teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        RecyclerView images = list(activity).getChildAt(0).findViewById(R.id.m_images_list);
        FragmentHost.layOut(images);
        images.getChildAt(0).findViewById(R.id.mMediaImage).performClick();
        // Tapping the image starts MediaSliderActivity; that same intent is then used to build the
        // slider.
        Intent slider = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaSliderActivity.class.getName(), slider.getComponent().getClassName());

        // Granting the storage permission lets the download proceed without a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MediaSliderActivity media = Robolectric.buildActivity(MediaSliderActivity.class, slider).setup().get();
        // "1 of 1": the seeded post carries a single image.
        assertEquals("1 of 1", ((TextView) media.findViewById(R.id.number)).getText().toString());
        media.findViewById(R.id.download_image).performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) media.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // Exactly one request reaches the DownloadManager.
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
    }

    @Test
    public void aPdfAttachmentOpensInTheResourcePlayer() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        addPost("Bus timings", "Pdf", "bus.pdf");
        addPost("Library week", "Pdf", "library.pdf");
        addPost("Timetable", "Pdf", "tt.pdf");
        SchoolFeedActivity activity = open("teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        RecyclerView list = list(activity);
        // Scrolled to the oldest post (the commented one) and back, a post a screen: rows are drawn
        // again in row views that showed other posts, and a post without comments shows none.
        for (int position = 4; position >= 0; position--) {
            // Positions 4 down to 0 cover five posts, the two the backend held plus the three just
            // added.
            list.scrollToPosition(position);
            // A 1080 by 300 viewport is small, so each layout after a scroll binds the post at
            // that position into recycled row views.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
        }
        // Ending at position 0 leaves the newest post, Timetable, as the first child.
        assertEquals("Timetable", text(list.getChildAt(0), R.id.m_message_text));
        // The commented post's comment text must not stay in a row view reused for a post without
        // comments.
        assertFalse(FragmentHost.texts(list.getChildAt(0)).contains("Thank you for the update"));
        RecyclerView media = list.getChildAt(0).findViewById(R.id.m_images_list);
        FragmentHost.layOut(media);
        assertEquals("tt.pdf", text(media.getChildAt(0), R.id.mPdfFileTitle));
        media.getChildAt(0).findViewById(R.id.mMediaImage).performClick();
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.mitetec.resoruceplayer.view.ResourcePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the full attachment URL, backend base plus file name.
        assertEquals(server.baseUrl() + "tt.pdf", player.getStringExtra(com.mitetec.resoruceplayer.view.ResourcePlayerActivity.URL));
    }

    /** A post to all with one attachment (served by the stand-in), as another of the school's staff adds it. */
    private void addPost(String description, String type, String fileName) throws Exception {
        // Values are concatenated without escaping, so descriptions and file names must not
        // contain quotes or backslashes.
        String add = "{\"adds\":{\"description\":\"" + description + "\",\"postRecipientRequest\":{\"type\":\"All\"},"
                + "\"postAttachmentsRequest\":[{\"type\":\"" + type + "\",\"url\":\"" + server.baseUrl() + fileName + "\",\"name\":\"" + fileName + "\"}]}}";
        try (okhttp3.Response response = WebApiClient.getInstance().getOkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "NextPostV2/nextpost/data/schoolfeed/add")
                .post(okhttp3.RequestBody.create(add, okhttp3.MediaType.get("application/json"))).build()).execute()) {
            // A non-2xx answer fails the test here, before any screen opens.
            assertTrue(response.isSuccessful());
        }
    }

    /** The posts the signed-in user sees, as the backend holds them. */
    private com.google.gson.JsonArray feed() throws Exception {
        // Only the first page of up to 20 posts is fetched, so storedPost misses any post beyond
        // it.
        String url = server.baseUrl() + "NextPostV2/nextpost/data/schoolfeed/posts/get?page=1&size=20";
        try (okhttp3.Response response = WebApiClient.getInstance().makeWebRequest(url, "GET", null, null).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("schoolFeedPostResponses");
        }
    }

    private JsonObject storedPost(long postId) {
        try {
            // Linear scan by postId. Checked exceptions from feed() are rethrown as
            // AssertionError, so callers need no throws clause, including the waitFor lambdas.
            for (JsonElement post : feed()) {
                if (post.getAsJsonObject().get("postId").getAsLong() == postId) return post.getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached when no post on the first page has this id.
        throw new AssertionError("no post " + postId);
    }

    /** Turned while the sheet of a post's recipients is open: the re-created sheet lists the same recipients. */
    @Test
    public void theRecipientsSheetOfAPostStaysWhenTheScreenIsTurned() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        LoginResponseManager.INSTANCE.processLoginResponse(
                new Gson().toJson(ApplicationCommon.getInstance().getB2BLoginResult()), LoginType.PASSWORD);
        ActivityController<SchoolFeedActivity> controller = Robolectric.buildActivity(SchoolFeedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolFeedActivity.class)).setup();
        // The first row's "more people" text opens the recipients sheet.
        list(controller.get()).getChildAt(0).findViewById(R.id.m_more_people_text).performClick();
        FragmentHost.idle();
        RecyclerView people = ShadowDialog.getLatestDialog().findViewById(R.id.mSelectedPeopleRecyclerView);
        FragmentHost.layOut(people);
        String shown = FragmentHost.texts(people);
        // The trailing bar is the separator texts puts after an entry, so "5 - A" is matched as a
        // whole entry.
        assertTrue(shown, shown.contains("5 - A|"));

        // recreate destroys and rebuilds the activity; the latest dialog is then the re-created
        // sheet.
        controller.recreate();
        FragmentHost.idle();
        RecyclerView recreated = ShadowDialog.getLatestDialog().findViewById(R.id.mSelectedPeopleRecyclerView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        FragmentHost.layOut(recreated);
        // The re-created sheet must join to exactly the same text as before.
        assertEquals(shown, FragmentHost.texts(recreated));
    }

    /** Turned while a post's comment sheet is open: the screen is re-created without a crash and the sheet closes. */
    @Test
    public void theCommentSheetClosesWhenTheScreenIsTurned() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        LoginResponseManager.INSTANCE.processLoginResponse(
                new Gson().toJson(ApplicationCommon.getInstance().getB2BLoginResult()), LoginType.PASSWORD);
        ActivityController<SchoolFeedActivity> controller = Robolectric.buildActivity(SchoolFeedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolFeedActivity.class)).setup();
        // Row 1, the older post, has a comment, so its count view opens the comment sheet.
        list(controller.get()).getChildAt(1).findViewById(R.id.m_comments_count).performClick();
        FragmentHost.idle();
        // The sheet's fragment tag; FragmentHost.tagged looks it up in the activity's manager.
        String sheet = "Comment list bottomSheet";
        assertTrue(FragmentHost.tagged(controller.get().getSupportFragmentManager(), sheet) != null);

        controller.recreate();
        FragmentHost.idle();
        // After recreate the comment sheet is not restored.
        assertTrue(FragmentHost.tagged(controller.get().getSupportFragmentManager(), sheet) == null);
    }

    /** A full-screen photo pinched to 2x, one finger lifted: moving the other 10 px pans it 10 px, not by the pinch's offset. */
    @Test
    public void aPanAfterAPinchFollowsTheFingerThatStays() {
        TouchImageView image =
                new TouchImageView(RuntimeEnvironment.getApplication());
        // A 1000 px square bitmap in a 1000 px square view.
        image.setImageBitmap(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888));
        image.layout(0, 0, 1000, 1000);
        // Finger 0 goes down at x 400; finger 1 then joins at x 600 as pointer index 1.
        touch(image, 0, MotionEvent.ACTION_DOWN, 400);
        touch(image, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 600);
        // Each of the ten moves spreads the fingers 20 px apiece. At step 10 they sit at 200 and
        // 800, 600 px apart instead of 200: a pinch out.
        for (int step = 1; step <= 10; step++) touch(image, 10 + 10 * step, MotionEvent.ACTION_MOVE, 400 - 20 * step, 600 + 20 * step);
        // Pointer index 1 lifts at x 800, leaving finger 0 at x 200.
        touch(image, 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 800);
        float[] before = new float[9];
        image.getImageMatrix().getValues(before);

        // The remaining finger moves from 200 to 210, so the x translation must change by exactly
        // 10.
        touch(image, 130, MotionEvent.ACTION_MOVE, 210);
        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        assertEquals(10f, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01f);
    }

    /** Sends a touch event with pointers at these x positions (all at y 500) to the view. */
    private static void touch(View view, long time, int action, float... xs) {
        // Pointer ids follow the index, so id i is the pointer at xs[i].
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 500;
        }
        // Down time 0 and event time in ms. The pointer count comes from xs, with meta state and
        // buttons 0, x and y precision 1, and device, edge flags, source and flags 0.
        MotionEvent event = MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatched.
        event.recycle();
    }
}
