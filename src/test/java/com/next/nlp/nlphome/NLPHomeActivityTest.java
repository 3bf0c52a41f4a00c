/*
 * Drives the student home under Robolectric by signing a user in from the launcher, tapping drawer
 * rows, tiles or bottom tabs, and checking the intent, screen or page that follows. Robolectric
 * records started activities without launching them, so tests pop the next intent from the shadow
 * and start it through StartProgram. tapRow and holds are public static and shared with other test
 * classes: tapRow lays a RecyclerView out so its rows bind, then clicks the first row whose views
 * hold the exact text. lastSessionStored asks the backend directly which session it now signs
 * student1 in to.
 */
package com.next.nlp.nlphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.common.notification.FirebaseTokenManager;
import com.next.nlp.nlphome.view.NLPHomeActivity;
import com.next.nlp.admin.attendence.student.ParentAttendanceHomeFragment;
import com.next.nlp.landing.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitetec.quizzer.view.QuizzerActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The student home as the user meets it after signing in: drawer items and the school-corner tiles. */
@RunWith(RobolectricTestRunner.class)
public class NLPHomeActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh backend rule.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    /** Taps the row of the home's list that shows the text. */
    public static void tapRow(Activity home, int listId, String text) {
        tapRow((RecyclerView) home.findViewById(listId), text);
    }

    /** Lays the list out tall enough to hold every item, then taps the row that shows the text. */
    public static void tapRow(RecyclerView list, String text) {
        // A fixed 1080 by 8000 px layout makes the RecyclerView bind a child for every item that
        // fits in 8000 px, for example 80 rows of 100 px, so rows past that height cannot be found
        // or tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (holds(row, text)) {
                row.performClick();
                // Idling the main looper runs the work the click posted, such as starting an
                // activity or showing a dialog, before the caller checks the result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No laid-out row matched, so the test fails and names the missing text.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first search over the view tree that returns true at the first TextView whose text
     * equals the argument.
     */
    public static boolean holds(View view, String text) {
        // Only the view's text is trimmed, and the comparison is exact and case-sensitive, so an
        // argument with its own spaces or another case never matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return true;
        // Non-text leaves end the search at false; groups are searched child by child.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The student1 sign-in that most tests here start from.
     */
    static Activity student() throws Exception {
        return StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
    }

    @Test
    public void drawerItemsOpenTheirModulesInTheModuleHost() throws Exception {
        Activity home = student();
        assertEquals("Green Valley School", ((TextView) StartProgram.find(home, "school_name_txt")).getText().toString());
        // The drawer names the signed-in user and holds no NG header (only NG's drawer fills and shows it).
        assertEquals("Asha Rao", ((TextView) StartProgram.find(home, "user_name")).getText().toString());
        assertEquals(View.GONE, StartProgram.find(home, "lyt_ng_home_page_header").getVisibility());
        // Rows are found by their shown text, so this uses the same string resource the drawer
        // shows.
        tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.change_password));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AdminActivity.class.getName(), opened.getComponent().getClassName());
        // The drawer does not open its own screen for Change password: it starts AdminActivity
        // with the module name in an extra.
        assertEquals("ChangePassword", opened.getStringExtra(AdminActivity.MODULE));
        // The started AdminActivity shows the set-password step, which proves the extra chose the
        // screen.
        Activity screen = StartProgram.start(opened);
        assertEquals(screen.getString(R.string.login_set_password), ((TextView) StartProgram.find(screen, "step_title")).getText().toString());
        tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.settings));
        // getNextStartedActivity removes the intent it returns, so after the earlier pop this
        // reads the Settings intent.
        assertEquals("Settings", shadowOf(home).getNextStartedActivity().getStringExtra(AdminActivity.MODULE));
    }

    @Test
    public void theAttendanceTileShowsTheStudentsOwnAttendance() throws Exception {
        // The tile opens inside a host activity, and the check is on the fragment it shows, not on
        // a new activity.
        AppCompatActivity attendance = StartProgram.tapTile(student(), "Attendance");
        assertTrue(StartProgram.current(attendance) instanceof ParentAttendanceHomeFragment);
    }

    @Test
    public void theQrScannerTileReadsATypedCodeAndListsItsResources() throws Exception {
        Activity scanner = StartProgram.tapTile(student(), "QR scanner");
        // The scanner activity is checked by class name only.
        assertEquals("activity.ZbarQRCodeActivity", scanner.getClass().getName());
        // Robolectric offers no camera, so the scanner shows this message and a form for typing a
        // code.
        assertTrue(FragmentHost.shows(scanner.getWindow().getDecorView(), "No camera to scan a QR code with"));
        // the code the camera would read, typed on the stand-in, lists the resources behind it
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(1)).setText("QR100");
        // The form is reached by child position: index 1 is the field typed into and index 2 is
        // clicked. Reordering the form's views breaks this test.
        form.getChildAt(2).performClick();
        Activity resources = StartProgram.start(shadowOf(scanner).getNextStartedActivity());
        // Rows are created only on layout, so each poll lays the window out again before looking
        // for the resource title.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(resources.getWindow().getDecorView());
            return FragmentHost.shows(resources.findViewById(com.mitetec.studentworkspace.R.id.rvQrResources), "What are rational numbers");
        });
    }

    @Test
    public void nextAcademySignsInThroughSingleSignOnAndOpensItsHome() throws Exception {
        Activity home = student();
        assertFalse("the student's own home offers no close", StartProgram.find(home, "close_next_academy").isShown());
        FirebaseTokenManager.INSTANCE.setFcmToken("device-token"); // as a device has one
        tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.app_next_academy));
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // after the wait.
        FragmentHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NLPHomeActivity.class.getName(), opened.getComponent().getClassName());
        // The academy's own (training-branch) home, under the Next Academy header.
        Activity academy = StartProgram.start(opened);
        assertEquals(home.getString(R.string.app_next_academy), ((TextView) StartProgram.find(academy, "header_label")).getText().toString());
        // Its close (Back at the academy's root) signs the student in again and returns to the student's home.
        View close = StartProgram.find(academy, "close_next_academy");
        assertTrue(close.isShown());
        close.performClick();
        // Closing signs the student in again before restarting the home, so the test waits for
        // that intent to appear.
        FragmentHost.waitFor(() -> shadowOf(academy).peekNextStartedActivity() != null);
        assertEquals(NLPHomeActivity.class.getName(), shadowOf(academy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFeedsTabListsTheClassPosts() throws Exception {
        // Feeds is signed in as student2, whose class has the posts checked below.
        Activity home = StartProgram.tapTab(StartProgram.signInFromLauncher("student2", "student@123", "STUDENT"), "Feeds");
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(home.getWindow().getDecorView());
            RecyclerView feeds = home.findViewById(com.mitetec.studentworkspace.R.id.rv_lms_feeds);
            // The list may not exist until the tab's page has been created, so a null list counts
            // as not ready yet.
            return feeds != null && FragmentHost.texts(feeds).contains("Sports day is on Friday.");
        });
    }

    @Test
    public void logoutFromTheDrawerReturnsToTheSplash() throws Exception {
        Activity home = student();
        tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.logout));
        // The logout row opens a confirmation dialog, and its positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent opened = null;
        // The loop polls up to 100 times. Each pass advances the main looper clock by 50 ms and
        // sleeps 20 ms in real time so other threads can run. That allows up to 5 s of looper time
        // and about 2 s of real time for the splash to be started.
        for (int i = 0; i < 100 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            opened = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("logout opened nothing", opened);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // Logout also finishes the home, so Back cannot return to it.
        assertTrue(home.isFinishing());
        // The session is gone: the launcher asks for the sign-in again.
        assertEquals(com.next.nlp.login.LoginActivity.class.getName(),
                StartProgram.launch().getComponent().getClassName());
    }

    @Test
    public void theBottomTabsFollowTheStudentsModules() throws Exception {
        Activity home = student();
        BottomNavigationView tabs = home.findViewById(R.id.nlpHomeBottomNav);
        // Selecting the item with id 13 starts QuizzerActivity directly, as the next assertion
        // checks.
        tabs.setSelectedItemId(13);
        assertEquals(QuizzerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(250); // taps closer than 200 ms apart are ignored
        tabs.setSelectedItemId(0); // Messages is added without an id of its own
        // Messages opens AdminActivity on its Communication module.
        assertEquals("Communication", shadowOf(home).getNextStartedActivity().getStringExtra(AdminActivity.MODULE));
    }

    /** student1's login grants the student workspace's discussion forum and reports: each tab shows its dashboard page, signed in. */
    @Test
    public void theDiscussionForumAndReportsTabsShowTheirWorkspacePages() throws Exception {
        Activity home = student();
        StartProgram.tapTab(home, home.getString(R.string.app_discussion_forum));
        // Only the URL's end is compared, so the backend's host and port do not matter. The forum
        // loads dashboard 5 and reports load dashboard 9, in the same WebView.
        assertTrue(shadowOf((WebView) home.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/nlp/nlp/v1/workspace/student#/dashboard/5"));
        Thread.sleep(250); // taps closer than 200 ms apart are ignored
        StartProgram.tapTab(home, home.getString(R.string.reports));
        assertTrue(shadowOf((WebView) home.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/nlp/nlp/v1/workspace/student#/dashboard/9"));
        String page = StartProgram.pageOf(home.findViewById(R.id.web_view)); // opened with student1's session
        // The page string also serves as the assertion message, so a failure prints what came
        // back.
        assertTrue(page, page.startsWith("200 ") && page.contains("student - student1"));
    }

    /** Records whether remote web debugging was switched on, which the stock shadow ignores. */
    @org.robolectric.annotation.Implements(WebView.class)
    public static class DebuggingWebView extends org.robolectric.shadows.ShadowWebView {
        /**
         * A Boolean, so null means never called and differs from a call with false. The field is
         * static and shared, so the test resets it before use.
         */
        static Boolean debugging;

        /**
         * Under this shadow, WebView's static switch lands here and only records its argument.
         */
        @org.robolectric.annotation.Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    /** The discussion forum's page keeps the app's web client (its links and certificate errors), hides its loader once loaded, and is not open to remote debugging in a release build. */
    @Test
    @org.robolectric.annotation.Config(shadows = DebuggingWebView.class)
    public void theDiscussionForumPageKeepsTheAppsWebClientAndNoRemoteDebugging() throws Exception {
        Activity home = student();
        // Cleared after sign-in, so only a call made while opening the forum tab is counted.
        DebuggingWebView.debugging = null;
        StartProgram.tapTab(home, home.getString(R.string.app_discussion_forum));
        WebView page = home.findViewById(R.id.web_view);
        // Boolean.FALSE fails both when the switch was turned on and when it was never called.
        assertEquals(Boolean.FALSE, DebuggingWebView.debugging);
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        assertTrue(client instanceof com.next.common.customviews.webview.CustomWebViewClient);
        // Robolectric's WebView loads no real page and makes no callbacks, so the test calls
        // onPageFinished itself with the last loaded URL.
        client.onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, home.findViewById(R.id.loading_icon).getVisibility());
    }

    @Test
    public void aStudentSwitchesToTheOtherSessionAndBack() throws Exception {
        Activity home = student();
        // student1 starts in the later of its two sessions.
        assertEquals("Apr 2025 - Mar 2026", ((TextView) StartProgram.find(home, "selected_session_txt")).getText().toString());
        home = switchSession(home, "Apr 2024 - Mar 2025");
        assertEquals("Apr 2024 - Mar 2025", ((TextView) StartProgram.find(home, "selected_session_txt")).getText().toString());
        assertEquals("Class 8 | Apr 2024 - Mar 2025", ((TextView) StartProgram.find(home, "header_session_class_label")).getText()
                + " | " + ((TextView) StartProgram.find(home, "sub_header_session_label")).getText());
        // The backend now reports 2024 for student1, so the switch is stored on the server as well
        // as on screen.
        assertEquals(2024, lastSessionStored());
        home = switchSession(home, "Apr 2025 - Mar 2026");
        assertEquals("Apr 2025 - Mar 2026", ((TextView) StartProgram.find(home, "selected_session_txt")).getText().toString());
        assertEquals(2025, lastSessionStored());
    }

    /** Drawer's session row, then the popup's row of the session: the home opens again in that session. */
    private static Activity switchSession(Activity home, String duration) throws Exception {
        // The drawer's session row opens the switch popup as a DialogFragment.
        StartProgram.find(home, "switch_session_layout").performClick();
        // Idling commits the fragment transaction; without it findFragmentByTag would return null.
        FragmentHost.idle();
        DialogFragment popup = (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag("SwitchAcademicSessionPopUp");
        TextView count = popup.requireView().findViewById(R.id.session_count_txt);
        // student1 has exactly two sessions, so the popup's count reads "2 sessions".
        assertEquals("2 sessions", count.getText().toString());
        tapRow((RecyclerView) popup.requireView().findViewById(R.id.switch_users_recycler_view), duration);
        // Picking a session starts the home again; the caller gets the new home, and the old
        // activity is dropped.
        FragmentHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return StartProgram.start(shadowOf(home).getNextStartedActivity());
    }

    /** The session the backend signs student1 in to now. */
    private long lastSessionStored() throws Exception {
        // A direct POST to the backend's mobile login, made outside the app.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "nlp/nlp/mlogin").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form body is fixed: it always signs in student1 with these values, whatever the app
        // last sent.
        call.getOutputStream().write("username=student1&password=6cab5822e19996d20b5a7cad7f954d43&code=1001".getBytes());
        try (java.io.InputStream in = call.getInputStream()) {
            // Reads the whole reply, parses it as JSON and returns its lasid field as a long. A
            // reply without that field fails with a null pointer.
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject().get("lasid").getAsLong();
        }
    }

    @Test
    public void theQuizzerTabShowsTheSubjectsOfTheStudentsClass() throws Exception {
        Activity home = student();
        ((BottomNavigationView) home.findViewById(R.id.nlpHomeBottomNav)).setSelectedItemId(13);
        // The quiz tab starts QuizzerActivity without a confirmation step, so the next intent is
        // it.
        Activity quizzer = StartProgram.start(shadowOf(home).getNextStartedActivity());
        RecyclerView subjects = quizzer.findViewById(com.mitetec.R.id.quiz_subjects_rv);
        TextView points = quizzer.findViewById(com.mitetec.R.id.tv_quiz_my_points);
        // Subjects and points arrive separately, so the wait needs both two adapter items and a
        // non-empty points text.
        FragmentHost.waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 2 && points.length() > 0);
        assertEquals("My points: 120", points.getText().toString());
        // Layout binds the rows, so children 0 and 1 follow adapter order, which is Mathematics
        // then English.
        FragmentHost.layOut(subjects);
        assertEquals("Mathematics", ((TextView) subjects.getChildAt(0).findViewById(com.mitetec.R.id.tv_quiz_subject_name)).getText().toString());
        assertEquals("English", ((TextView) subjects.getChildAt(1).findViewById(com.mitetec.R.id.tv_quiz_subject_name)).getText().toString());
    }

    /**
     * student2's login supports English and Hindi: the drawer's language item switches between them,
     * and the home, the drawer and Settings show the server's Hindi texts.
     */
    @Test
    public void theLanguageItemAppliesAnotherOfTheLoginsLanguages() throws Exception {
        // The default locale is saved and restored in finally, so the language switch cannot leak
        // into later tests even when an assertion fails.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            Activity home = StartProgram.signInFromLauncher("student2", "student@123", "STUDENT");
            // Before the switch, the drawer's language row is shown as English.
            tapRow(home, R.id.nav_drawer_recycler_view, "English");
            AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
            java.util.Locale hindi = java.util.Locale.forLanguageTag("hi");
            // student2's login has two languages. Position 1 is Hindi, listed under its own name
            // (Hindi's display name in Hindi).
            assertEquals(2, choices.getListView().getCount());
            assertEquals(hindi.getDisplayLanguage(hindi), choices.getListView().getItemAtPosition(1));
            shadowOf(choices).clickOnItem(1);
            // Choosing a language finishes the home, which then starts again in that language.
            FragmentHost.waitFor(home::isFinishing);
            assertEquals("hi", com.next.common.localization.LocalizationManager.INSTANCE.getAppliedLocale());
            // The home opens again in Hindi; its language item now names Hindi.
            Activity again = StartProgram.start(shadowOf(home).getNextStartedActivity());
            View drawerItems = again.findViewById(R.id.nav_drawer_recycler_view);
            FragmentHost.layOut(drawerItems);
            assertTrue(holds(drawerItems, hindi.getDisplayLanguage(hindi)));
            FragmentHost.layOut(again.getWindow().getDecorView());
            assertTrue(FragmentHost.shows(again.getWindow().getDecorView(), "स्कूल कॉर्नर"));
            tapRow(again, R.id.nav_drawer_recycler_view, "सेटिंग्स");
            Activity settings = StartProgram.start(shadowOf(again).getNextStartedActivity());
            assertTrue(FragmentHost.shows(settings.getWindow().getDecorView(), "पुश सूचनाएँ"));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
