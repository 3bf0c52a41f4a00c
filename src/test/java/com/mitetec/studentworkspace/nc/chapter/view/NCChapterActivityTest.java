package com.mitetec.studentworkspace.nc.chapter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.nc.chapter.repository.NCChapterRepository;
import com.mitetec.studentworkspace.nc.resource.view.NCResourceActivity;
import com.next.testing.FragmentHost;
import com.next.testing.NgNcLearner;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An NC book opened the way the NC home opens it: its chapters, its library, a chapter's resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NCChapterActivityTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Before
    public void signIn() {
        NgNcLearner.signIn();
        NCChapterRepository.INSTANCE.clear();
    }

    private static Intent book(long id) {
        return new Intent(RuntimeEnvironment.getApplication(), NCChapterActivity.class)
                .putExtra("course_plan_id", id).putExtra("course_plan_name", "Science Explorer 6")
                .putExtra("master_sub_id", 31L).putExtra("thumb_nail_url", (String) null).putExtra("system_types", "NC");
    }

    @Test
    public void showsChaptersAndLibraryAndAChaptersResources() throws Exception {
        NCChapterActivity activity = Robolectric.buildActivity(NCChapterActivity.class, book(501)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_nc_chapter);
        FragmentHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        FragmentHost.layOut(list);
        assertEquals("Light and Shadows", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chapter_name)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_nc_chapter);
        assertEquals(2, tabs.getTabCount());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(11L, opened.getLongExtra(NCResourceActivity.CHAPTER_ID, 0));

        tabs.getTabAt(1).select();
        FragmentHost.layOut(list);
        assertEquals("Worksheets", ((TextView) list.getChildAt(0).findViewById(R.id.tv_section_name)).getText().toString());

        NCResourceActivity resources = Robolectric.buildActivity(NCResourceActivity.class, opened).setup().get();
        RecyclerView sections = resources.findViewById(R.id.rv_nc_resource);
        FragmentHost.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        FragmentHost.layOut(sections);
        assertEquals("Ebooks", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_content_section_name)).getText().toString());
        RecyclerView cards = sections.getChildAt(0).findViewById(R.id.rv_nc_resources);
        FragmentHost.layOut(cards);
        assertEquals("Shadow puppets", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_resource)).getText().toString());
    }

    @Test
    public void aBookTheServerDoesNotHaveShowsTheErrorWithRetry() throws Exception {
        NCChapterActivity activity = Robolectric.buildActivity(NCChapterActivity.class, book(999)).setup().get();
        FragmentHost.waitFor(() -> activity.findViewById(R.id.tv_nc_chapter_retry).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.tv_nc_chapter_error)).getText().length() > 0);
    }
}
