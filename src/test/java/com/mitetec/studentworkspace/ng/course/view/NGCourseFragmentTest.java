package com.mitetec.studentworkspace.ng.course.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.next.nlp.nghome.view.NGHomeActivity;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The NG catalogue as the learner reaches it: the home's Courses tab shows the shelves (their
 * courses and each category), and a search there opens the paged course list of its results.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NG)
public class NGCourseFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theCoursesTabShelvesTheCatalogueAndASearchListsItsCourses() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        ((BottomNavigationView) StartProgram.find(home, "bottom_nav_ng_home")).setSelectedItemId(NGHomeActivity.NG_BOTTOM_TAB_COURSES);
        FragmentHost.waitFor(() -> StartProgram.find(home, "rv_ng_course_categories") != null
                && ((RecyclerView) StartProgram.find(home, "rv_ng_course_categories")).getAdapter().getItemCount() > 1);

        ((SearchView) StartProgram.find(home, "search_ng_course")).setQuery("fractions", true);
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(NGCourseActivity.class.getName(), list.getComponent().getClassName());
        Activity results = StartProgram.start(list);
        RecyclerView courses = (RecyclerView) StartProgram.find(results, "rv_ng_course_list");
        FragmentHost.waitFor(() -> courses.getAdapter().getItemCount() == 1);
    }
}
