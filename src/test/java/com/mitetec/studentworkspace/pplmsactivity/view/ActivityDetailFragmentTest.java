package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitetec.studentworkspace.R;
import com.next.common.galleryview.model.Attachment;
import com.next.common.galleryview.view.GalleryItemSliderActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** teacher1 opens the activity post of the feeds tab; its photo opens in the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theActivityPhotoOpensInTheGallery() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        ((BottomNavigationView) home.findViewById(com.next.nlp.R.id.bottom_nav_staff)).setSelectedItemId(com.next.nlp.R.id.item_feeds);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            RecyclerView feeds = home.findViewById(R.id.rv_lms_feeds);
            return feeds != null && feeds.getChildCount() == 2 && feeds.getChildAt(0).performClick();
        });
        Activity detail = StartProgram.start(shadowOf(home).getNextStartedActivity());
        RecyclerView attachments = detail.findViewById(R.id.rv_attachments);
        FragmentHost.waitFor(() -> { FragmentHost.layOut(attachments); return attachments.getChildCount() == 1; });
        assertEquals("We tasted fruits.", ((TextView) detail.findViewById(R.id.post_content)).getText().toString());

        attachments.getChildAt(0).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(GalleryItemSliderActivity.class.getName(), gallery.getComponent().getClassName());
        Attachment photo = gallery.<Attachment>getParcelableArrayListExtra("media_list").get(0);
        assertEquals("s3/pplms/fruit-plate.png", photo.getUrl());
    }
}
