package com.next.nlp.staffhome;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.mitetec.teacherworkspace.staffschedule.view.StaffScheduleFragment;
import com.next.nlp.R;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The staff home after a teacher signs in: today's schedule and its full-screen page. */
@RunWith(RobolectricTestRunner.class)
public class StaffHomeActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void todaysScheduleOpensOnItsFullPage() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        TextView title = home.findViewById(R.id.schedule_title);
        assertTrue(title.getText().toString().startsWith(home.getString(R.string.tws_schedule_for_today_)));
        home.findViewById(R.id.schedule_open_full_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager2.widget.ViewPager2 pages = home.findViewById(R.id.viewpager_staff);
        assertTrue(pages.getCurrentItem() > 0);
        boolean shown = false;
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            shown |= page instanceof StaffScheduleFragment && page.isResumed();
        }
        assertTrue("the schedule page is not shown", shown);
    }
}
