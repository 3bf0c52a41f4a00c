package com.next.nlp.staffhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.teacherworkspace.staffschedule.view.StaffScheduleFragment;
import com.mitetec.studentworkspace.pplmsactivity.view.PPLMSActivity;
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum;
import com.next.nlp.R;
import com.next.nlp.staffhome.view.StaffFeaturesActivity;
import com.next.nlp.staffhome.view.TeacherLMSWebViewFragment;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import com.google.firebase.FirebaseApp;
import com.mitetec.erpmodules.modules.communication.chat.view.ChatUsersListParentFragment;
import com.mitetec.erpmodules.modules.communication.chat.view.ChatUsersListParentFragmentTest;
import com.mitetec.erpmodules.modules.communication.chat.view.ConversationFragment;
import com.next.common.constants.AppContstants;
import com.next.common.utils.SharedPrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The staff home after a teacher signs in: today's schedule and its full-screen page (no bottom
 * bar), and a teacher workspace web page with its JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffHomeActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @org.junit.After
    public void deleteFirebaseApps() {
        // FirebaseApp's registry (and so its chat database) outlives the test's application.
        for (FirebaseApp app : FirebaseApp.getApps(RuntimeEnvironment.getApplication())) app.delete();
    }

    /** A parent writes to the class teacher; once she signs in, her home's chat tab shows one unread message. */
    @Test
    public void aParentsMessageShowsUnreadOnTheChatTab() throws Exception {
        com.next.common.ApplicationCommon app = com.next.common.ApplicationCommon.getInstance();
        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        SharedPrefUtil.storeString(AppContstants.USER_ROLE, "PARENT");
        SharedPrefUtil.storeLong(AppContstants.LSTUID, 501); // the kid, Asha
        SharedPrefUtil.storeLong(AppContstants.LBID, 11); // the school and session the chat lives in
        SharedPrefUtil.storeLong(AppContstants.LASID, 2025);
        FragmentHost parent = FragmentHost.show(new ChatUsersListParentFragment());
        RecyclerView teachers = ChatUsersListParentFragmentTest.pickTeacher(parent);
        teachers.getChildAt(0).findViewById(R.id.user_info_layout).performClick();
        FragmentHost.waitFor(() -> parent.current() instanceof ConversationFragment);
        ((EditText) parent.findViewById(R.id.chat_input)).setText("Is Asha's project due Monday?");
        parent.findViewById(R.id.chat_send).performClick();
        RecyclerView messages = parent.findViewById(R.id.chat_messages);
        FragmentHost.waitFor(() -> messages.getAdapter().getItemCount() == 1);

        com.next.common.ApplicationCommon.instance = app; // the parent's session was the host's alone
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        FragmentHost.waitFor(() -> "1".contentEquals(((TextView) home.findViewById(R.id.unread_messages_count)).getText()));
    }

    @Test
    public void todaysScheduleOpensOnItsFullPage() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        TextView title = home.findViewById(R.id.schedule_title);
        assertTrue(title.getText().toString().startsWith(home.getString(R.string.tws_schedule_for_today_)));
        home.findViewById(R.id.schedule_open_full_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager2.widget.ViewPager2 pages = home.findViewById(R.id.viewpager_staff);
        assertTrue(pages.getCurrentItem() > 0);
        boolean shown = false;
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            shown |= page instanceof StaffScheduleFragment && page.isResumed();
        }
        assertTrue("the schedule page is not shown", shown);
        assertEquals(android.view.View.GONE, home.findViewById(R.id.bottom_nav_staff).getVisibility());
    }

    /**
     * The dashboard after sign-in: today's schedule holds teacher1's Maths lecture of 5 A, due now,
     * with the action "Start"; the teacher workspace shows the Live lecture tile, the ERP tiles
     * teacher1's modules.
     */
    @Test
    public void dashboardShowsTodaysLectureToStartAndTheLiveLectureTile() throws Exception {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's date is today, as the server's
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        RecyclerView schedule = home.findViewById(R.id.schedule_for_today_container).findViewById(R.id.schedule_recycler_view);
        FragmentHost.waitFor(() -> schedule.getAdapter() != null && schedule.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(schedule);
        assertEquals("LL-901", ((TextView) schedule.getChildAt(0).findViewById(R.id.sft_tv_event_category)).getText().toString());
        assertEquals(home.getString(R.string.lecture_event_action_start),
                ((TextView) schedule.getChildAt(0).findViewById(R.id.sft_tv_event_action)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView tiles = home.findViewById(R.id.teacher_workspace_widget).findViewById(R.id.next_corner_recyclerview);
        FragmentHost.layOut(tiles);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            names.append(((TextView) tiles.getChildAt(i).findViewById(R.id.next_corner_name)).getText()).append('|');
        }
        assertTrue(names.toString(), names.toString().contains(home.getString(R.string.live_lecture) + "|"));
        // The ERP tiles: the LMS module, the teacher workspace's (TWS), is not among them.
        RecyclerView erp = home.findViewById(R.id.erp_modules_recyclerview);
        FragmentHost.layOut(erp);
        names.setLength(0);
        for (int i = 0; i < erp.getChildCount(); i++) {
            names.append(((TextView) erp.getChildAt(i).findViewById(R.id.module_name)).getText()).append('|');
        }
        assertEquals("School Feed|Attendance|Leave|Communication|Transport|Student|Staff|Front Office|", names.toString());
    }

    /** Today's lecture row opens the lecture's details, read from the school's server by its id: the listed lecture, at its listed time. */
    @Test
    public void aLectureOfTodaysScheduleOpensItsDetails() throws Exception {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's date is today, as the server's
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        RecyclerView schedule = home.findViewById(R.id.schedule_for_today_container).findViewById(R.id.schedule_recycler_view);
        FragmentHost.waitFor(() -> schedule.getAdapter() != null && schedule.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(schedule);
        String listed = ((TextView) schedule.getChildAt(0).findViewById(R.id.sft_tv_event_time)).getText().toString().split(" - ")[0];
        schedule.getChildAt(0).findViewById(R.id.sft_ll_event_action).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(com.next.nlp.livelectures.LiveLectureDetails.view.LiveLectureDetailActivity.class.getName(),
                opened.getComponent().getClassName());
        Activity details = StartProgram.start(opened);
        TextView name = details.findViewById(R.id.llid);
        FragmentHost.waitFor(() -> name.getText().length() > 0 && !name.getText().toString().startsWith("LL-") || details.findViewById(R.id.error_layout).getVisibility() == android.view.View.VISIBLE);
        assertEquals(((TextView) details.findViewById(R.id.error_msg)).getText().toString(), "Maths 5 A - Fractions", name.getText().toString());
        assertEquals("Maths", ((TextView) details.findViewById(R.id.subject_name)).getText().toString());
        String status = ((TextView) details.findViewById(R.id.status_msg)).getText().toString();
        assertTrue(status + " / " + listed, status.contains(com.next.common.utils.DateUtils.getDateString(System.currentTimeMillis(), "dd MMMM"))
                && status.endsWith(" " + listed));
    }

    /** A Google Meet lecture the teacher started: the live-lecture banner's End lecture ends it on the school's server. */
    @Test
    public void theBannersEndLectureEndsARunningGoogleMeetLecture() throws Exception {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's date is today, as the server's
        Activity signedIn = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        // Started earlier, as the live-lecture tab's Start does; the home opens again.
        assertTrue(rtc("sessions/start", "{\"rtcId\":901,\"lectureType\":\"gmeet\"}").contains("\"scheduled\":false"));
        Activity home = StartProgram.start(new Intent(signedIn, signedIn.getClass()));
        androidx.viewpager2.widget.ViewPager2 banner = home.findViewById(R.id.live_lecture_view_pager);
        FragmentHost.waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() > 0);
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        FragmentHost.layOut(pages);
        pages.getChildAt(0).findViewById(R.id.start_lecture_button).performClick();
        FragmentHost.idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_end_lecture).performClick();
        FragmentHost.waitFor(() -> {
            try {
                return !rtc("sessions/active?sectionIds=7", null).contains("\"id\":901");
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    /** teacher1's training is enabled: the drawer's Next Academy signs her in to her academy account and opens its home under the Next Academy header. */
    @Test
    public void nextAcademyFromTheDrawerOpensTheAcademysHome() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        com.next.common.notification.FirebaseTokenManager.INSTANCE.setFcmToken("device-token"); // as a device has one
        com.next.nlp.nlphome.NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.app_next_academy));
        assertAcademyOpens(home);
    }

    /** On a later start (the what's-new seen) the home asks her to start Next Academy; its button opens the academy. */
    @Test
    public void aLaterStartAsksToStartNextAcademyAndItsButtonOpensIt() throws Exception {
        Activity signedIn = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Activity home = StartProgram.start(new Intent(signedIn, signedIn.getClass()));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(FragmentHost.shows(dialog.getWindow().getDecorView(), home.getString(R.string.app_next_academy_not_activated)));
        com.next.common.notification.FirebaseTokenManager.INSTANCE.setFcmToken("device-token");
        dialog.findViewById(R.id.go_to_next_academy).performClick();
        assertAcademyOpens(home);
    }

    private static void assertAcademyOpens(Activity home) throws Exception {
        FragmentHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(com.next.nlp.nlphome.view.NLPHomeActivity.class.getName(), opened.getComponent().getClassName());
        Activity academy = StartProgram.start(opened);
        assertEquals(home.getString(R.string.app_next_academy), ((TextView) StartProgram.find(academy, "header_label")).getText().toString());
    }

    /** A NextRTC call of the signed-in teacher: a POST of the body when one is given, else a GET. */
    private String rtc(String path, String body) throws java.io.IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.baseUrl() + "NextRTC/NextRTC/v1/" + path);
        if (body != null) request.post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json")));
        try (okhttp3.Response response = mitetec.networklibrary.client.WebApiClient.getInstance().getOkHttpClient()
                .newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** teacher1's login grants the course dashboard's tabs: the My Courses tab shows the teacher LMS's courses in the home, signed in. */
    @Test
    public void theMyCoursesTabShowsTheTeacherLmsCourses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity signedIn = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        Activity home = StartProgram.tapTab(signedIn, signedIn.getString(R.string.tws_my_courses));
        WebView shown = null;
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (page instanceof TeacherLMSWebViewFragment && page.isResumed()) shown = page.requireView().findViewById(R.id.webview);
        }
        assertTrue("the My Courses page is not shown", shown != null);
        assertEquals(server.baseUrl() + "nlp/nlp/v1/workspace/teacherlms#/dashBoard/courses", shadowOf(shown).getLastLoadedUrl());
        String page = StartProgram.pageOf(shown); // opened with teacher1's session
        assertTrue(page, page.startsWith("200 ") && page.contains("teacherlms - teacher1"));
    }

    /**
     * The Exam corner, Teach Next (at the login's Teach Next URL) and Assignment tiles open the
     * teacher LMS's pages; the Assignment page's JS
     * bridge's createActivity opens the capture screen and then the new-activity editor,
     * editActivity opens the editor on the activity, and closeWebView leaves the page.
     */
    @Test
    public void workspaceTilesOpenTheirPagesAndTheAssignmentBridgeEditsAnActivity() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StaffFeaturesActivity exam = StartProgram.tapTile(home, home.getString(R.string.app_exam_corner));
        assertEquals(server.baseUrl() + "nlp/nlp/v1/workspace/teacherlms#/dashBoard/exam",
                shadowOf((WebView) exam.findViewById(R.id.webview)).getLastLoadedUrl());
        StaffFeaturesActivity teachNext = StartProgram.tapTile(home, home.getString(R.string.app_teach_next));
        assertTrue(shadowOf((WebView) teachNext.findViewById(R.id.webview)).getLastLoadedUrl()
                .startsWith(server.baseUrl() + "nlp/nlp/v1/workspace/teacherlms?urlgroup=Teacher%20Workspace#/dashBoard/resource"));
        StaffFeaturesActivity features = StartProgram.tapTile(home, home.getString(R.string.app_assignment));
        ShadowWebView web = shadowOf((WebView) features.findViewById(R.id.webview));
        assertEquals(server.baseUrl() + "nlp/nlp/v1/workspace/teacherlms#/dashBoard/assignment", web.getLastLoadedUrl());

        TeacherLMSWebViewFragment.TeacherLMSJavaScriptInterface bridge =
                (TeacherLMSWebViewFragment.TeacherLMSJavaScriptInterface) web.getJavascriptInterface("nlpApp");
        bridge.createActivity("Image");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(features).receiveResult(shadowOf(features).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = shadowOf(features).getNextStartedActivityForResult().intent;
        assertEquals(PPLMSActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("AddActivity", add.getStringExtra("activity_action"));
        assertEquals(ActivityTypeEnum.Image, add.getSerializableExtra("activity_type"));

        bridge.editActivity("42");
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(features).getNextStartedActivityForResult().intent;
        assertEquals(PPLMSActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("EditActivity", editor.getStringExtra("activity_action"));
        assertEquals(42L, editor.getLongExtra("activity_id", 0L));
        bridge.closeWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(features.isFinishing());
    }
}
