/*
 * Signs parent1 in from the launcher and taps one tile of the Kids workspace, then looks for the
 * kid's data in what that tile shows. Courses and Exam corner start new activities, which the
 * tests start from the recorded intent. Assignment stays in the home itself.
 */
package com.next.nlp.parenthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parent home's Kids workspace: each tile shows the kid's (Asha's) courses, assignments and exams. */
@RunWith(RobolectricTestRunner.class)
public class KidsWorkspaceTest {

    /**
     * JUnit creates a new instance per test, so each test gets a fresh backend rule.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theCoursesTileListsTheKidsCourses() throws Exception {
        // The tile starts an activity that Robolectric only records, so the test starts it from
        // the popped intent.
        Activity courses = StartProgram.start(shadowOf(tapKidsTile("Courses")).getNextStartedActivity());
        FragmentHost.showing(courses, () -> FragmentHost.shows(StartProgram.find(courses, "school_courses_widget"), "Mathematics Class 8"));
        // The action bar title names the kid, Asha, so this screen shows the kid's data, not the
        // parent's.
        assertEquals("Asha's courses", ((AppCompatActivity) courses).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void theAssignmentTileListsTheKidsAssignmentsInTheHome() throws Exception {
        Activity home = tapKidsTile("Assignment");
        // The Assignment tile starts nothing; the kid's assignments show inside the home's content
        // view.
        FragmentHost.showing(home, () -> FragmentHost.shows(home.findViewById(android.R.id.content), "Leaf collage"));
    }

    @Test
    public void theExamCornerTileListsTheKidsExams() throws Exception {
        Activity corner = StartProgram.start(shadowOf(tapKidsTile("Exam corner")).getNextStartedActivity());
        // The exam list loads after start, so the helper keeps checking for an exam title.
        FragmentHost.showing(corner, () -> FragmentHost.shows(corner.findViewById(android.R.id.content), "Unit test: Plants"));
    }

    /** parent1 signs in from the launcher and taps the Kids workspace tile; gives the home. */
    private static Activity tapKidsTile(String tile) throws Exception {
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        View kids = StartProgram.find(home, "kids_workspace");
        // The tile tap is done inside the helper's condition, so it is retried until the workspace
        // has a tile showing that text.
        FragmentHost.showing(home, () -> FragmentHost.tap(kids, tile));
        // The home itself is returned, so callers either pop its next started intent or search the
        // home.
        return home;
    }
}
