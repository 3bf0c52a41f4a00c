package com.mitetec.studentworkspace.courses.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.next.common.enums.CourseType;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A student opens a school course from the home: its plan page, then its chapters corner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoursePlanDetailActivityTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void thePlanShowsTheCourseAndItsChaptersCornerListsTheChapters() throws Exception {
        FragmentHost.signIn(backend, "student1", "6c2528eac36ef7200b91dae6af8adbc7");
        // the intent the home's school-course card builds
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CoursePlanDetailActivity.class)
                .putExtra("master_subject_id", 21L).putExtra("course_id", 7001L)
                .putExtra("course_name", "Mathematics").putExtra("course_type", CourseType.SCHOOL)
                .putExtra("subject_id", 31L);
        Activity plan = Robolectric.buildActivity(CoursePlanDetailActivity.class, open).setup().get();
        View root = plan.findViewById(android.R.id.content);
        RecyclerView corners = plan.findViewById(R.id.rv_course_plan_detail_corner);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(root);
            return corners.getChildCount() == 6;
        });
        // a school plan has no summary: the toolbar names the course, and all six corners show
        assertEquals("Mathematics", ((Toolbar) plan.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.GONE, plan.findViewById(R.id.tv_course_name).getVisibility());

        corners.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(root);
            RecyclerView chapters = findListShowing(root, "Rational Numbers");
            return chapters != null;
        });
        findListShowing(root, "Rational Numbers").getChildAt(0).performClick();
        FragmentHost.idle();
        Intent chapter = shadowOf(plan).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals(101L, chapter.getLongExtra("chapter_break_up_id", 0));
        assertEquals(CourseType.SCHOOL, chapter.getSerializableExtra("course_type"));
    }

    /** The innermost list whose first row shows the text (the pager's own list holds the tab). */
    private static RecyclerView findListShowing(View view, String text) {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findListShowing(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0
                && NLPHomeActivityTest.holds(((RecyclerView) view).getChildAt(0), text)) return (RecyclerView) view;
        return null;
    }
}
