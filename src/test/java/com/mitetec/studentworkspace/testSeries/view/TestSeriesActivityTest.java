/*
 * Runs under ProductRunner as the NG product. Each test starts through openBoosterSeries, which
 * signs in, waits for the single promotion banner and opens the series screen. tapRow then drills
 * down from package to plan to tests on the same screen. The tests check which screen each tap
 * starts through the shadow's intent queue, then read backend state over HTTP or from started
 * screens. One test calls TestSeriesRepository directly: offMain runs it on a worker thread while
 * the main looper keeps turning.
 */
package com.mitetec.studentworkspace.testSeries.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.mitetec.studentworkspace.R;
import com.mitetec.store.presentation.view.StoreActivity;
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity;
import com.mitetec.studentworkspace.homework.view.HomeworkActivity;
import com.mitetec.studentworkspace.testSeries.model.TestSeries;
import com.mitetec.studentworkspace.testSeries.repository.TestSeriesRepository;
import com.next.common.model.Course;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Board exam booster for a learner of CBSE class 7, opened from the NG home's promotion banner: packages, then a
 * package's plans, then its tests.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NG)
public class TestSeriesActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aPackagesPlanListsItsTestsAndATestOpensInTheExamCorner() throws Exception {
        Activity series = openBoosterSeries();

