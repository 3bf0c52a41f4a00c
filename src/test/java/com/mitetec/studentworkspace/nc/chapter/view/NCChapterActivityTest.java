/*
 * Robolectric tests, run for the NC product, open an NC book's chapter screen and follow it into a
 * chapter's resources and the resource player. signedInHome, openBook and playAChaptersResource
 * are public static so that the course and download tests can reuse the same navigation.
 * playAChaptersResource walks the chapters list, the library tab, NCResourceActivity and a
 * resource card, and returns the player intent that the test checks. A book id the server lacks is
 * opened straight from an intent built by book() to check the error and retry views.
 */
package com.mitetec.studentworkspace.nc.chapter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.nc.chapter.repository.NCChapterRepository;
import com.mitetec.studentworkspace.nc.resource.view.NCResourceActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StartProgram;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An NC book opened from the NC home: its chapters, its library, a chapter's resources. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class NCChapterActivityTest {

    /**
     * A new rule for each test method serves the NC data that the book, chapter and resource
     * screens load.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    /** The NC home of learner1 signed in at NC's start (the books' chapters loaded afresh). */
    public static Activity signedInHome() throws Exception {
        // INSTANCE is static and outlives a single test, so clearing it keeps cached chapters from
        // an earlier test out of this one.
        NCChapterRepository.INSTANCE.clear();
        return StartProgram.startProduct("9000000004");
    }

    /** Taps the book on the home's first shelf and gives the chapter screen it opens. */
    public static NCChapterActivity openBook(Activity home, String title) throws Exception {
        // The shelf list named "rv_nc_courses" exists only once the course list has laid out its
        // rows, so each poll lays out the outer list first.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(StartProgram.find(home, "rv_nc_course"));
            return StartProgram.find(home, "rv_nc_courses") != null;
        });
        RecyclerView books = (RecyclerView) StartProgram.find(home, "rv_nc_courses");
        FragmentHost.waitFor(() -> {
            // Scrolls to position 1 before each layout, so the item there is attached and can be
            // matched by its title.
            books.scrollToPosition(1);
            FragmentHost.layOut(books);
            return FragmentHost.shows(books, title);
        });
        for (int i = 0; i < books.getChildCount(); i++) {
            // Clicks the main layout of each attached row that shows the title. The book must be
            // among the rows laid out after the scroll.
            if (FragmentHost.shows(books.getChildAt(i), title)) books.getChildAt(i).findViewById(R.id.lyt_main).performClick();
        }
        // The cast requires the book's click to open NCChapterActivity. Any other screen fails
        // here with a ClassCastException.
        return (NCChapterActivity) StartProgram.start(shadowOf(home).getNextStartedActivity());
    }

    private static Intent book(long id) {
        // Builds the chapter screen's intent directly, bypassing the home, so a test can pick any
        // course_plan_id, such as 999.
        return new Intent(RuntimeEnvironment.getApplication(), NCChapterActivity.class)
                .putExtra("course_plan_id", id).putExtra("course_plan_name", "Science Explorer 6")
                .putExtra("master_sub_id", 31L).putExtra("thumb_nail_url", (String) null).putExtra("system_types", "NC");
    }

    @Test
    public void showsChaptersAndLibraryAndAChaptersResources() throws Exception {
        // The whole path runs first. The test then checks only the URL extra on the player intent
        // that comes back.
        Intent player = playAChaptersResource();
        assertEquals(com.next.common.ApplicationUrls.BASEURL_LEARNNEXT + "nextactivityplayerv2/1674/data/nc-r-5012/index.html",
                player.getStringExtra(com.mitetec.resoruceplayer.view.ResourcePlayerActivity.URL));
    }

    /**
     * Science Explorer 6 from the NC home of learner1 signed in at NC's start: its chapters and library, then the
     * first chapter's first resource tapped.
     */
    public static Intent playAChaptersResource() throws Exception {
        NCChapterActivity activity = openBook(signedInHome(), "Science Explorer 6");
        RecyclerView list = activity.findViewById(R.id.rv_nc_chapter);
        // The test waits until the adapter exists and holds two chapters, then lays out once so
        // the row views can be read.
        FragmentHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        FragmentHost.layOut(list);
        assertEquals("Light and Shadows", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chapter_name)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_nc_chapter);
        // Two tabs: the chapters, and the library that tab 1 shows.
        assertEquals(2, tabs.getTabCount());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The chapter row's click must carry chapter id 11 in the NCResourceActivity intent. The
        // test keeps that intent to build the resource screen.
        assertEquals(11L, opened.getLongExtra(NCResourceActivity.CHAPTER_ID, 0));

        // Selecting tab 1 changes what the same rv_nc_chapter list shows, so the list is laid out
        // again before its first row is read as a section.
        tabs.getTabAt(1).select();
        FragmentHost.layOut(list);
        assertEquals("Worksheets", ((TextView) list.getChildAt(0).findViewById(R.id.tv_section_name)).getText().toString());

        // Robolectric only records the started intent, so the resource screen is built from it
        // here.
        NCResourceActivity resources = Robolectric.buildActivity(NCResourceActivity.class, opened).setup().get();
        RecyclerView sections = resources.findViewById(R.id.rv_nc_resource);
        // The resource screen must show two sections, with Ebooks first, and each section holds
        // its own nested card list.
        FragmentHost.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        FragmentHost.layOut(sections);
        assertEquals("Ebooks", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_content_section_name)).getText().toString());
        RecyclerView cards = sections.getChildAt(0).findViewById(R.id.rv_nc_resources);
        // The nested list is laid out separately, because laying out the outer list does not give
        // the test card views to read.
        FragmentHost.layOut(cards);
        assertEquals("Shadow puppets", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_resource)).getText().toString());
        cards.getChildAt(0).findViewById(R.id.lyt_main).performClick();
        // The card's click must start the player. The returned intent is what
        // showsChaptersAndLibraryAndAChaptersResources checks.
        return shadowOf(resources).getNextStartedActivity();
    }

    @Test
    public void aBookTheServerDoesNotHaveShowsTheErrorWithRetry() throws Exception {
        // Signs in only to set up the session. The home it returns is not used, because the
        // chapter screen is built from book(999).
        StartProgram.startProduct("9000000004");
        NCChapterActivity activity = Robolectric.buildActivity(NCChapterActivity.class, book(999)).setup().get();
        // The retry view turning visible marks the failed load. The error text beside it must also
        // be non-empty.
        FragmentHost.waitFor(() -> activity.findViewById(R.id.tv_nc_chapter_retry).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.tv_nc_chapter_error)).getText().length() > 0);
    }
}
