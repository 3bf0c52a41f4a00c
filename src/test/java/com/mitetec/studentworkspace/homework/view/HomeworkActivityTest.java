package com.mitetec.studentworkspace.homework.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus;
import com.next.common.ApplicationCommon;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeworkActivityTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Before
    public void signedIn() {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The intent the student schedule builds for a homework row. */
    private static Intent scheduleRow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkActivity.class);
        intent.putExtra(HomeworkActivity.Companion.getHOMEWORK_ID(), 901L);
        intent.putExtra(HomeworkActivity.Companion.getMASTER_SUBJECT_ID(), 41L);
        intent.putExtra(HomeworkActivity.Companion.getHOMEWORK_TITLE(), "Leaf collage");
        intent.putExtra(HomeworkActivity.Companion.getSUBJECT_NAME(), "EVS");
        intent.putExtra(HomeworkActivity.Companion.getSTATUS(), HomeworkStatus.DueToday);
        return intent;
    }

    @Test
    public void pickedFileIsUploadedAndSubmitted() throws Exception {
        Activity activity = Robolectric.buildActivity(HomeworkActivity.class, scheduleRow()).setup().get();
        TextView title = activity.findViewById(R.id.homework_title);
        TextView status = activity.findViewById(R.id.status_text);
        waitFor(() -> "Leaf collage".contentEquals(title.getText()));
        assertEquals("Pending", status.getText().toString());

        File photo = new File(activity.getCacheDir(), "leaves.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        activity.findViewById(R.id.add_file_layout).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        TextView submission = activity.findViewById(R.id.submission_detail_text);
        waitFor(() -> "leaves.jpg".contentEquals(submission.getText()));
        activity.findViewById(R.id.submit_button).performClick();
        waitFor(() -> "Submitted".contentEquals(status.getText()));

        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl()
                + "nextsyllabusv2/nextsyllabusv2/v2/homework/901/details").openConnection();
        try (InputStream in = connection.getInputStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(stored, stored.contains("\"attachmentName\":\"leaves.jpg\""));
        }
    }
}
