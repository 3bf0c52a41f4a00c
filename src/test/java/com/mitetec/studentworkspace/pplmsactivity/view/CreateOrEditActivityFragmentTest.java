package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mitetec.studentworkspace.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** A teacher edits an activity from the LMS feed and saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateOrEditActivityFragmentTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void editedActivityIsStored() throws Exception {
        FragmentHost.signIn(backend, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        // the intent the feed list's post options build for "edit" on an activity
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPLMSActivity.class)
                .putExtra(PPLMSActivity.ACTIVITY_ACTION, "EditActivity")
                .putExtra(PPLMSActivity.ACTIVITY_ID, 701L);
        Activity activity = Robolectric.buildActivity(PPLMSActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_activity_name);
        waitFor(() -> "Healthy lunch".contentEquals(name.getText()));

        name.setText("Healthy lunch and fruit");
        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);

        try (InputStream in = new URL(backend.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=701").openStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(stored, stored.contains("\"title\":\"Healthy lunch and fruit\""));
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
