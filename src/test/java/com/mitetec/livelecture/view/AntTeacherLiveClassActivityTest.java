/*
 * Starts the teacher's live class activity in continue mode with a lecture that began 65 seconds
 * earlier. It checks the elapsed clock and the quick poll countdown. The clock check depends on
 * real time passing, so the test sleeps before idling the main looper; the poll runs on the
 * looper's virtual clock instead.
 */
package com.mitetec.livelecture.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mitetec.livelecture.R;
import com.mitetec.livelecture.model.ScheduledLecture;
import com.mitetec.teacherworkspace.interfaces.StaffCommonBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The teacher's live class, continued: its clock counts on from the lecture's start; a quick poll counts down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AntTeacherLiveClassActivityTest {

    @Test
    public void theClockCountsOnFromTheStartAndAQuickPollCountsDownToItsEnd() throws Exception {
        ScheduledLecture lecture = new ScheduledLecture();
        // 65,000 ms ago plus about 1.3 s of sleep gives roughly 1 min 6 s elapsed, which fits the
        // "00 : 01 : 0" prefix.
        lecture.setLectureStartTime(System.currentTimeMillis() - 65_000);
        // The activity is started by the class name held in the staff fragment's constant.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), StaffCommonBaseFragment.LIVE_CLASS_ACTIVITY)
                .putExtra("lectureId", 7L).putExtra("mode", "continue").putExtra("scheduledLecture", lecture);
        AntTeacherLiveClassActivity live = Robolectric.buildActivity(AntTeacherLiveClassActivity.class, intent).setup().get();
        // Real time must pass for the clock to move on; idling then runs its pending updates.
        Thread.sleep(1300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String clock = ((TextView) live.findViewById(R.id.ll_live_class_timer)).getText().toString();
        assertTrue(clock, clock.startsWith("00 : 01 : 0"));

        live.findViewById(R.id.ll_quick_poll_start).performClick();
        // The start button stays disabled while a poll runs.
        assertFalse(live.findViewById(R.id.ll_quick_poll_start).isEnabled());
        // 31 s of looper time outlasts the poll, as the zero-seconds text and the re-enabled
        // button show.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(live.getString(R.string.ll_quick_poll_seconds_left, 0),
                ((TextView) live.findViewById(R.id.ll_quick_poll_time)).getText().toString());
        assertTrue(live.findViewById(R.id.ll_quick_poll_start).isEnabled());
    }
}
