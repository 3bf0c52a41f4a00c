/*
 * Drives the messages screens through Robolectric the way a signed-in user would. Each test signs
 * in from the launcher and opens the messages module by a tab, a tile or the bottom navigation. It
 * then clicks rows, buttons and menu items, waiting each time until the current fragment or a
 * view's text changes. The helpers keep that flow short: loaded waits for a list to hold rows and
 * lays it out so its children can be read, and text reads a TextView's string. The steps must run
 * in order, because each wait holds the test until the screen the next step touches is current.
 * Results are checked against the names, subjects and counts the backend rule serves, and against
 * a snackbar, the download manager's request count and a WebView's loaded data.
 */
package com.mitetec.erpmodules.modules.communication.messages.fragments;

import static com.next.testing.StartProgram.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.messages_admin.fragments.ComposeMessageFragment;
import com.mitetec.erpmodules.modules.communication.messages_admin.fragments.RecipientSelectionFragment;
import com.mitetec.erpmodules.modules.communication.messages_admin.fragments.SentMessageDetailFragment;
import com.mitetec.erpmodules.modules.communication.messages_admin.fragments.SentMessageSuperFragment;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDownloadManager;

/** Messages from the parent's Messages tab and the teacher's Communication tile: the inbox and a message; a teacher's sent list and compose. */
@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest {

    /**
     * As a JUnit rule on an instance field, a new backend is set up around each test. The users,
     * messages and attachments asserted below come from its server.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Returns the list under root only once its adapter exists and holds at least one item, and
     * then lays it out. The layout step is needed because a RecyclerView creates row views only
     * during layout, so without it getChildAt(0) would give null.
     */
    private static RecyclerView loaded(AppCompatActivity activity, View root, int listId) throws Exception {
        RecyclerView list = root.findViewById(listId);
        FragmentHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        FragmentHost.layOut(list);
        return list;
    }

    /**
     * A wrong id fails here with a NullPointerException, and a view that is not text fails with a
     * ClassCastException, so a broken lookup stops the test at this step.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theParentsSmsInboxOpensAMessageWithItsText() throws Exception {
        // The result of tapTab is cast to AppCompatActivity so the test can reach the support
        // action bar and the fragment managers.
        AppCompatActivity messages = (AppCompatActivity) StartProgram.tapTab(StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT"), "Messages");
        MessagesFragment inbox = (MessagesFragment) current(messages);
        assertEquals("Messages", messages.getSupportActionBar().getTitle().toString());
        // The inbox keeps its medium tabs as child fragments, and this test takes index 0 as the
        // SMS tab. The mail test below reads index 1 with the same sms_list id.
        RecyclerView sms = loaded(messages, inbox.getChildFragmentManager().getFragments().get(0).requireView(), R.id.sms_list);
        assertEquals("Meera Iyer", text(sms.getChildAt(0), R.id.sender_name));
        // Clicking the first row replaces the inbox with MessageDetailsFragment. Its text is
        // matched by prefix only, so anything after the sentence is allowed.
        sms.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof MessageDetailsFragment);
        FragmentHost.waitFor(() -> text(messages.findViewById(R.id.scrollView), R.id.message_content).startsWith("Bring the art kit tomorrow."));
    }

    @Test
    public void aTeachersSentMessageOpensAndAComposeWithoutRecipientsIsRefused() throws Exception {
        AppCompatActivity messages = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Communication");
        // teacher1 has received no SMS: the inbox's SMS tab says so.
        FragmentHost.waitFor(() -> FragmentHost.shows(messages.getWindow().getDecorView(), messages.getString(R.string.app_no_messages_to_display)));
        // sent_messages switches the module to the teacher's sent list, SentMessageSuperFragment,
        // and its list is read once it holds rows.
        messages.findViewById(R.id.sent_messages).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof SentMessageSuperFragment);
        RecyclerView sent = loaded(messages, current(messages).requireView(), R.id.sent_list);
        assertTrue(text(sent.getChildAt(0), R.id.msg_subject).startsWith("Bring the art kit tomorrow."));
        sent.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof SentMessageDetailFragment);
        FragmentHost.waitFor(() -> text(messages.findViewById(R.id.fragment_container), R.id.sent_content).startsWith("Bring the art kit"));

        // The back stack is popped synchronously, so the compose_fab found on the next line
        // belongs to the sent list's view and not to the detail.
        messages.getSupportFragmentManager().popBackStackImmediate();
        current(messages).requireView().findViewById(R.id.compose_fab).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof ComposeMessageFragment);
        // The send item is passed straight to onOptionsItemSelected instead of through a toolbar.
        // With no recipient chosen, the send is refused with a snackbar.
        current(messages).onOptionsItemSelected(new RoboMenuItem(R.id.send_menu));
        // idle runs the queued main-thread work so the snackbar exists before it is looked up by
        // the Material library's snackbar_text id.
        FragmentHost.idle();
        TextView shown = messages.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(messages.getString(R.string.app_please_select_atleast_1_contact_type), shown.getText().toString());
    }

    @Test
    public void aSentRowTappedWhileTheNextMediumLoadsDoesNotCrash() throws Exception {
        AppCompatActivity messages = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Communication");
        // Tab 1 is selected while the rows of the first medium are still on screen, so the click
        // lands on a row of a list that is being replaced.
        messages.findViewById(R.id.sent_messages).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof SentMessageSuperFragment);
        RecyclerView sent = loaded(messages, current(messages).requireView(), R.id.sent_list);
        ((TabLayout) messages.findViewById(R.id.sent_tabs)).getTabAt(1).select();
        sent.getChildAt(0).performClick(); // the SMS list still shows while the mails load
        FragmentHost.idle();
        // After the pending work runs, the sent list must still be current. If the click had
        // opened a detail or thrown, the test would fail here.
        assertTrue(current(messages) instanceof SentMessageSuperFragment);
    }

    @Test
    public void aTeacherSendsANotificationToAllParentsAndItJoinsTheSentList() throws Exception {
        AppCompatActivity messages = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Communication");
        messages.findViewById(R.id.sent_messages).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof SentMessageSuperFragment);
        current(messages).requireView().findViewById(R.id.compose_fab).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof ComposeMessageFragment);
        ComposeMessageFragment compose = (ComposeMessageFragment) current(messages);
        // Waits until the activity's loader is hidden before touching the compose form, so the
        // clicks below act on a settled screen.
        FragmentHost.waitFor(() -> !((com.mitetec.erpmodules.common.interfaces.ERPActivityInterface) messages).isLoaderShowing());

        compose.requireView().findViewById(R.id.recipient_icon).performClick();
        // The recipient types open in a popup window, which is outside the activity's view tree,
        // so the list is reached through the application's shadow and its latest popup.
        RecyclerView types = org.robolectric.Shadows.shadowOf(messages.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recipient_type_list);
        // Laid out so that its rows exist before row 1 is clicked.
        FragmentHost.layOut(types);
        types.getChildAt(1).findViewById(R.id.recipient_type_txt).performClick(); // Parent
        FragmentHost.waitFor(() -> current(messages) instanceof RecipientSelectionFragment);
        current(messages).requireView().findViewById(R.id.done_btn).performClick(); // all parents
        // The compose fragment must come back as the same instance, which is compared by identity.
        // The "1 " prefix with its trailing space keeps counts such as 10 from matching.
        FragmentHost.waitFor(() -> current(messages) == compose);
        View notification = compose.requireView().findViewById(R.id.notification_layout);
        FragmentHost.waitFor(() -> text(notification, R.id.valid_count_txt).startsWith("1 "));
        ((CheckBox) notification.findViewById(R.id.mode_check_box)).setChecked(true);
        ((EditText) compose.requireView().findViewById(R.id.subject_edit_txt)).setText("Sports day");
        ((EditText) compose.requireView().findViewById(R.id.message_edit_txt)).setText("Sports day is on Saturday.");
        // With the notification mode checked and a subject and message filled in, the send leads
        // back to the sent list.
        compose.onOptionsItemSelected(new RoboMenuItem(R.id.send_menu));

        FragmentHost.waitFor(() -> current(messages) instanceof SentMessageSuperFragment);
        ((TabLayout) messages.findViewById(R.id.sent_tabs)).getTabAt(2).select();
        // The list is found again by the same id after tab 2 is chosen. Its rows change when the
        // notifications arrive, so the check below lays it out again on each try.
        RecyclerView sent = loaded(messages, current(messages).requireView(), R.id.sent_list);
        // The SMS tab's list shows until the notifications arrive.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(sent);
            // The new notification's subject appears in its row's sender_name field. A count of
            // exactly 1 means the sent item is the only notification listed.
            return "Sports day".equals(text(sent.getChildAt(0), R.id.sender_name)) && sent.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void aMailsAttachmentIsHandedToTheDownloadManager() throws Exception {
        AppCompatActivity messages = (AppCompatActivity) StartProgram.tapTab(StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT"), "Messages");
        ((ViewPager) messages.findViewById(R.id.messages_pager)).setCurrentItem(1);
        MessagesFragment inbox = (MessagesFragment) current(messages);
        // Page 1 of the pager is the mail tab here, and its child fragment at index 1 uses the
        // same sms_list id, so loaded finds the mails there.
        RecyclerView mail = loaded(messages, inbox.getChildFragmentManager().getFragments().get(1).requireView(), R.id.sms_list);
        mail.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof MessageDetailsFragment);
        // Waits for the mail detail's attachments to load. Row 0 must be schedule.pdf before its
        // download button is clicked.
        RecyclerView attachments = loaded(messages, current(messages).requireView(), R.id.attactchments_recycler_view);
        assertEquals("schedule.pdf", text(attachments.getChildAt(0), R.id.file_name));
        attachments.getChildAt(0).findViewById(R.id.download_attachment).performClick();

        // Robolectric's ShadowDownloadManager counts the requests enqueued on the system
        // DownloadManager. The wait ends once the download click has handed over exactly one
        // request.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) messages.getSystemService(Context.DOWNLOAD_SERVICE));
        FragmentHost.waitFor(() -> downloads.getRequestCount() == 1);
    }

    @Test
    public void aSchoolNotificationOpensWithTheSchoolAsItsSender() throws Exception {
        // A student reaches messages through the home's bottom navigation instead of a tab or
        // tile. Selecting item 0 starts the messages activity by an intent.
        android.app.Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(com.next.nlp.R.id.nlpHomeBottomNav)).setSelectedItemId(0); // Messages
        // Robolectric does not launch a started activity by itself, so the next started intent is
        // taken from the home's shadow and run by StartProgram.start.
        AppCompatActivity messages = (AppCompatActivity) StartProgram.start(shadowOf(home).getNextStartedActivity());
        ((ViewPager) messages.findViewById(R.id.messages_pager)).setCurrentItem(2); // Notification
        // Lets the pager create its tab fragments before they are searched.
        FragmentHost.idle();
        androidx.fragment.app.Fragment notifications = null;
        // The notification tab is found by its "medium" argument, not by its index. If no tab
        // matches, notifications stays null and requireView throws below.
        for (androidx.fragment.app.Fragment tab : current(messages).getChildFragmentManager().getFragments()) {
            if ("RealtimeNotification".equals(tab.requireArguments().getString("medium"))) notifications = tab;
        }
        RecyclerView list = loaded(messages, notifications.requireView(), R.id.sms_list);
        list.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> current(messages) instanceof MessageDetailsFragment);
        View detail = current(messages).requireView();
        android.webkit.WebView content = detail.findViewById(R.id.email_content);
        // The body reaches the WebView as base64 load data, so the test waits for that data and
        // then decodes it to compare the plain text.
        FragmentHost.waitFor(() -> shadowOf(content).getLastLoadData() != null);
        assertEquals("Maths: exercise 4.2", new String(android.util.Base64.decode(shadowOf(content).getLastLoadData().data, android.util.Base64.DEFAULT)));
        // The sender is the school, and the avatar text is its first letter, "G".
        assertEquals("Green Valley School", text(detail, R.id.sender_name));
        assertEquals("G", text(detail, R.id.sender_name_image_text));
    }
}
