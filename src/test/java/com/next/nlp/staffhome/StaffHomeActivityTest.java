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
import com.next.nlp.staffhome.model.StaffHomeFeaturesEnum;
import com.next.nlp.staffhome.view.StaffFeaturesActivity;
import com.next.nlp.staffhome.view.StaffHomeActivity;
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
import org.robolectric.Robolectric;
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
     * with the action "Start"; the teacher workspace shows the Live lecture tile.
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
    }

    /** The Teach Next tile opens the teacher LMS's resources at the login's Teach Next URL. */
    @Test
    public void theTeachNextTileOpensTheTeacherLmsResources() throws Exception {
        Activity home = StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StaffFeaturesActivity features = StartProgram.tapTile(home, home.getString(R.string.app_teach_next));
        assertTrue(shadowOf((WebView) features.findViewById(R.id.webview)).getLastLoadedUrl()
                .contains("/nlp/nlp/v1/workspace/teacherlms?urlgroup=Teacher%20Workspace#/dashBoard/resource"));
    }

    /**
     * The Assignment tile's page: the teacher LMS page; its JS bridge's createActivity opens the
     * capture screen and then the new-activity editor, editActivity opens the editor on the
     * activity, and closeWebView leaves the page.
     */
    @Test
    public void assignmentPageBridgeEditsAnActivityAndCloses() throws Exception {
        StaffHomeActivity home = (StaffHomeActivity) StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF");
        home.openFragment(StaffHomeFeaturesEnum.Assignment);
        Intent page = shadowOf(home).getNextStartedActivity();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StaffFeaturesActivity features = Robolectric.buildActivity(StaffFeaturesActivity.class, page).setup().get();
        ShadowWebView web = shadowOf((WebView) features.findViewById(R.id.webview));
        assertTrue(web.getLastLoadedUrl().endsWith("/nlp/nlp/v1/workspace/teacherlms#/dashBoard/assignment"));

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
