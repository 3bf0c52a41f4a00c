package com.next.nlp.nchome;

import static com.next.testing.FragmentHost.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivity;
import com.mitetec.studentworkspace.nc.course.adapter.NCCourseGroupAdapter;
import com.next.nlp.nchome.view.NCHomeActivity;
import com.next.nlp.nghome.NGHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Next Curriculum home of the learner signed in at NC's start: the course widget's shelves by class and series,
 * a book tap opening its chapters, and the search screen the header opens, narrowing the books.
 */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class NCHomeActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    private Activity home;

    @Before
    public void learnerSignedInAtTheStart() throws Exception {
        home = StartProgram.startProduct("9000000004");
    }

    /** The course widget's list once the books have replaced the loading placeholders. */
    private static RecyclerView shelves(Activity home) throws InterruptedException {
        RecyclerView list = (RecyclerView) StartProgram.find(home, "rv_nc_course");
        FragmentHost.waitFor(() -> list.getAdapter() instanceof NCCourseGroupAdapter);
        return list;
    }

    @Test
    public void theHomeShelvesTheBooksAndABookOpensItsChapters() throws Exception {
        assertTrue(home instanceof NCHomeActivity);
        assertEquals(2, shelves(home).getAdapter().getItemCount());
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(StartProgram.find(home, "rv_nc_course"));
            return shows(StartProgram.find(home, "rv_nc_course"), "CBSE - Class 6 ( Discover )");
        });
        RecyclerView books = (RecyclerView) StartProgram.find(home, "rv_nc_courses");
        FragmentHost.layOut(books);
        books.getChildAt(0).findViewById(home.getResources().getIdentifier("lyt_main", "id", home.getPackageName())).performClick();
        Intent chapters = shadowOf(home).getNextStartedActivity();
        assertEquals(NCChapterActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals("Maths Matters 6", chapters.getStringExtra("course_plan_name"));
        Activity book = StartProgram.start(chapters);
        FragmentHost.waitFor(() -> shows(book.getWindow().getDecorView(), "Fractions"));
    }

    /** learner1's roles give the home its QR and AR tabs. */
    @Test
    public void theLearnersRolesGiveTheQrAndArTabs() {
        android.view.Menu tabs = ((com.google.android.material.bottomnavigation.BottomNavigationView)
                StartProgram.find(home, "bottom_nav_nc_home")).getMenu();
        assertEquals(home.getString(com.next.nlp.R.string.app_nc_qr), tabs.findItem(19).getTitle().toString());
        assertEquals(home.getString(com.next.nlp.R.string.app_next_ar), tabs.findItem(20).getTitle().toString());
    }

    /** learner1's NextGurukul module gives the NextGurukul tab: it opens Gurukul's wiki for the learner's board, class (CBSE class 7) and section. */
    @Test
    public void theNextGurukulTabOpensGurukulForTheLearnersClass() throws Exception {
        android.widget.TextView classInfo = openedGurukul(home);
        assertEquals("Board 1, class 17, section 170101", classInfo.getText().toString());
    }

    /** Taps the home's NextGurukul tab; once the learner's profile has come, the class line of the Gurukul screen it opens. */
    public static android.widget.TextView openedGurukul(Activity home) throws Exception {
        StartProgram.tapTab(home, home.getString(com.next.nlp.R.string.app_module_next_gurukul));
        FragmentHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity gurukul = StartProgram.start(shadowOf(home).getNextStartedActivity());
        assertEquals("Wiki", ((android.widget.TextView) StartProgram.find(gurukul, "gurukul_section_title")).getText().toString());
        return (android.widget.TextView) StartProgram.find(gurukul, "gurukul_class_info");
    }

    /** The Quizzer tab lists the quiz subjects of learner1's class (CBSE class 7). */
    @Test
    public void theQuizzerTabListsTheSubjectsOfTheLearnersClass() throws Exception {
        Activity quizzer = StartProgram.tapTab(home, home.getString(com.next.nlp.R.string.app_quizzer));
        RecyclerView subjects = (RecyclerView) StartProgram.find(quizzer, "quiz_subjects_rv");
        FragmentHost.waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() > 0);
        FragmentHost.layOut(subjects);
        assertTrue(shows(subjects, "Mathematics") && shows(subjects, "Science"));
    }

    @Test
    public void theSearchScreenNarrowsTheBooksToTheQuery() throws Exception {
        shelves(home);
        StartProgram.find(home, "img_search_icon").performClick();
        Activity search = StartProgram.start(shadowOf(home).getNextStartedActivity());
        int all = NGHomeActivityTest.itemsOnceLoaded(search, "rv_nc_courses");
        assertTrue(all > 1);

        ((SearchView) StartProgram.find(search, "search_nc_course")).setQuery("maths", false);
        FragmentHost.waitFor(() -> ((RecyclerView) StartProgram.find(search, "rv_nc_courses")).getAdapter().getItemCount() < all);
        ((SearchView) StartProgram.find(search, "search_nc_course")).setQuery("no such book", false);
        FragmentHost.waitFor(() -> StartProgram.find(search, "lyt_nc_course_error").getVisibility() == View.VISIBLE);

        // Books found again: the no-books text goes with its panel.
        ((SearchView) StartProgram.find(search, "search_nc_course")).setQuery("maths", false);
        FragmentHost.waitFor(() -> StartProgram.find(search, "lyt_nc_course_error").getVisibility() == View.GONE);
        assertFalse(FragmentHost.texts(search.getWindow().getDecorView()).contains("no such book"));
    }
}
