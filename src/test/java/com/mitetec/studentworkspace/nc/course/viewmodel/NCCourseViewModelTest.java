package com.mitetec.studentworkspace.nc.course.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.mitetec.studentworkspace.dependencies.ModuleDependencies;
import com.mitetec.studentworkspace.nc.course.repository.NCCourseRepository;
import com.next.common.model.Course;
import com.next.common.model.NCCourseGroup;
import com.next.testing.FragmentHost;
import com.next.testing.NgNcLearner;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;

/**
 * The NC learner's books through the local server: the home's shelves by class and series, and the
 * course list narrowed to the group whose "see all" was tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NCCourseViewModelTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void booksGroupByClassAndSeriesAndAGroupListsItsBooks() throws Exception {
        NgNcLearner.signIn();
        NCCourseRepository.INSTANCE.clear();
        ModuleDependencies.INSTANCE.startLocalServer(null, null);
        NCCourseViewModel viewModel = new NCCourseViewModel();

        AtomicReference<Object> filters = new AtomicReference<>();
        viewModel.getNCCoursesFilters().observeForever(filters::set);
        FragmentHost.waitFor(() -> filters.get() != null);
        AtomicReference<Object> none = new AtomicReference<>();
        viewModel.getNCCourses().observeForever(none::set);
        FragmentHost.waitFor(() -> none.get() != null);
        List<NCCourseGroup> groups = viewModel.getAvailableGroups();
        List<String> names = new ArrayList<>();
        for (NCCourseGroup g : groups) names.add(g.getGroupName());
        assertEquals("[CBSE - Class 6 ( Discover ), CBSE - Class 7 ( Bloom )]", names.toString());
        assertEquals(2, viewModel.getAvailableClass().size());

        viewModel.setSelectedGroups(Collections.singletonList(groups.get(0)));
        AtomicReference<Object> courses = new AtomicReference<>();
        viewModel.getNCCourses().observeForever(courses::set);
        FragmentHost.waitFor(() -> courses.get() != null);
        List<String> books = new ArrayList<>();
        for (Object c : (List<?>) Result.class.getMethod("unbox-impl").invoke(courses.get())) books.add(((Course) c).getCoursePlanName());
        assertEquals("[Maths Matters 6, Science Explorer 6]", books.toString());
    }
}
