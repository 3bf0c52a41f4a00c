/*
 * Signs a student in from the launcher and waits until the home's live-lecture banner shows the
 * current lecture. It then taps the banner's join button and starts the intent that tap produced.
 * Last, it checks that the detail screen names the lecture and says it is ongoing.
 */
package com.next.nlp.nlphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.next.nlp.R;
import com.next.nlp.livelectures.LiveLectureDetails.view.LiveLectureDetailActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The student home's live-lecture banner: the lecture on now (sws.json, starting as the backend starts) opens its details. */
@RunWith(RobolectricTestRunner.class)
public class LiveLectureBannerTest {

    /**
     * JUnit builds a new test object for each test method, so every test gets its own rule
     * instance.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theBannerOfTheLectureOnNowOpensItsDetails() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        View banner = StartProgram.find(home, "student_ll_banner_layout");
        // The banner's text may arrive after sign-in returns, so the check is handed to the helper
        // as a condition instead of being asserted once.
        FragmentHost.showing(home, () -> FragmentHost.shows(banner, "Science live - LL902"));
        // The assertion needs the tap helper to report that a view showing the join text was found
        // and tapped.
        assertTrue(FragmentHost.tap(banner, home.getString(R.string.join_now)));
        // Robolectric records a started intent without launching it, so the test pops it here and
        // starts the screen itself.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveLectureDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = StartProgram.start(opened);
        TextView name = detail.findViewById(R.id.llid);
        // The null check makes the condition fail rather than throw while the detail screen has
        // not yet bound its name view.
        FragmentHost.showing(detail, () -> name != null && "Science 5 A - Plants".contentEquals(name.getText()));
        assertTrue(FragmentHost.shows(detail.findViewById(android.R.id.content), detail.getString(R.string.app_lecture_is_ongoing)));
    }
}
