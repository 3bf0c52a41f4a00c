/*
 * Robolectric tests drive the homework screen from sign-in to submission. Each test reaches the
 * Leaf collage homework either from the assignment list on the home or from today's schedule, then
 * picks, removes and submits files. No real picker runs: pick() writes a small file into the cache
 * dir and returns its file Uri as the result of the ACTION_GET_CONTENT request. read() fetches the
 * details of homework 901 from the backend rule over HTTP, so the tests check what the server kept
 * after each upload and deletion. Each UI check runs inside FragmentHost.waitFor after a layout
 * pass, because RecyclerView rows exist only once the views have been laid out.
 */
package com.mitetec.studentworkspace.homework.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A student opens today's homework from the schedule on the home, picks a file and submits it. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkActivityTest {

    /**
     * JUnit creates a new test instance, and so a new rule, for each test method. Its baseUrl() is
     * the root that the read() checks on homework 901 are built on.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    /** Signs student2 in, opens the home's Assignment tab and taps the Leaf collage card. */
    private static Activity openLeafCollageFromTheAssignmentTab() throws Exception {
        // Signs in from the launcher as a STUDENT. The home activity it returns is where the
        // bottom-navigation tab is switched.
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        ((BottomNavigationView) home.findViewById(com.next.nlp.R.id.nlpHomeBottomNav)).setSelectedItemId(2);
        // The content root is laid out on every poll, so that the fragment behind the selected tab
        // measures and attaches its rows.
        View root = home.findViewById(android.R.id.content);
        FragmentHost.waitFor(() -> {
            // Without this layout pass the RecyclerView would have no child rows for
            // FragmentHost.shows to match.
            FragmentHost.layOut(root);
            // The list can be null while the tab's fragment has not yet inflated its view, so the
            // lookup is repeated inside the wait.
            RecyclerView list = root.findViewById(R.id.rv_exam_corner_list);
            // Both titles must show before the wait ends, so the list holds the loaded homework
            // and not just a first row.
            return list != null && FragmentHost.shows(list, "Leaf collage") && FragmentHost.shows(list, "Number names 1-20");
        });
        // The list is looked up again because the one found inside the lambda is local to it.
        RecyclerView list = root.findViewById(R.id.rv_exam_corner_list);
        // Only rows that are currently attached are scanned, so the Leaf collage card must fall
        // inside the laid-out part of the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (FragmentHost.shows(list.getChildAt(i), "Leaf collage")) list.getChildAt(i).findViewById(R.id.parent_layout).performClick();
        }
        // Robolectric records the started intent instead of launching it, so the test checks its
        // target class and then starts it itself.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeworkActivity.class.getName(), opened.getComponent().getClassName());
        // StartProgram.start brings up the recorded HomeworkActivity intent. That activity is what
        // every test in this class goes on to use.
        Activity activity = StartProgram.start(opened);
        TextView status = activity.findViewById(R.id.status_text);
        // The wait for the "Pending" status ensures the homework details have arrived before any
        // caller reads the title or the file lists.
        FragmentHost.waitFor(() -> "Pending".contentEquals(status.getText()));
        return activity;
    }

    @Test
    public void theAssignmentTabListsTheHomeworkAndACardOpensIt() throws Exception {
        // Reuses the full navigation path, so this test fails if the card opens any screen other
        // than HomeworkActivity.
        Activity activity = openLeafCollageFromTheAssignmentTab();
        assertEquals("Leaf collage", ((TextView) activity.findViewById(R.id.homework_title)).getText().toString());
    }

    @Test
    public void theTeachersFileOpensAndTheStudentsFilesCanBeRemoved() throws Exception {
        Activity activity = openLeafCollageFromTheAssignmentTab();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView teacherFiles = activity.findViewById(R.id.homework_resource_list_view);
        // The teacher's file row only appears once the resource list has loaded, so the test waits
        // for the PDF name before clicking.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return FragmentHost.shows(teacherFiles, "Leaf shapes.pdf"); });
        // The first child is taken to be the PDF, the only teacher file this homework is expected
        // to list.
        teacherFiles.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // read() casts the connection to HttpURLConnection, so the viewed Uri must be an http(s)
        // URL on the backend, and its body must be the PDF text.
        assertEquals("%PDF-1.4 Leaf shapes: oval, heart, needle", read(view.getData().toString()));

        // a picked file is removed before submitting
        RecyclerView files = activity.findViewById(R.id.submission_file_list);
        // This picked file is only held locally. Removing it should empty the list before anything
        // reaches the server.
        pick(activity, "leaves.jpg");
        FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return FragmentHost.shows(files, "leaves.jpg"); });
        files.getChildAt(0).findViewById(R.id.homework_file_remove).performClick();
        // The test waits on the adapter's count rather than on the row, because an empty list has
        // no row to match.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return files.getAdapter().getItemCount() == 0; });
        // With no files left the submit button must be disabled, so an empty submission cannot be
        // sent.
        assertFalse(activity.findViewById(R.id.submit_button).isEnabled());

        // a submitted file, kept by the server, is deleted there
        pick(activity, "collage.jpg");
        // The test waits for the row so the submit click happens after the picked file is in the
        // list.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return FragmentHost.shows(files, "collage.jpg"); });
        activity.findViewById(R.id.submit_button).performClick();
        TextView status = activity.findViewById(R.id.status_text);
        // "Submitted" marks the end of the upload and submit round trip. Only after it does the
        // server copy exist.
        FragmentHost.waitFor(() -> "Submitted".contentEquals(status.getText()));
        // After the status change the test waits for the row again, so the remove button clicked
        // next belongs to the row shown after submission.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return FragmentHost.shows(files, "collage.jpg"); });
        // The server's details must list the file before removal, otherwise the later check would
        // pass even if nothing had been uploaded.
        assertTrue(read(backend.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/homework/901/details").contains("collage.jpg"));
        files.getChildAt(0).findViewById(R.id.homework_file_remove).performClick();
        FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return files.getAdapter().getItemCount() == 0; });
        // This is the second read of the same details: after the row is removed, the server copy
        // must be gone too.
        assertFalse(read(backend.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/homework/901/details").contains("collage.jpg"));
    }

    @Test
    public void aFileBeyondTheAllowedCountIsRefused() throws Exception {
        Activity activity = openLeafCollageFromTheAssignmentTab();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView files = activity.findViewById(R.id.submission_file_list);
        for (String name : new String[]{"leaf1.jpg", "leaf2.jpg", "leaf3.jpg"}) {
            // Each pick waits for its own row before the next one starts, so exactly three files
            // are in the list before the fourth is tried.
            pick(activity, name);
            FragmentHost.waitFor(() -> { FragmentHost.layOut(root); return FragmentHost.shows(files, name); });
        }
        // the homework allows three files
        pick(activity, "leaf4.jpg");
        // There is no condition to wait on for a refusal, so the test drains pending work, lays
        // out once and reads the snackbar.
        FragmentHost.idle();
        FragmentHost.layOut(root);
        // snackbar_text is the message view of the Material Snackbar, found through the activity
        // once the snackbar is attached.
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please select only 3 files to upload", snackbar.getText().toString());
        // The count stays at three: the fourth file was refused and not added.
        assertEquals(3, files.getAdapter().getItemCount());
    }

    /** Picks a small file of that name through the add-file button's picker. */
    private static void pick(Activity activity, String name) throws Exception {
        // Only the file's name is asserted on. The four bytes just give the upload a non-empty
        // body.
        File photo = new File(activity.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        activity.findViewById(R.id.add_file_layout).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The add-file click must start an activity for a result. Otherwise there is no pending
        // request and getNextStartedActivityForResult() yields nothing to read the intent from.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Answers the recorded request with RESULT_OK and the file's Uri, as a picker would, which
        // hands the file to the activity's result handling.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Issues a plain GET and decodes the body as UTF-8. An error status makes getInputStream
     * throw, which fails the calling test.
     */
    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void pickedFileIsUploadedAndSubmitted() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        // The schedule list sits inside the schedule fragment's viewer on the home, so it is found
        // through that container.
        RecyclerView schedule = home.findViewById(R.id.schedule_work_fragment_viewer).findViewById(R.id.schedule_recycler_view);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(schedule);
            return FragmentHost.shows(schedule, "Leaf collage EVS");
        });
        // Starts empty. The wait above ensures at least one row matches, so the value is always
        // replaced before use.
        String due = "";
        for (int i = 0; i < schedule.getChildCount(); i++) {
            if (!FragmentHost.shows(schedule.getChildAt(i), "Leaf collage EVS")) continue;
            // The row's time text is kept to check the due date later. A row reading "Due at 5:00
            // PM" makes the expected text "<today as dd MMM yyyy>, 5:00 PM".
            due = ((TextView) schedule.getChildAt(i).findViewById(R.id.sft_tv_event_time)).getText().toString();
            // the row's action opens the homework; it tells nothing of its status
            assertEquals("View", ((TextView) schedule.getChildAt(i).findViewById(R.id.sft_tv_event_action)).getText().toString());
            // Clicking the row's action area, not the row itself, is what opens the homework.
            schedule.getChildAt(i).findViewById(R.id.sft_ll_event_action).performClick();
        }
        Activity activity = StartProgram.start(shadowOf(home).getNextStartedActivity());
        TextView title = activity.findViewById(R.id.homework_title);
        TextView status = activity.findViewById(R.id.status_text);
        // The test waits on the title, because the details load after the activity starts.
        FragmentHost.waitFor(() -> "Leaf collage".contentEquals(title.getText()));
        assertEquals("Pending", status.getText().toString());
        // today's schedule lists what is due today, at the time the homework gives
        assertEquals(new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()).format(new java.util.Date())
                + ", " + due.replace("Due at ", ""), ((TextView) activity.findViewById(R.id.due_date_text)).getText().toString());

        pick(activity, "leaves.jpg");
        RecyclerView files = activity.findViewById(R.id.submission_file_list);
        FragmentHost.waitFor(() -> { FragmentHost.layOut(activity.findViewById(android.R.id.content)); return FragmentHost.shows(files, "leaves.jpg"); });
        // A single picked file is enough to enable and submit.
        activity.findViewById(R.id.submit_button).performClick();
        FragmentHost.waitFor(() -> "Submitted".contentEquals(status.getText()));

        String stored = read(backend.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/homework/901/details");
        // The stored body is passed as the failure message, so a failed match prints what the
        // server actually holds.
        assertTrue(stored, stored.contains("\"attachmentName\":\"leaves.jpg\""));
    }
}
