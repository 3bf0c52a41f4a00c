/*
 * Drives the chat screens end to end under Robolectric: users sign in through the launcher
 * (StartProgram) or straight against the StandInBackend rule (FragmentHost.signIn), then taps,
 * typed text and activity results move them between the thread lists, the teacher picker,
 * conversations and the gallery. The backend rule is new for each test, and the FirebaseApp
 * registry is emptied after each one. Results arrive asynchronously, so each step polls with
 * FragmentHost.waitFor and lays lists out before reading their rows. The helpers find views, open
 * the picker, show one user's lists and reach the Groups tab, also after the activity is
 * recreated.
 */
package com.mitetec.erpmodules.modules.communication.chat.view;

import static com.next.testing.StartProgram.current;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.chat.viewmodel.NLPChatViewModel;
import com.next.common.constants.AppContstants;
import com.next.common.galleryview.model.Attachment;
import com.next.common.galleryview.view.GalleryItemSliderActivity;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.common.BaseHomeActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Predicate;

/** Chat from the parent's home: pick the kid's teacher, send a message; the teacher's thread list shows it unread, and her answer shows unread on the parent's home's chat tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatUsersListParentFragmentTest {

    /**
     * JUnit runs this rule around each test with a new instance; the FragmentHost sign-ins below
     * are passed it, so a parent's and a teacher's session in one test share its data.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Runs after each test, also after a failed one, so no FirebaseApp is left for the next test
     * to find.
     */
    @After
    public void deleteFirebaseApps() {
        // FirebaseApp's registry (and so its chat database) outlives the test's application.
        for (FirebaseApp app : FirebaseApp.getApps(RuntimeEnvironment.getApplication())) app.delete();
    }

    /**
     * Depth-first, pre-order search: the root is tested before its children, and each child's
     * whole subtree before the next sibling, so the answer is the first match in layout order, or
     * null when none matches. The unchecked cast only runs after isInstance succeeds.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps new chat once the kid's teachers have loaded (a tap before shows none); the picker's list, laid out. */
    public static RecyclerView pickTeacher(AppCompatActivity chat) throws InterruptedException {
        // With the activity as owner, ViewModelProvider returns the model already stored for that
        // activity if there is one, so the wait reads the list the chat screen fills.
        NLPChatViewModel chats = new ViewModelProvider(chat).get(NLPChatViewModel.class);
        FragmentHost.waitFor(() -> !chats.getStaffDTOList().isEmpty());
        chat.findViewById(R.id.new_chat_fab).performClick();
        // The picker is the most recent dialog; its teachers list is the first RecyclerView in its
        // window's view tree.
        RecyclerView teachers = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // A RecyclerView has no child rows until it is measured and laid out, so callers can use
        // getChildAt only after this.
        FragmentHost.layOut(teachers);
        return teachers;
    }

    /** parent1 signed in, the chat lists shown in a test host. */
    private FragmentHost parent1Chat() throws Exception {
        // USER_ROLE is written after signIn, so PARENT is what is stored whatever the sign-in left
        // there.
        FragmentHost.signIn(server, "parent1", "8041e64c7ff78b82bcc753b01e49cdf1");
        SharedPrefUtil.storeString(AppContstants.USER_ROLE, "PARENT");
        return FragmentHost.show(new ChatUsersListParentFragment());
    }

    /** teacher1 signed in, the chat lists shown in a test host that can be turned. */
    private ActivityController<FragmentHost> teacher1TurnableChat() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        // As in parent1Chat, the role is stored after signIn, here as STAFF.
        SharedPrefUtil.storeString(AppContstants.USER_ROLE, "STAFF");
        // setup() takes the host activity through create, start and resume; the controller, not
        // the activity, is returned so tests can recreate it.
        ActivityController<FragmentHost> screen = Robolectric.buildActivity(FragmentHost.class).setup();
        screen.get().navigateTo(new ChatUsersListParentFragment(), false, "chats");
        return screen;
    }

    /** Waits until the shown Groups tab, laid out, passes the check (a tap or a text). */
    private static void whenGroups(ActivityController<FragmentHost> screen, Predicate<RecyclerView> check) throws InterruptedException {
        // Each poll lays out the whole content first, then looks up the fragment and its list
        // again, so a list replaced when the activity is recreated is the one read, and its rows
        // exist before check runs.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(screen.get().findViewById(android.R.id.content));
            RecyclerView groups = groupsOf(screen.get().current());
            FragmentHost.layOut(groups);
            return check.test(groups);
        });
    }

    /** The Groups tab's list of the shown chat lists. */
    private static RecyclerView groupsOf(androidx.fragment.app.Fragment lists) {
        // Child fragment 1 is the Groups tab; index 0 is the user's own chats, as the first test
        // reads it.
        return ((ChatUsersListParentFragment) lists).getChildFragmentManager().getFragments().get(1)
                .requireView().findViewById(R.id.user_chats_list);
    }

    @Test
    public void aMessageShowsUnreadInTheOthersThreadsAndHome() throws Exception {
        // The parent's home activity is kept so its unread count can be read at the end of the
        // test.
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        AppCompatActivity chat = (AppCompatActivity) StartProgram.tapTab(home, "Chat");
        assertTrue(current(chat) instanceof ChatUsersListParentFragment);
        RecyclerView teachers = pickTeacher(chat);
        assertEquals("Meera Iyer", ((TextView) teachers.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        // The tap goes to the row's user_info_layout, which opens the conversation.
        teachers.getChildAt(0).findViewById(R.id.user_info_layout).performClick();
        FragmentHost.waitFor(() -> current(chat) instanceof ConversationFragment);

        ((EditText) chat.findViewById(R.id.chat_input)).setText("Is Asha's project due Monday?");
        chat.findViewById(R.id.chat_send).performClick();
        RecyclerView messages = chat.findViewById(R.id.chat_messages);
        // The sent line must become the conversation's only item.
        FragmentHost.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        chat.getOnBackPressedDispatcher().onBackPressed(); // the parent leaves the thread
        // idle runs the main looper's pending work so the back navigation has finished before the
        // check.
        FragmentHost.idle();
        assertTrue(current(chat) instanceof ChatUsersListParentFragment);
        // The parent's chats show the new thread in place of the wait-for-the-teacher text.
        FragmentHost.waitFor(() -> {
            View chats = ((ChatUsersListParentFragment) current(chat)).getChildFragmentManager().getFragments().get(0).requireView();
            RecyclerView mine = chats.findViewById(R.id.user_chats_list);
            // Passes once the own-chats list is visible with exactly one thread and the waiting
            // text is no longer shown.
            return mine.isShown() && mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1
                    && !FragmentHost.shows(chats, chat.getString(R.string.app_please_wait_for_the_class_teacher_to_initiate));
        });

        // The teacher opens chat: the parent's thread is there with one unread message.
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        // The teacher signs in on the same backend rule, so the parent's thread is there to be
        // listed.
        SharedPrefUtil.storeString(AppContstants.USER_ROLE, "STAFF");
        FragmentHost host = FragmentHost.show(new ChatUsersListParentFragment());
        RecyclerView threads = host.findViewById(R.id.user_chats_list);
        // The teacher's list must hold exactly the one thread the parent started.
        FragmentHost.waitFor(() -> threads.getAdapter() != null && threads.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(threads);
        View row = threads.getChildAt(0);
        assertEquals("Is Asha's project due Monday?", ((TextView) row.findViewById(R.id.thread_message)).getText().toString());
        // The unseen count is 1: the parent's single message, which the teacher has not opened
        // yet.
        assertEquals("1", ((TextView) row.findViewById(R.id.thread_unseen_count)).getText().toString());

        // The teacher answers in the thread; the parent's home shows one unread chat message.
        row.performClick();
        FragmentHost.waitFor(() -> host.current() instanceof ConversationFragment);
        ((EditText) host.findViewById(R.id.chat_input)).setText("Yes, on Monday.");
        host.findViewById(R.id.chat_send).performClick();
        // home is still the parent's activity from the start of the test; the wait passes once its
        // unread count shows 1 for the teacher's answer.
        FragmentHost.waitFor(() -> "1".contentEquals(((TextView) home.findViewById(R.id.unread_messages_count)).getText()));
    }

    /**
     * A picked file is uploaded to the chat host, sent, opened full screen and deleted; a refused
     * upload is cancelled (long press) or retried (tap).
     */
    @Test
    public void myAttachmentIsUploadedSentOpenedFullScreenAndDeleted() throws Exception {
        AppCompatActivity chat = (AppCompatActivity) StartProgram.tapTab(StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT"), "Chat");
        RecyclerView teachers = pickTeacher(chat);
        teachers.getChildAt(0).findViewById(R.id.user_info_layout).performClick();
        FragmentHost.waitFor(() -> current(chat) instanceof ConversationFragment);
        // The chat host refuses parent1's first two uploads (chatUploadsRefusedTimes).
        RecyclerView messages = chat.findViewById(R.id.chat_messages);
        // pickPhoto returns only after this first upload shows as failed; a long press on the
        // failed row cancels it, and the row goes away.
        pickPhoto(chat, messages);
        messages.getChildAt(0).performLongClick();
        FragmentHost.waitFor(() -> messages.getAdapter().getItemCount() == 0);
        pickPhoto(chat, messages);
        // The second refused upload is retried with a tap; that is the third upload, which the
        // host accepts.
        messages.getChildAt(0).performClick();
        // Done once the row's time text shows neither a percentage nor the failure text.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(messages);
            String state = ((TextView) messages.getChildAt(0).findViewById(R.id.chat_message_time)).getText().toString();
            return !state.contains("%") && !state.equals(chat.getString(R.string.chat_upload_failed));
        });
        // A tap on the sent attachment opens it full screen.
        messages.getChildAt(0).performClick();

        // Robolectric records the started intent rather than launching it, so the test reads its
        // extras here.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertTrue(opened.getBooleanExtra("showDeleteMenu", false));
        Attachment sent = opened.<Attachment>getParcelableArrayListExtra(GalleryItemSliderActivity.MEDIA_LIST).get(0);
        // Downloading the attachment's URL must give back the four bytes pickPhoto registered, so
        // what was uploaded is what is served; try-with-resources closes the stream.
        try (InputStream in = new URL(sent.getUrl()).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3, 4}, in.readAllBytes());
        }
        // The gallery is started by hand from the recorded intent.
        ChatGallerySliderActivity gallery = (ChatGallerySliderActivity) StartProgram.start(opened);
        // Picking delete shows a confirmation dialog, whose positive button confirms it.
        gallery.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FragmentHost.waitFor(gallery::isFinishing);
        // The finished gallery's result lists one deleted item, after which the message leaves the
        // conversation.
        assertEquals(1, shadowOf(gallery).getResultIntent().getStringArrayExtra("deletedItems").length);
        FragmentHost.waitFor(() -> messages.getAdapter().getItemCount() == 0);
    }

    /** Attaches a photo picked from the device's files and waits for its upload to fail. */
    private static void pickPhoto(AppCompatActivity chat, RecyclerView messages) throws Exception {
        // The URI points at a cache file under the app's provider authority; its content comes
        // from the stream registered on the next line, not from disk.
        Uri photo = FileProvider.getUriForFile(chat, chat.getPackageName() + ".provider", new File(chat.getCacheDir(), "homework.jpg"));
        shadowOf(chat.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3, 4}));
        chat.findViewById(R.id.chat_attach).performClick();
        // The attach tap starts an activity for result; the test answers it with RESULT_OK and the
        // photo URI as data, as a picker would.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        // Passes once the list has one row showing the failure text, which happens only while the
        // host still refuses uploads.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(messages);
            return messages.getChildCount() == 1 && FragmentHost.shows(messages, chat.getString(R.string.chat_upload_failed));
        });
    }

    /** Turned (the screen made again), the teacher's Groups tab still lists her class's group. */
    @Test
    public void theGroupsStillShowAfterTheScreenTurns() throws Exception {
        ActivityController<FragmentHost> screen = teacher1TurnableChat();
        // The first pass checks before any turn; the second recreates the activity and then runs
        // the same check.
        for (int turns = 0; turns < 2; turns++) {
            if (turns == 1) screen.recreate();
            whenGroups(screen, groups -> FragmentHost.texts(groups).contains("Class 5 - Section A"));
        }
    }

    /** Turned, the teacher's Groups tab still names the sender before a group's last line. */
    @Test
    public void theGroupsStillNameTheSenderAfterTheScreenTurns() throws Exception {
        ActivityController<FragmentHost> screen = teacher1TurnableChat();
        // whenGroups polls until tap reports true, that is, until the group's row has been found
        // and tapped.
        whenGroups(screen, groups -> FragmentHost.tap(groups, "Class 5 - Section A"));
        FragmentHost.waitFor(() -> screen.get().current() instanceof ConversationFragment);
        ((EditText) screen.get().findViewById(R.id.chat_input)).setText("Sports day on Friday.");
        screen.get().findViewById(R.id.chat_send).performClick();
        RecyclerView messages = screen.get().findViewById(R.id.chat_messages);
        FragmentHost.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        // Back to the lists before recreating, so the group's last line is read from the Groups
        // tab.
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        screen.recreate();
        // The text must contain ": " before the line, so only a row that still puts something
        // followed by a colon in front of it passes.
        whenGroups(screen, groups -> FragmentHost.texts(groups).contains(": Sports day on Friday."));
    }

    /** Turned in her class's group, the teacher still has its one-way switch, and its parents are still its members. */
    @Test
    public void aGroupStaysAGroupWithItsMembersAfterTheScreenTurns() throws Exception {
        ActivityController<FragmentHost> screen = teacher1TurnableChat();
        whenGroups(screen, groups -> FragmentHost.tap(groups, "Class 5 - Section A"));
        FragmentHost.waitFor(() -> screen.get().current() instanceof ConversationFragment);
        // A copy of the member map is kept, so the later equality compares against the state
        // before the turn and not the live map.
        java.util.Map<String, Boolean> members = new java.util.HashMap<>(new ViewModelProvider(screen.get()).get(NLPChatViewModel.class).getThreadMembers());
        assertTrue(members.size() > 1); // the teacher and 5 A's parents
        screen.recreate();
        FragmentHost.waitFor(() -> screen.get().current() instanceof ConversationFragment);
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.chat_one_way_switch).getVisibility());
        // Read from the recreated activity's view model, the members must equal those before the
        // turn.
        assertEquals(members, new ViewModelProvider(screen.get()).get(NLPChatViewModel.class).getThreadMembers());
    }

    /** A teacher who has no threads yet is told how to start one. */
    @Test
    public void aTeacherWithoutThreadsIsToldHowToStartOne() throws Exception {
        AppCompatActivity chat = (AppCompatActivity) StartProgram.tapTab(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Chat");
        // The hint may sit anywhere in the window, so the whole decor view is searched.
        FragmentHost.waitFor(() -> FragmentHost.shows(chat.getWindow().getDecorView(),
                chat.getString(R.string.app_to_start_conversation_with_parents_tap_on)));
    }

    /** The teacher writes in her class's group opened from the Groups list (not "+"): its parents get the line. */
    @Test
    public void aLineWrittenInAGroupFromTheGroupsListReachesItsParents() throws Exception {
        AppCompatActivity chat = (AppCompatActivity) StartProgram.tapTab(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Chat");
        // The chat screen's action bar must be titled Chat.
        assertEquals("Chat", chat.getSupportActionBar().getTitle().toString());
        ((TabLayout) chat.findViewById(R.id.chat_tabs)).getTabAt(1).view.performClick();
        // The Groups tab's list, found from the lists fragment that is currently shown.
        RecyclerView groups = groupsOf(current(chat));
        // Retried until the group's row is laid out and tapped.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(groups);
            return FragmentHost.tap(groups, "Class 5 - Section A");
        });
        FragmentHost.waitFor(() -> current(chat) instanceof ConversationFragment);
        String line = "Reminder: the 5 A field trip to the planetarium leaves at 9:15 tomorrow.";
        ((EditText) chat.findViewById(R.id.chat_input)).setText(line);
        chat.findViewById(R.id.chat_send).performClick();
        RecyclerView messages = chat.findViewById(R.id.chat_messages);
        FragmentHost.waitFor(() -> messages.getAdapter().getItemCount() == 1);

        // parent1 (Asha Rao's parent, 5 A): the Groups tab shows the teacher's line.
        RecyclerView parentsGroups = groupsOf(parent1Chat().current());
        // parent1's Groups list must come to contain the teacher's exact line.
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(parentsGroups);
            return FragmentHost.texts(parentsGroups).contains(line);
        });
    }

    /**
     * A group opened from "+" offers the one-way switch; once it is switched on and a line is
     * sent, the parent who opens the group sees the notice and has no send box.
     */
    @Test
    public void aGroupTheTeacherMadeOneWayTakesTheSendBoxFromItsParents() throws Exception {
        AppCompatActivity chat = (AppCompatActivity) StartProgram.tapTab(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Chat");
        chat.findViewById(R.id.new_chat_fab).performClick();
        // Here the picker is an android.app.AlertDialog with a ListView, and the wait passes once
        // that list has items.
        FragmentHost.waitFor(() -> ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() > 0);
        // teacher1 is 5 A's class teacher and its Maths teacher: two groups, told apart, by the class's and section's names.
        android.widget.ListView picks = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        java.util.Set<String> names = new java.util.HashSet<>();
        // The names go into a set, so the check ignores their order.
        for (int i = 0; i < picks.getCount(); i++) names.add(picks.getItemAtPosition(i).toString());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Class 5 - Section A", "Class 5 - Section A - Maths")), names);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        FragmentHost.waitFor(() -> current(chat) instanceof ConversationFragment);
        SwitchCompat oneWay = chat.findViewById(R.id.chat_one_way_switch);
        assertEquals(View.VISIBLE, oneWay.getVisibility());
        // The switch is set before the first line is sent.
        oneWay.setChecked(true);
        ((EditText) chat.findViewById(R.id.chat_input)).setText("Only announcements here, please.");
        chat.findViewById(R.id.chat_send).performClick();
        RecyclerView messages = chat.findViewById(R.id.chat_messages);
        FragmentHost.waitFor(() -> messages.getAdapter().getItemCount() == 1);

        FragmentHost host = parent1Chat();
        RecyclerView groups = groupsOf(host.current());
        // parent1 must see exactly one group.
        FragmentHost.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(groups);
        groups.getChildAt(0).performClick();
        FragmentHost.waitFor(() -> host.current() instanceof ConversationFragment);
        FragmentHost.waitFor(() -> host.findViewById(R.id.chat_one_way_notice).getVisibility() == View.VISIBLE);
        // The parent's send box is GONE, not only hidden behind the notice.
        assertEquals(View.GONE, host.findViewById(R.id.chat_send_layout).getVisibility());
    }
}