        // Each tapRow first waits until the list's first row shows the given text, then taps the
        // row at the given index, so three calls move from package to plan to the test list.
        tapRow(series, "Board Booster 2026", 0);
        tapRow(series, "Physics Booster", 0);
        tapRow(series, "Force - Test 1", 0);
        Intent test = shadowOf(series).getNextStartedActivity();
        assertEquals(ExamCornerActivity.class.getName(), test.getComponent().getClassName());
        // The test's homework id is carried inside the dataBundle bundle, not as a top-level
        // extra.
        assertEquals(9301L, test.getBundleExtra("dataBundle").getLong(HomeworkActivity.Companion.getHOMEWORK_ID()));
        Activity exam = StartProgram.start(test);
        // The status view may not exist until the exam detail has loaded, so null counts as not
        // yet ready.
        FragmentHost.waitFor(() -> {
            TextView status = exam.findViewById(R.id.tv_exam_detail_status);
            return status != null && "Attempted".contentEquals(status.getText());
        });
        assertEquals("Force - Test 1", ((TextView) exam.findViewById(R.id.tv_exam_detail_title)).getText().toString());
        // the attempt is evaluated: its Reports opens the same report as the list's
        exam.findViewById(R.id.btn_exam_detail_reports).performClick();
        Intent report = shadowOf(exam).getNextStartedActivity();
        // The latest toast is used as the message, so a failure with no started report shows what
        // the screen said instead.
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()),
                report != null && report.getStringExtra(ResourcePlayerActivity.URL).contains("attemptId=7701"));

        // the plan's access does not cover the second test's resource: it opens the store
        tapRow(series, null, 1);
        assertEquals(StoreActivity.class.getName(), shadowOf(series).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenTestOffersReportsAndRemedialANewOneNeither() throws Exception {
        Activity series = openBoosterSeries();
        tapRow(series, "Board Booster 2026", 0);
        tapRow(series, "Physics Booster", 0);
        RecyclerView tests = findList(series.getWindow().getDecorView());
        // The wait demands exactly two rows with the attempted test first, so taken and fresh
        // below are reliably those rows.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(tests); return tests.getChildCount() == 2 && FragmentHost.shows(tests.getChildAt(0), "Force - Test 1"); });
        View taken = tests.getChildAt(0), fresh = tests.getChildAt(1);
        assertTrue(((TextView) taken.findViewById(R.id.test_date)).getText().toString().endsWith("2026"));
        assertTrue(((TextView) fresh.findViewById(R.id.test_date)).getText().toString().endsWith("2026"));
        // Only the attempted row offers Reports and Remedial, while the unattempted row shows
        // neither.
        assertTrue(FragmentHost.shows(taken, "Reports") && FragmentHost.shows(taken, "Remedial"));
        assertFalse(FragmentHost.shows(fresh, "Reports") || FragmentHost.shows(fresh, "Remedial"));

        taken.findViewById(R.id.test_reports).performClick();
        Intent report = shadowOf(series).getNextStartedActivity();
        assertEquals(ResourcePlayerActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra(ResourcePlayerActivity.URL).contains("attemptId=7701"));
        // StartProgram.pageOf reads what the player's web view loaded; the expected text starts
        // with the HTTP status 200 and holds the report's markup.
        String page = StartProgram.pageOf(((ResourcePlayerActivity) StartProgram.start(report)).webPlayer.webView);
        assertTrue(page, page.startsWith("200 ") && page.contains("<h1>Force - Test 1</h1><p>Kiran Das</p><p>Score: 8 / 10</p>"));

        // Remedial opens the test's course plan, summary and access from the stand-in
        taken.findViewById(R.id.test_remedial).performClick();
        Activity plan = StartProgram.start(shadowOf(series).getNextStartedActivity());
        FragmentHost.waitFor(() -> {
            TextView chapters = (TextView) StartProgram.find(plan, "tv_chapter_resource_count_label");
            // The label is polled until it is visible and starts with the chapter count, because
            // the plan detail loads asynchronously.
            return chapters != null && chapters.getVisibility() == View.VISIBLE && chapters.getText().toString().startsWith("1 Chapters");
        });
        // The error layout must stay hidden, which shows the plan's summary and access loaded
        // without failure.
        assertEquals(View.GONE, StartProgram.find(plan, "lyt_course_plan_detail_error").getVisibility());
        assertEquals("1 Chapters\n2 Resources", ((TextView) StartProgram.find(plan, "tv_chapter_resource_count_label")).getText().toString());

        // its chapter opens with its resources (the chapter screen asks the access by the course's master subject)
        ((RecyclerView) StartProgram.find(plan, "rv_course_plan_detail_corner")).getChildAt(0).performClick();
        View planScreen = plan.getWindow().getDecorView();
        // The plan screen is searched as a whole, because the chapter row may lie in a nested list
        // rather than the corner list clicked above.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(planScreen); return rowShowing(planScreen, "Force and Pressure") != null; });
        rowShowing(planScreen, "Force and Pressure").performClick();
        Activity chapter = StartProgram.start(shadowOf(plan).getNextStartedActivity());
        View screen = chapter.findViewById(android.R.id.content);
        FragmentHost.waitFor(() -> { FragmentHost.layOut(screen); return FragmentHost.shows(screen, "What is a force"); });
        assertTrue(FragmentHost.shows(screen, "Force - Test 1"));
    }

    @Test
    public void aRemedialPlanWithoutContentOffersItsFreeTrialWhichTheBackendStarts() throws Exception {
        // Chemistry Booster's access covers its tests, not its content
        Activity series = openBoosterSeries();
        tapRow(series, "Board Booster 2026", 0);
        // The second plan row is tapped, which per the comment above is the booster whose access
        // covers tests only.
        tapRow(series, "Physics Booster", 1);
        RecyclerView tests = findList(series.getWindow().getDecorView());
        FragmentHost.waitFor(() -> { FragmentHost.layOut(tests); return tests.getChildCount() == 1 && FragmentHost.shows(tests.getChildAt(0), "Acids - Test 1"); });
        tests.getChildAt(0).findViewById(R.id.test_remedial).performClick();
        Activity plan = StartProgram.start(shadowOf(series).getNextStartedActivity());
        View enroll = StartProgram.find(plan, "lyt_enroll"), trialBanner = StartProgram.find(plan, "lyt_free_trial");
        TextView activate = (TextView) StartProgram.find(plan, "tv_activate_free_trial");
        // The enroll layout and the activate button must both show before activation, while the
        // trial banner stays hidden until the click below.
        FragmentHost.waitFor(() -> enroll.getVisibility() == View.VISIBLE && activate.getVisibility() == View.VISIBLE);
        assertEquals("Activate free trial", activate.getText().toString());
        assertEquals(View.GONE, trialBanner.getVisibility());

        activate.performClick();
        FragmentHost.waitFor(() -> trialBanner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, enroll.getVisibility());
        assertTrue(((TextView) StartProgram.find(plan, "tv_free_trial_msg")).getText().toString().startsWith("Your free trial expires on "));
        // The backend's access record for course 8002 must now show the trial active with all
        // content and no longer eligible; the keys are spelled as the backend spells them.
        JsonObject access = JsonParser.parseString(read(server.baseUrl() + "NextLicensing/NextLicensing/api/courses/8002/access")).getAsJsonObject();
        assertTrue(access.get("ifFreeTrail").getAsBoolean() && access.get("hasAllContent").getAsBoolean());
        assertFalse(access.get("eligibleForFreeTrail").getAsBoolean());
    }

    /**
     * After Board Booster's plans (CBSE class 7, master class 17), CBSE master class 8's packages are Term Booster and
     * its plans Physics Booster alone, not the packages and plans of before.
     */
    @Test
    public void anotherClassesPackagesAndAnotherPackagesPlansAreNotTheOnesShownBefore() throws Exception {
        Activity series = openBoosterSeries();
        tapRow(series, "Board Booster 2026", 0);
        tapRow(series, "Physics Booster", 0);

        // runBlocking calls the suspend repository function by passing its continuation as the
        // last argument; it blocks, which is why it runs through offMain.
        ArrayList<TestSeries> packages = offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> TestSeriesRepository.INSTANCE.getTestSeries(1L, 8L, false, done)));
        assertEquals(1, packages.size());
        assertEquals("Term Booster 2026", packages.get(0).getPacakgeName());
        ArrayList<Course> plans = offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> TestSeriesRepository.INSTANCE.getTestSeriesCoursePlan(1L, 8L, "Term Booster", false, done)));
        assertEquals(1, plans.size());
        assertEquals(8001L, plans.get(0).getId());
    }

    /** The call's result, run off the main thread while the main thread runs the answers posted to it. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        // A single-thread executor runs the blocking call while waitFor keeps the main looper
        // turning, so answers posted to the main thread can arrive; the executor is never shut
        // down.
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        FragmentHost.waitFor(result::isDone);
        // get returns the value, or throws ExecutionException if the call failed.
        return result.get();
    }

    private static String read(String url) throws Exception {
        // getInputStream throws for an HTTP error status, so read only returns bodies of
        // successful responses.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** learner1's sign-in at NG's start carries a board-exam-booster promotion, shown on the NG home: its banner opens the series. */
    private Activity openBoosterSeries() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        RecyclerView banners = (RecyclerView) StartProgram.find(home, "rv_promotions");
        // Exactly one banner must be laid out before it is clicked, so the promotion has loaded.
        FragmentHost.waitFor(() -> { FragmentHost.layOut(banners); return banners.getChildCount() == 1; });
        banners.getChildAt(0).performClick();
        Activity series = StartProgram.start(shadowOf(home).getNextStartedActivity());
        return series;
    }

    /** Taps the list's row once the first row shows the text (a test row, by its card). */
    private static void tapRow(Activity screen, String text, int index) throws InterruptedException {
        RecyclerView list = findList(screen.getWindow().getDecorView());
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(list);
            // A null text skips the text check; only the first row is waited for, so an index past
            // the laid-out rows gives a null row and fails on the next line.
            return list.getChildCount() > 0 && (text == null || NLPHomeActivityTest.holds(list.getChildAt(0), text));
        });
        View row = list.getChildAt(index);
        // Test rows are clicked through their card, which the other lists lack, so any other row
        // is clicked as a whole.
        View card = row.findViewById(R.id.test_card_parent_layout);
        (card != null ? card : row).performClick();
        // Idling after the tap lets the next list or started screen settle before the caller
        // continues.
        FragmentHost.idle();
    }

    /** The innermost list row (a child of a RecyclerView) that shows the text, or null. */
    private static View rowShowing(View view, String text) {
        // The children are searched before the view itself, so the deepest matching list row is
        // returned rather than an outer one.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return view.getParent() instanceof RecyclerView && FragmentHost.shows(view, text) ? view : null;
    }

    private static RecyclerView findList(View view) {
        // The first RecyclerView found depth-first is returned, so on a screen with several lists
        // only the first one is ever used.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
