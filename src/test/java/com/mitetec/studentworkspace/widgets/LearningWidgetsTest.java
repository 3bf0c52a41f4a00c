/*
 * Tests three learning cards on their own by building each in a bare FragmentActivity and handing
 * it the unboxed result of the matching ParentSchoolViewModel call. signedIn runs before each
 * test, signing in, switching the backend online and creating a fresh view model and host
 * activity. Each card is driven in the same order: showLoading, addListeners with a retry
 * callback, then handleResponse with the awaited result, after which its text views are read. The
 * offline test switches the backend off before the request to reach the error path, and also feeds
 * one card a hand-built empty result.
 */
package com.mitetec.studentworkspace.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.mitetec.resoruceplayer.model.CourseContextType;
import com.mitetec.studentworkspace.R;
import com.next.common.enums.CourseType;
import com.next.nlp.parenthome.viewmodel.ParentSchoolViewModel;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;

/**
 * The parent dashboard's learning cards, fed the way ParentSchoolFragment feeds them: the
 * ParentSchoolViewModel's results from the stand-in backend handed to handleResponse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LearningWidgetsTest {

    /**
     * The rule serves the backend that the view model's requests reach during each test.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    private ParentSchoolViewModel viewModel;
    private FragmentActivity activity;

    @Before
    public void signedIn() throws Exception {
        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        // Set on every run because the offline test switches this static setting off, and the
        // other tests need a connected backend.
        StandInBackend.online(true);
        // A new view model per test means no LiveData value carries over from one test to the
        // next.
        viewModel = new ParentSchoolViewModel(RuntimeEnvironment.getApplication());
        // setup takes the activity through create, start and resume, so widgets built on it get a
        // live context.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The view model's next Result, unboxed the way Kotlin hands a Result to handleResponse. */
    private static Object await(LiveData<?> data) throws Exception {
        // observeForever needs no lifecycle owner; the observer stores each emitted value, and
        // waitFor polls until one has arrived.
        AtomicReference<Object> value = new AtomicReference<>();
        data.observeForever(value::set);
        FragmentHost.waitFor(() -> value.get() != null);
        // kotlin.Result is an inline class, so from Java the boxed object is unwrapped by invoking
        // its unbox-impl method reflectively, giving either the success value or the Result's
        // failure object.
        return kotlin.Result.class.getMethod("unbox-impl").invoke(value.get());
    }

    /**
     * A missing id or a view that isn't a TextView throws here, which fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardsShowTheStudentsActivityTimeAndPracticeTests() throws Exception {
        RecentActivityWidget recent = new RecentActivityWidget(activity);
        recent.showLoading();
        // The retry callback returns Unit because it is a Kotlin function; the time zone given
        // here is the one the card formats dates in.
        recent.addListeners(() -> kotlin.Unit.INSTANCE, "Asia/Kolkata", CourseContextType.B2B);
        recent.handleResponse(await(viewModel.getActivityHitory(true)));
        assertEquals("What are rational numbers", text(recent, R.id.tvActivityHistoryName));
        // The date is formatted in the Asia/Kolkata zone passed to addListeners, so changing that
        // argument moves the expected time.
        assertEquals("01 Jan 2026, 05:30 AM", text(recent, R.id.tvActivityHistoryDate));
        assertEquals("Recent Activity", text(recent, R.id.activity_history_title));

        LearningProgressWidget progress = new LearningProgressWidget(activity);
        progress.showLoading();
        progress.addListeners(() -> kotlin.Unit.INSTANCE, "Asia/Kolkata", CourseContextType.B2B);
        progress.handleResponse(await(viewModel.getLearningProgress(true)));
        assertEquals("30 min", text(progress, R.id.tvLearningProgressTime));
        assertEquals("01 Jan", text(progress, R.id.tvLearningProgressDate));
        // The title joins the card's label with the total minutes from the same response.
        assertEquals("Learning Progress · 30 min in all", text(progress, R.id.tvLearningWidgetTitle));

        PracticeTestScoreWidget scores = new PracticeTestScoreWidget(activity);
        scores.showLoading();
        scores.addListeners(() -> kotlin.Unit.INSTANCE, CourseType.SCHOOL);
        scores.handleResponse(await(viewModel.getPracticeTestScore(5, 1, true)));
        assertEquals("3 of 4 tests completed", text(scores, R.id.tvPracticeTestsCompleted));
        assertEquals("Average score: 72.5%", text(scores, R.id.tvPracticeTestsAverage));
        // The bar is completed tests as a percentage: 3 of 4 gives 75, apart from the 72.5 average
        // score.
        assertEquals(75, ((ProgressBar) scores.findViewById(R.id.pbPracticeTests)).getProgress());
    }

    @Test
    public void offlineTheCardShowsTheErrorAndRetryLoadsAgain() throws Exception {
        RecentActivityWidget recent = new RecentActivityWidget(activity);
        AtomicInteger retries = new AtomicInteger();
        recent.showLoading();
        // The counter records each call of the retry callback so the click below can be checked.
        recent.addListeners(() -> { retries.incrementAndGet(); return kotlin.Unit.INSTANCE; }, null, CourseContextType.B2B);
        // Switched off after the view model exists but before its request, so this request meets a
        // connection error.
        StandInBackend.online(false);
        recent.handleResponse(await(viewModel.getActivityHitory(true)));
        assertEquals(View.VISIBLE, recent.findViewById(R.id.lytLearningWidgetError).getVisibility());
        // The error layout and the content layout are shown one at a time: the error is visible
        // while the content is gone.
        assertEquals(View.GONE, recent.findViewById(R.id.lytLearningWidgetContent).getVisibility());
        assertTrue(text(recent, R.id.tvLearningWidgetError).startsWith("No internet connection"));
        recent.findViewById(R.id.btnLearningWidgetRetry).performClick();
        // One click calls the retry callback exactly once.
        assertEquals(1, retries.get());

        // A school with no practice tests shows the empty message, not a 0 of 0 bar
        PracticeTestScoreWidget scores = new PracticeTestScoreWidget(activity);
        // This card gets no showLoading or addListeners; handleResponse also takes a bare
        // PracticeTestScores, here with every count and the average at zero.
        scores.handleResponse(new com.mitetec.studentworkspace.courses.model.PracticeTestScores(0, 0, 0.0));
        assertEquals("No practice tests available", text(scores, R.id.tvLearningWidgetError));
        // The content layout is left with no children, so no bar or counts are drawn.
        assertEquals(0, ((android.view.ViewGroup) scores.findViewById(R.id.lytLearningWidgetContent)).getChildCount());
    }
}
