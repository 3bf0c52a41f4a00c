package com.mitetec.studentworkspace.ng.course.view;

import static com.next.testing.FragmentHost.showing;
import static com.next.testing.FragmentHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitetec.studentworkspace.courses.view.CoursePlanDetailActivity;
import com.next.nlp.nghome.view.NGHomeActivity;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The NG catalogue as the learner reaches it: the home's Courses tab shows the shelves (their
 * courses and each category), a course there opens its plan (its Chapters, then a chapter's
 * resources), and a search there opens the paged course list of its results.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NG)
public class NGCourseFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theCoursesTabShelvesTheCatalogueACourseOpensItsPlanAndASearchListsItsCourses() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        ((BottomNavigationView) StartProgram.find(home, "bottom_nav_ng_home")).setSelectedItemId(NGHomeActivity.NG_BOTTOM_TAB_COURSES);
        FragmentHost.waitFor(() -> StartProgram.find(home, "rv_ng_course_categories") != null
                && ((RecyclerView) StartProgram.find(home, "rv_ng_course_categories")).getAdapter().getItemCount() > 1);

        // a course on the Science shelf opens its plan: its name and description, and the Chapters corner
        showing(home, () -> tap(home.findViewById(android.R.id.content), "Forces in Action"));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CoursePlanDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity plan = StartProgram.start(opened);
        View screen = plan.findViewById(android.R.id.content);
        showing(plan, () -> FragmentHost.shows(screen, "Pushes, pulls and what they do.") && FragmentHost.shows(screen, "Chapters"));
        assertEquals("Forces in Action", ((TextView) StartProgram.find(plan, "tv_course_name")).getText().toString());
        // its Chapters corner lists the chapter, which opens with its resources
        tap(screen, "Chapters");
        showing(plan, () -> tap(screen, "Pushes and Pulls"));
        Activity chapter = StartProgram.start(shadowOf(plan).getNextStartedActivity());
        View resources = chapter.findViewById(android.R.id.content);
        showing(chapter, () -> FragmentHost.shows(resources, "What makes things move") && FragmentHost.shows(resources, "Forces around us worksheet"));

        ((SearchView) StartProgram.find(home, "search_ng_course")).setQuery("fractions", true);
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(NGCourseActivity.class.getName(), list.getComponent().getClassName());
        Activity results = StartProgram.start(list);
        RecyclerView courses = (RecyclerView) StartProgram.find(results, "rv_ng_course_list");
        FragmentHost.waitFor(() -> courses.getAdapter().getItemCount() == 1);
    }

    /**
     * A chapter with both a Hands on Activity and a Classroom Activity group: Classroom Activity
     * stands just above Hands on Activity, so the previous session from Hands on Activity's
     * learning path is Classroom Activity.
     */
    @Test
    public void thePreviousSessionFromHandsOnActivityIsTheClassroomActivityAboveIt() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        ((BottomNavigationView) StartProgram.find(home, "bottom_nav_ng_home")).setSelectedItemId(NGHomeActivity.NG_BOTTOM_TAB_COURSES);
        FragmentHost.waitFor(() -> StartProgram.find(home, "rv_ng_course_categories") != null
                && ((RecyclerView) StartProgram.find(home, "rv_ng_course_categories")).getAdapter().getItemCount() > 1);
        showing(home, () -> tap(home.findViewById(android.R.id.content), "Forces in Action"));
        Activity plan = StartProgram.start(shadowOf(home).getNextStartedActivity());
        View screen = plan.findViewById(android.R.id.content);
        showing(plan, () -> tap(screen, "Chapters"));
        showing(plan, () -> tap(screen, "Pushes and Pulls"));
        Activity chapter = StartProgram.start(shadowOf(plan).getNextStartedActivity());
        View resources = chapter.findViewById(android.R.id.content);
        showing(chapter, () -> FragmentHost.shows(resources, "Classroom Activity") && FragmentHost.shows(resources, "Hands on Activity"));
        String groups = FragmentHost.texts(resources);
        assertTrue(groups, groups.indexOf("Classroom Activity|") < groups.indexOf("Hands on Activity|"));

        tap(resources, "Hands on Activity");
        showing(chapter, () -> tap(resources, "Previous session"));
        // the learning path shown is named in the toolbar
        FragmentHost.layOut(resources);
        assertTrue(FragmentHost.texts(resources), FragmentHost.shows(resources, "Classroom Activity"));
    }

    /** The filter sheet, open while the home turns, closes instead of taking the home down. */
    @Test
    public void theFilterSheetOpenWhileTheHomeTurnsCloses() throws Exception {
        Activity signedIn = StartProgram.startProduct("9000000004");
        ActivityController<NGHomeActivity> home = Robolectric.buildActivity(NGHomeActivity.class, signedIn.getIntent()).setup();
        ((BottomNavigationView) StartProgram.find(home.get(), "bottom_nav_ng_home")).setSelectedItemId(NGHomeActivity.NG_BOTTOM_TAB_COURSES);
        FragmentHost.waitFor(() -> StartProgram.find(home.get(), "tv_ng_course_filter") != null);
        StartProgram.find(home.get(), "tv_ng_course_filter").performClick();
        FragmentHost.idle();
        assertNotNull(FragmentHost.tagged(home.get().getSupportFragmentManager(), "NGCourseFilterFragment"));

        NGHomeActivity turned = home.recreate().get();
        FragmentHost.idle();
        assertNull(FragmentHost.tagged(turned.getSupportFragmentManager(), "NGCourseFilterFragment"));
    }
}
