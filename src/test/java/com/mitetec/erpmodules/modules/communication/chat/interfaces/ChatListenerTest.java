package com.mitetec.erpmodules.modules.communication.chat.interfaces;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DatabaseReference;
import com.next.common.AppConstants;
import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.database.FirebaseDB;
import com.next.common.firebase.FirebaseAux;
import com.next.common.utils.ChatUtils;
import com.next.common.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The unread chat count on the home tiles: messages other people post into my thread entries, for
 * one-to-one threads and the groups I may see, and none once a thread is opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatListenerTest {

    private static final String ME = "603";

    @Before
    public void setUp() {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        SharedPrefUtil.preferences(SharedPrefUtil.LOGIN_SPECIFIC_FILE).edit()
                .putLong(AppContstants.LBID, 11).putLong(AppContstants.LASID, 2025).commit();
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("chat").build(),
                    AppConstants.MAIN_FIREBASE_INSTANCE);
        }
    }

    @org.junit.After
    public void tearDown() {
        // FirebaseApp's registry outlives the test's application.
        for (FirebaseApp app : FirebaseApp.getApps(RuntimeEnvironment.getApplication())) app.delete();
    }

    /** Posts a message into one member's entry of a thread, as NLPChatViewModel does for each member. */
    private void post(String member, String threadId, String messageId, String sender) {
        HashMap<String, Object> message = new HashMap<>();
        message.put("messageContent", "hello");
        message.put("senderId", sender);
        message.put("messageTime", 1L);
        new FirebaseDB().postMessage(ChatUtils.getInstance().getPathForUserThreads(member, threadId), messageId,
                message, new HashMap<>(), sender, member, "SINGLE", "", "", false);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void othersMessagesInMyThreadsAndVisibleGroupsCountUntilTheThreadIsOpened() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ChatListener listener = ChatListener.getInstance(activity);
        HashSet<String> accessible = new HashSet<>();
        accessible.add("b_11_c_5_s_7");
        listener.setAccessibleThreads(accessible);
        AtomicInteger count = new AtomicInteger(-1);
        listener.getNewMessages(Long.parseLong(ME), count::set);
        shadowOf(getMainLooper()).idle();

        post(ME, "603_601", "m1", "602");
        assertEquals(1, count.get());
        post(ME, "603_601", "m2", ME); // my own message
        assertEquals(1, count.get());
        post(ME, "b_11_c_6_s_9", "m3", "604"); // a group I may not see
        assertEquals(1, count.get());
        post(ME, "b_11_c_5_s_7", "m4", "602");
        assertEquals(2, count.get());
        post("602", "603_601", "m5", ME); // the other member's entry
        assertEquals(2, count.get());

        // Opening the one-to-one thread clears my entry for it.
        new FirebaseDB().clearLastMessage(ChatUtils.getInstance().getPathForUserThreads(ME, "603_601"), ME);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, count.get());
    }
}
