/*
 * Checks two adapters without starting any screen: the month adapter, whose weeks row is shown or
 * hidden from a status array passed in by the caller, and the session resource adapter, whose
 * scrollToResource must reach one session's inner card list. The first test binds a single holder
 * by hand and rebinds it after changing the array. Clicks are captured through Kotlin lambdas into
 * local lists. The second test builds a day from JSON with Gson and hosts the adapter in a
 * RecyclerView. That list is never attached to a window, so it is measured and laid out by hand.
 */
package com.mitetec.studentworkspace.coursecalendar.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.coursecalendar.model.CourseCalendar;
import com.mitetec.studentworkspace.coursecalendar.model.DayWiseCalendar;
import com.mitetec.studentworkspace.coursecalendar.model.WeeklyPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The course calendar's months expand to their weeks; the state lives in the shared array. A day's summary scrolls
 * the cards of the session asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseCalendarViewExpandableAdapterTest {

    @Test
    public void expandingAMonthShowsItsWeeksAndAWeekOpensItsSummary() {
        WeeklyPlan week1 = new WeeklyPlan(1L, 2L, "Week 1", 1, 1, "Published", Collections.emptyList());
        // The second week has zero counts and a different status string, so it stands apart from
        // the first in the captured click list.
        WeeklyPlan week2 = new WeeklyPlan(3L, 4L, "Week 2", 0, 0, "Not Published", Collections.emptyList());
        // January holds both weeks. The two week rows asserted later match this list's two
        // entries.
        CourseCalendar january = new CourseCalendar("January", Arrays.asList(week1, week2), 1L, 4L,
                Collections.emptyList(), 1, 1, 2, 2, "Published");
        // February has no weeks and is never bound. It only makes the adapter's list two long,
        // matching the two slots in status.
        CourseCalendar february = new CourseCalendar("February", Collections.emptyList(), 5L, 6L,
                Collections.emptyList(), 1, 1, 2, 2, "Not Published");
        // One slot per month, indexed by adapter position. At the first bind slot 0 is 0 and the
        // weeks stay GONE; setting it to 1 and rebinding shows them.
        int[] status = new int[2];
        List<WeeklyPlan> openedWeeks = new ArrayList<>();
        List<CourseCalendar> openedMonths = new ArrayList<>();
        // The callbacks are Kotlin function types, so each Java lambda must return
        // kotlin.Unit.INSTANCE.
        CourseCalendarViewExpandableAdapter adapter = new CourseCalendarViewExpandableAdapter(
                Arrays.asList(january, february),
                month -> { openedMonths.add(month); return kotlin.Unit.INSTANCE; },
                week -> { openedWeeks.add(week); return kotlin.Unit.INSTANCE; },
                status);
        // The parent only supplies a context and layout params for inflation; the holder is never
        // added to it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        CourseCalendarViewExpandableAdapter.MonthViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.getWeeks().getVisibility());

        // The expanded state is read at bind time, so the test writes the array directly and
        // rebinds instead of clicking.
        status[0] = 1;
        adapter.onBindViewHolder(holder, 0);
        LinearLayout weeks = holder.getWeeks();
        assertEquals(View.VISIBLE, weeks.getVisibility());
        assertEquals(2, weeks.getChildCount());

        // Child 1 is week2, so week rows are added in the list's order.
        weeks.getChildAt(1).performClick();
        assertEquals(Collections.singletonList(week2), openedWeeks);
        holder.itemView.findViewById(R.id.lytMonth).performClick();
        assertSame(january, openedMonths.get(0));
        // After the month click the array is still {1, 0}: in this holder the click reports the
        // month and leaves the expanded state alone.
        assertArrayEquals(new int[]{1, 0}, status);
    }

    /**
     * A day's two sessions of six resources each, laid out: a scroll to the second resource of the first session
     * scrolls the first session's cards, not the second session's.
     */
    @Test
    public void aScrollToAResourceScrollsTheCardsOfTheSessionAskedFor() {
        // Builds six resource objects with ids 9001 to 9006 and uuids res-1 to res-6; a comma is
        // prefixed to every item but the first.
        StringBuilder resources = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            resources.append(i == 1 ? "" : ",").append("{\"id\": ").append(9000 + i).append(", \"uuid\": \"res-").append(i)
                    .append("\", \"name\": \"Resource ").append(i).append("\", \"type\": \"Video\", \"sectionType\": \"Explanation\"}");
        }
        // Template filled by String.format with sessionId, planNo and the number in the name.
        // resCnt 6 matches the six resources spliced in.
        String session = "{\"sessionId\": %d, \"planNo\": %d, \"type\": \"Lesson\", \"sessionStatus\": \"Published\", "
                + "\"sessionName\": \"Session %d\", \"resCnt\": 6, \"resources\": [" + resources + "]}";
        DayWiseCalendar day = new Gson().fromJson("{\"weekName\": \"Thursday\", \"sessionResponses\": ["
                + String.format(session, 5001, 1, 1) + "," + String.format(session, 5002, 2, 2) + "]}", DayWiseCalendar.class);
        // All three resource callbacks do nothing; only scrolling is under test.
        SessionWiseResourceAdapter adapter = new SessionWiseResourceAdapter(day.getSessionResponses(),
                (resource, s) -> kotlin.Unit.INSTANCE, (resource, s) -> kotlin.Unit.INSTANCE,
                (resource, s) -> kotlin.Unit.INSTANCE);
        // The cards are Material components, which want a Material theme.
        ContextThemeWrapper screen = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        RecyclerView sessions = new RecyclerView(screen);
        sessions.setLayoutManager(new LinearLayoutManager(screen));
        sessions.setAdapter(adapter);
        // Without a layout pass the list has no children. Two children means both session rows fit
        // in 1920 pixels.
        layOut(sessions);
        assertEquals(2, sessions.getChildCount());

        // Session index 0 and resource index 1, the first session's second card.
        adapter.scrollToResource(0, 1);
        // The inner layout managers are checked only after another layout pass.
        layOut(sessions);
        RecyclerView first = sessions.getChildAt(0).findViewById(R.id.res_card_rv);
        RecyclerView second = sessions.getChildAt(1).findViewById(R.id.res_card_rv);
        // Only the first session's inner list may be smooth scrolling; the second stays still.
        assertTrue("the first session's cards do not scroll", first.getLayoutManager().isSmoothScrolling());
        assertFalse("the second session's cards scroll", second.getLayoutManager().isSmoothScrolling());
    }

    /**
     * Measures exactly 1080 by 1920 and then lays out at that size. The layout call uses the
     * measured sizes, so the order matters.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
