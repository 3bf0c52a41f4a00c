/*
 * Checks the NG course view model's data against the local server. A learner is signed in and the
 * server is started before the view model exists. The test observes the my-courses and
 * other-courses LiveData until both emit, then drives CoursePagingDataSource directly for a
 * class-filtered search, page by page. Kotlin Result values reach Java boxed, so unbox reads the
 * held value reflectively. load runs the suspend load call blocking on the test thread.
 */
package com.mitetec.studentworkspace.ng.course.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.paging.PagingSource;

import com.mitetec.studentworkspace.dependencies.ModuleDependencies;
import com.mitetec.studentworkspace.ng.course.apiservice.NGCourseApiService;
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory;
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategoryFilter;
import com.mitetec.studentworkspace.ng.course.model.NGCourseFilter;
import com.mitetec.studentworkspace.ng.course.pagination.CoursePagingDataSource;
import com.next.common.model.Course;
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

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The NG catalogue's data through the local server: the shelves (the learner's courses, a category
 * showing one page of its courses with the total), and a filtered search paged to its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NGCourseViewModelTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void shelvesAndAFilteredSearchPagedToTheEnd() throws Exception {
        NgNcLearner.signIn();
        ModuleDependencies.INSTANCE.startLocalServer(null, null);
        NGCourseViewModel viewModel = new NGCourseViewModel();

        AtomicReference<Pair<NGCourseCategory, Result<List<Course>>>> mine = new AtomicReference<>();
        // observeForever needs no lifecycle owner. Each observer just stores the latest emission
        // for the wait below, and stays registered for the rest of the test.
        viewModel.getNGCourses(new NGCourseCategory("My courses", true, null, null, null, null)).observeForever(mine::set);
        AtomicReference<Object> others = new AtomicReference<>();
        viewModel.getNGOtherCourses().observeForever(others::set);
        FragmentHost.waitFor(() -> mine.get() != null && others.get() != null);
        assertEquals("[Forces in Action, Fractions Made Easy]", names((List<?>) unbox(mine.get().getSecond())));
        @SuppressWarnings("unchecked")
        Pair<NGCourseCategory, Object> science = ((List<Pair<NGCourseCategory, Object>>) unbox(others.get())).get(0);
        // The Science shelf reports a total of 3 while its page holds two courses, so the total
        // comes from the category, not from the list size.
        assertEquals(3, science.getFirst().getTotalCourseCount());
        assertEquals("[Forces in Action, Living World]", names((List<?>) unbox(science.getSecond())));

        // One Class filter with only Class 8 selected; the category's remaining constructor
        // arguments are null.
        NGCourseCategory classEight = new NGCourseCategory("Filter", false, null, Collections.singletonList(
                new NGCourseCategoryFilter("Class", Collections.singletonList(new NGCourseFilter("Class 8", true)))), null, null);
        // The source uses the local Retrofit, so its requests reach the same server the view model
        // used above.
        CoursePagingDataSource source = new CoursePagingDataSource(
                ModuleDependencies.INSTANCE.getLocalRetrofit().create(NGCourseApiService.class), 1, classEight);
        // The first load has no key, and the second uses the key the first returned. A null next
        // key on the second page marks the end, so the Class 8 search yields exactly two courses,
        // one per page.
        PagingSource.LoadResult.Page<Integer, Course> first = load(source, null);
        PagingSource.LoadResult.Page<Integer, Course> second = load(source, first.getNextKey());
        assertEquals("[Chemistry Basics]", names(first.getData()));
        assertEquals("[Algebra Starter]", names(second.getData()));
        assertEquals(null, second.getNextKey());
    }

    @SuppressWarnings("unchecked")
    private static PagingSource.LoadResult.Page<Integer, Course> load(CoursePagingDataSource source, Integer key) throws InterruptedException {
        // runBlocking drives the suspend load. A null key becomes 1 in an Append load with load
        // size 1 and no placeholders. The cast assumes a Page, so an error result would throw
        // ClassCastException here.
        return (PagingSource.LoadResult.Page<Integer, Course>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.load(new PagingSource.LoadParams.Append<>(key == null ? 1 : key, 1, false), continuation));
    }

    /** The value a kotlin.Result holds (it reaches Java boxed). */
    private static Object unbox(Object result) throws Exception {
        // Result is an inline class, and its unbox-impl method returns the stored value. For a
        // failed call that value is the failure holder, which would then break the List cast at
        // the caller.
        return Result.class.getMethod("unbox-impl").invoke(result);
    }

    /**
     * Collects course names in list order and relies on List.toString, giving strings like
     * [Chemistry Basics] to compare as one value.
     */
    private static String names(List<?> courses) {
        List<String> names = new ArrayList<>();
        for (Object c : courses) names.add(((Course) c).getCourseName());
        return names.toString();
    }
}
