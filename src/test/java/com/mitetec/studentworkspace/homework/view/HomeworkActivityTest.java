package com.mitetec.studentworkspace.homework.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void pickedFileIsUploadedAndSubmitted() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        RecyclerView schedule = home.findViewById(R.id.schedule_work_fragment_viewer).findViewById(R.id.schedule_recycler_view);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(schedule);
            return FragmentHost.shows(schedule, "Leaf collage EVS");
        });
        for (int i = 0; i < schedule.getChildCount(); i++) {
            if (FragmentHost.shows(schedule.getChildAt(i), "Leaf collage EVS")) schedule.getChildAt(i).findViewById(R.id.sft_ll_event_action).performClick();
        }
        Activity activity = StartProgram.start(shadowOf(home).getNextStartedActivity());
        TextView title = activity.findViewById(R.id.homework_title);
        TextView status = activity.findViewById(R.id.status_text);
        FragmentHost.waitFor(() -> "Leaf collage".contentEquals(title.getText()));
        assertEquals("Pending", status.getText().toString());

        File photo = new File(activity.getCacheDir(), "leaves.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        activity.findViewById(R.id.add_file_layout).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        TextView submission = activity.findViewById(R.id.submission_detail_text);
        FragmentHost.waitFor(() -> "leaves.jpg".contentEquals(submission.getText()));
        activity.findViewById(R.id.submit_button).performClick();
        FragmentHost.waitFor(() -> "Submitted".contentEquals(status.getText()));

        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl()
                + "nextsyllabusv2/nextsyllabusv2/v2/homework/901/details").openConnection();
        try (InputStream in = connection.getInputStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(stored, stored.contains("\"attachmentName\":\"leaves.jpg\""));
        }
    }
}
