package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupMenu;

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

/** teacher1 deletes an activity from its post on the feeds tab; the backend drops it. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrEditActivityFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theActivityIsDeletedFromItsFeedPost() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        ((BottomNavigationView) home.findViewById(com.next.nlp.R.id.bottom_nav_staff)).setSelectedItemId(com.next.nlp.R.id.item_feeds);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            RecyclerView feeds = home.findViewById(R.id.rv_lms_feeds);
            return feeds != null && feeds.getChildCount() == 2 && feeds.getChildAt(0).findViewById(R.id.more_option).performClick();
        });
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(1));
        FragmentHost.waitFor(() -> {
            try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/getActivity?activityId=701").openStream()) {
                return false;
            } catch (java.io.FileNotFoundException gone) {
                return true;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }
}
