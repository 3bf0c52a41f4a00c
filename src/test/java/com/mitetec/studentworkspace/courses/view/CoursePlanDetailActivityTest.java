/*
 * Walks a school course from the home through its plan page and corners into a chapter. Every test
 * signs a student in and taps a course row on the home, then starts the captured Intent with
 * StartProgram. FragmentHost.showing waits on a condition. Passing FragmentHost.tap as that
 * condition retries until the text is found and tapped, since tap returns a boolean. The card and
 * toolbar helpers search the view tree for a resource row or a visible toolbar. Started Intents
 * are checked through shadows, and served URLs are fetched from the backend to check their
 * content.
 */
package com.mitetec.studentworkspace.courses.view;

import static com.next.testing.FragmentHost.showing;
import static com.next.testing.FragmentHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.mitetec.store.presentation.view.StoreActivity;
import com.mitetec.studentworkspace.R;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A student opens a school course from the home: its plan page, its chapters, then a chapter's tabs, downloads and locks. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlanDetailActivityTest {

    /**
     * Each test gets its own backend from this rule.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void aHomeCourseOpensItsPlanChaptersAndAChaptersLearnAndPractiseTabs() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        NLPHomeActivityTest.tapRow(home, R.id.rvCoursesWidget, "Mathematics Class 8");
        Activity plan = StartProgram.start(shadowOf(home).getNextStartedActivity());
        RecyclerView corners = plan.findViewById(R.id.rv_course_plan_detail_corner);
        // The wait lasts until all six corners are laid out.
        showing(plan, () -> corners.getChildCount() == 6);
        // a school plan has no summary: the toolbar names the course, and all six corners show
        assertEquals("Mathematics", ((Toolbar) plan.findViewById(R.id.toolbar)).getTitle().toString());
        // The course name view is GONE, so the toolbar is the only place the name shows.
        assertEquals(View.GONE, plan.findViewById(R.id.tv_course_name).getVisibility());

        // Corner 0 is the chapters corner.
        corners.getChildAt(0).performClick();
        // the chapters stand under a toolbar that names them, with its back arrow
        showing(plan, () -> FragmentHost.shows(plan.findViewById(android.R.id.content), "Rational Numbers"));
        // Takes the first visible toolbar under the content. A hidden toolbar of the plan page
        // cannot be picked up.
        Toolbar chaptersBar = toolbar(plan.findViewById(android.R.id.content));
        assertEquals("Chapters", chaptersBar.getTitle().toString());
        assertTrue(chaptersBar.getNavigationIcon() != null);
        showing(plan, () -> tap(plan.findViewById(android.R.id.content), "Rational Numbers"));
        Intent open = shadowOf(plan).getNextStartedActivity();
        // The chapter row passes its id as a long extra; 0 would mean it was missing.
        assertEquals(101L, open.getLongExtra("chapter_break_up_id", 0));
        Activity chapter = StartProgram.start(open);
        View screen = chapter.findViewById(android.R.id.content);
        // Learn: the session with its cards; a card plays its resource
        showing(chapter, () -> FragmentHost.shows(screen, "Session 1") && FragmentHost.shows(screen, "Practice sheet"));
        // Tapping the card's text starts the resource player.
        tap(screen, "What are rational numbers");
        Intent played = shadowOf(chapter).getNextStartedActivity();
        assertEquals(ResourcePlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("res-9001", played.getStringExtra(ResourcePlayerActivity.RESOURCE_UUID));
        // the player's page is served: the resource's name
        ResourcePlayerActivity player = (ResourcePlayerActivity) StartProgram.start(played);
        // Reads the last URL the player's WebView loaded and fetches it again over the network
        // from the backend.
        try (java.io.InputStream in = new java.net.URL(shadowOf(player.webPlayer.webView).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>What are rational numbers</h1>"));
        }
        // the session's title opens its learning path
        tap(screen, "Session 1");
        // Once the session's path opens, the quiz shows and the chapter's Introduction text is
        // gone.
        showing(chapter, () -> FragmentHost.shows(screen, "Rational numbers quiz") && !FragmentHost.shows(screen, "Introduction"));
        // Practise: the chapter's assessments, the attempted one with its report
        chapter.findViewById(R.id.tv_practise).performClick();
        showing(chapter, () -> FragmentHost.shows(screen, "20 min") && FragmentHost.shows(screen, "Attempted"));
        // texts joins the visible texts with "|" in order, so the chapter name must come first and
        // the quiz second.
        assertTrue(FragmentHost.texts(screen).startsWith("Rational Numbers|Rational numbers quiz|"));
    }

    @Test
    public void theReportsCornerListsAttemptsAndTheQAForumOpensTheCoursesPage() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        NLPHomeActivityTest.tapRow(home, R.id.rvCoursesWidget, "Mathematics Class 8");
        Activity plan = StartProgram.start(shadowOf(home).getNextStartedActivity());
        View screen = plan.findViewById(android.R.id.content);
        showing(plan, () -> tap(screen, "Reports"));
        // The Reports corner's attempt row shows the quiz name and its date.
        showing(plan, () -> FragmentHost.shows(screen, "Rational numbers quiz") && FragmentHost.shows(screen, "02 Jan 2026"));
        // Going back returns to the corners, so the next tap finds the Q&A Forum corner.
        plan.onBackPressed();
        showing(plan, () -> tap(screen, "Q&A Forum"));
        // The WebView is the root view of a primary navigation fragment nested inside another
        // primary navigation fragment.
        android.webkit.WebView page = (android.webkit.WebView) ((androidx.appcompat.app.AppCompatActivity) plan).getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // The expected URL is rooted at the backend's base URL, so it holds for whatever port the
        // rule uses.
        assertEquals(backend.baseUrl() + "nlp/nlp/v1/workspace/student?urlgroup=Student%20Workspace#/coursedashboard/7001/11//",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theAssignmentsCornerListsTheHomework() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
        NLPHomeActivityTest.tapRow(home, R.id.rvCoursesWidget, "Mathematics Class 8");
        Activity plan = StartProgram.start(shadowOf(home).getNextStartedActivity());
        View screen = plan.findViewById(android.R.id.content);
        showing(plan, () -> tap(screen, "Assignments"));
        // Both homework titles must show before the test passes.
        showing(plan, () -> FragmentHost.shows(screen, "Leaf collage") && FragmentHost.shows(screen, "Number names 1-20"));
    }

    @Test
    public void theSchoolsOwnResourceDownloadsFromTheChapterScreen() throws Exception {
        Activity chapter = openChapter("student2", "Mathematics Class 8", "Rational Numbers");
        View screen = chapter.findViewById(android.R.id.content);
        // Waits until the Class notes card exists and its download button is shown, not merely
        // present.
        showing(chapter, () -> card(screen, "Class notes") != null
                && card(screen, "Class notes").findViewById(R.id.download_resource).isShown());
        // the student lets the app write to the downloads folder
        shadowOf(chapter.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without the granted permission the click would not reach the download manager.
        card(screen, "Class notes").findViewById(R.id.download_resource).performClick();
        // Idling lets the click's work run before the queue is checked.
        FragmentHost.idle();

        DownloadManager downloads = (DownloadManager) chapter.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The app stores the queued download id in private preferences, keyed by the resource id
        // as a string. -1 means none was stored.
        long queued = chapter.getSharedPreferences("sws_resource_downloads", Context.MODE_PRIVATE).getLong("9004", -1);
        // The queued id picks the request out of the shadow DownloadManager.
        String url = shadowOf(shadowOf(downloads).getRequest(queued)).getUri().toString();
        assertEquals(backend.baseUrl() + "sws/files/class-notes.pdf", url);
        // Fetches the queued file from the backend and compares its whole body.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals("%PDF-1.4 Rational numbers: class notes", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
        // After queueing, the card switches to its progress layout.
        showing(chapter, () -> card(screen, "Class notes").findViewById(R.id.download_progress_layout).isShown());
    }

    @Test
    public void aResourceTheSchoolHasNotBoughtShowsALockAndOpensTheStore() throws Exception {
        // A different student and course, whose resource is not bought.
        Activity chapter = openChapter("student3", "Science Class 8", "Crop Production");
        View screen = chapter.findViewById(android.R.id.content);
        showing(chapter, () -> card(screen, "How seeds sprout") != null);
        // The lock icon is checked before tapping, while the card is still on screen.
        assertTrue(card(screen, "How seeds sprout").findViewById(R.id.resource_lock_status).isShown());
        // A locked card starts the store instead of the player.
        tap(screen, "How seeds sprout");
        Intent store = shadowOf(chapter).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // the store offers the product that unlocks the course, from the school sign-in's board and class
        Activity shop = StartProgram.start(store);
        RecyclerView products = shop.findViewById(com.mitetec.estore.R.id.rv_store_products);
        showing(shop, () -> FragmentHost.shows(products, "Science Class 8 Complete"));
        // its page describes it and shows its pictures and the courses it holds
        for (int i = 0; i < products.getChildCount(); i++) {
            // The loop visits every row and clicks the parent_layout of each one that shows the
            // product.
            if (FragmentHost.shows(products.getChildAt(i), "Science Class 8 Complete")) products.getChildAt(i).findViewById(com.mitetec.estore.R.id.parent_layout).performClick();
        }
        // The product page opens as a dialog, picked up as the latest one shown.
        android.app.Dialog page = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView pictures = page.findViewById(com.mitetec.estore.R.id.rv_product_thumbnails);
        RecyclerView courses = page.findViewById(com.mitetec.estore.R.id.rv_product_courses);
        // Waits until the thumbnails adapter holds two pictures and the courses adapter holds one
        // course.
        FragmentHost.waitFor(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 2
                && courses.getAdapter() != null && courses.getAdapter().getItemCount() == 1);
        // trim removes surrounding whitespace before the description is compared.
        assertEquals("Every lesson, video and practice test of Science Class 8",
                ((TextView) page.findViewById(com.mitetec.estore.R.id.tv_product_description)).getText().toString().trim());
        // The courses list is laid out so its first row exists to read.
        FragmentHost.layOut(courses);
        assertEquals("Chemistry Basics", ((TextView) courses.getChildAt(0).findViewById(com.mitetec.estore.R.id.tv_ng_course_name)).getText().toString());
    }

    /** Signs the student in, opens the home's course, its chapters corner, then the chapter. */
    private static Activity openChapter(String user, String course, String chapterName) throws Exception {
        Activity home = StartProgram.signInFromLauncher(user, "student@123", "STUDENT");
        NLPHomeActivityTest.tapRow(home, R.id.rvCoursesWidget, course);
        Activity plan = StartProgram.start(shadowOf(home).getNextStartedActivity());
        RecyclerView corners = plan.findViewById(R.id.rv_course_plan_detail_corner);
        // Any corner will do here, because only corner 0 is clicked.
        showing(plan, () -> corners.getChildCount() > 0);
        corners.getChildAt(0).performClick();
        showing(plan, () -> tap(plan.findViewById(android.R.id.content), chapterName));
        // The chapter row's tap has just started the chapter screen, and its Intent is started
        // here.
        return StartProgram.start(shadowOf(plan).getNextStartedActivity());
    }

    /** The resource card (a row of a session's card list) that shows the text, or null. */
    private static View card(View view, String text) {
        // A match is a view whose direct parent is the rv_session_resources list and that shows
        // the text. The view is tested before its children, so the whole row is returned rather
        // than a text view inside it. The search is depth-first and returns the first match.
        if (view.getParent() instanceof RecyclerView && ((View) view.getParent()).getId() == R.id.rv_session_resources
                && FragmentHost.shows(view, text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = card(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    /** The first shown toolbar in the view. */
    private static Toolbar toolbar(View view) {
        // A view that is not VISIBLE ends its branch, so toolbars inside hidden parents are
        // skipped as well.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof Toolbar) return (Toolbar) view;
        // Children are searched depth-first in order; the first visible toolbar wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbar(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
