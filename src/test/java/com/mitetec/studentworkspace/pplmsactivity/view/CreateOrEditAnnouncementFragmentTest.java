package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum;
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost;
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

/** A teacher edits an announcement from the LMS feed; the board keeps the new text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateOrEditAnnouncementFragmentTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void editedAnnouncementIsStored() throws Exception {
        FragmentHost.signIn(backend, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        FeedPost post = new FeedPost();
        post.setPostId(801L);
        post.setCategoryType(CategoryTypeEnum.Announcement);
        post.setContent("Sports day is on Friday.");
        // the intent the feed list's post options build for "edit" on an announcement
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPLMSActivity.class)
                .putExtra(PPLMSActivity.ACTIVITY_ACTION, "EditAnnouncement")
                .putExtra(PPLMSActivity.FEED_POST, post);
        Activity activity = Robolectric.buildActivity(PPLMSActivity.class, intent).setup().get();
        EditText content = activity.findViewById(R.id.et_announcement_content);
        assertEquals("Sports day is on Friday.", content.getText().toString());

        content.setText("Sports day moves to Saturday.\nBring water.");
        activity.findViewById(R.id.btn_announcement_save).performClick();
        FragmentHost.waitFor(activity::isFinishing);

        try (InputStream in = new URL(backend.baseUrl() + "NextPostV2/nextpost/data/discussionBoard/posts/get/801").openStream()) {
            JsonObject stored = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals("Sports day moves to Saturday.<br>Bring water.", stored.get("content").getAsString());
            assertEquals("Sports day", stored.get("title").getAsString());
        }
    }
}
