package com.mitetec.studentworkspace.coursecalendar.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.coursecalendar.model.CourseCalendar;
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

/** The course calendar's months expand to their weeks; the state lives in the shared array. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseCalendarViewExpandableAdapterTest {

    @Test
    public void expandingAMonthShowsItsWeeksAndAWeekOpensItsSummary() {
        WeeklyPlan week1 = new WeeklyPlan(1L, 2L, "Week 1", 1, 1, "Published", Collections.emptyList());
        WeeklyPlan week2 = new WeeklyPlan(3L, 4L, "Week 2", 0, 0, "Not Published", Collections.emptyList());
        CourseCalendar january = new CourseCalendar("January", Arrays.asList(week1, week2), 1L, 4L,
                Collections.emptyList(), 1, 1, 2, 2, "Published");
        CourseCalendar february = new CourseCalendar("February", Collections.emptyList(), 5L, 6L,
                Collections.emptyList(), 1, 1, 2, 2, "Not Published");
        int[] status = new int[2];
        List<WeeklyPlan> openedWeeks = new ArrayList<>();
        List<CourseCalendar> openedMonths = new ArrayList<>();
        CourseCalendarViewExpandableAdapter adapter = new CourseCalendarViewExpandableAdapter(
                Arrays.asList(january, february),
                month -> { openedMonths.add(month); return kotlin.Unit.INSTANCE; },
                week -> { openedWeeks.add(week); return kotlin.Unit.INSTANCE; },
                status);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        CourseCalendarViewExpandableAdapter.MonthViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.getWeeks().getVisibility());

        status[0] = 1;
        adapter.onBindViewHolder(holder, 0);
        LinearLayout weeks = holder.getWeeks();
        assertEquals(View.VISIBLE, weeks.getVisibility());
        assertEquals(2, weeks.getChildCount());

        weeks.getChildAt(1).performClick();
        assertEquals(Collections.singletonList(week2), openedWeeks);
        holder.itemView.findViewById(R.id.lytMonth).performClick();
        assertSame(january, openedMonths.get(0));
        assertArrayEquals(new int[]{1, 0}, status);
    }
}
