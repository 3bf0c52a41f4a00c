/*
 * Feeds school pushes to FcmMessagingService while a student is signed in, then checks the tray
 * and where tapping leads. Each test builds a RemoteMessage whose message data is a JSON
 * notification and delivers it on its own thread, which is joined before any assertion. The first
 * test follows the content intent through the home to AdminActivity's Notification module and its
 * detail fragment. The second finishes an attachment download and checks the viewer intent. The
 * third sends two missed-lecture pushes and checks that the second's action points at its own
 * lecture.
 */
package com.next.nlp.common.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.common.fcm.service.FcmMessagingService;
import com.next.nlp.common.notification.fragment.NotificationDetailFragment;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** A school push for the signed-in student: shown in the tray, and opened from it into its detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aPushOpensFromTheTrayIntoItsDetailWithTheSchoolsMessageAndAttachment() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        // setupService creates the service so onMessageReceived can be called on it directly.
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        // Messages arrive on the messaging service's own thread.
        Thread push = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("school")
                .addData("message", "{\"id\":1003,\"uuid\":\"103\",\"profileId\":601,\"subject\":\"Homework\","
                        + "\"message\":\"Maths: exercise 4.2\",\"attachments\":[{\"name\":\"exercise.txt\",\"uuid\":\"att-1003-1\"}]}")
                .build()));
        // Joining waits until the thread has finished handling the message, so the tray is read
        // only afterwards.
        push.start();
        push.join();
        ShadowNotificationManager tray = shadowOf(home.getSystemService(NotificationManager.class));
        // One push gives exactly one tray entry.
        assertEquals(1, tray.size());
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent; its
        // NotificationId is the push's uuid "103", not its id 1003.
        Intent tapped = shadowOf(tray.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("103", tapped.getStringExtra("NotificationId"));

        // The home opened with the tray's extras (as the splash hands them on) opens the notifications,
        // which go straight to the tapped one.
        Activity notifiedHome = StartProgram.start(new Intent(home, home.getClass()).putExtras(tapped));
        // The home does not show the detail itself; it starts AdminActivity with MODULE set to
        // "Notification".
        Intent opened = shadowOf(notifiedHome).getNextStartedActivity();
        assertEquals("Notification", opened.getStringExtra(AdminActivity.MODULE));
        AdminActivity screen = (AdminActivity) StartProgram.start(opened);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof NotificationDetailFragment);
        // The push's subject becomes the detail's title.
        assertEquals("Homework", ((TextView) shown.requireView().findViewById(R.id.title)).getText().toString());
        RecyclerView attachments = shown.requireView().findViewById(R.id.attachment_list);
        // The JSON lists one attachment, so the list holds one item.
        assertEquals(1, attachments.getAdapter().getItemCount());
        WebView message = shown.requireView().findViewById(R.id.message);
        // The message is loaded into the WebView later, so the test polls for it.
        FragmentHost.waitFor(() -> shadowOf(message).getLastLoadData() != null);
        // The WebView was given Base64-encoded data, and decoding it gives back the push's message
        // text.
        assertEquals("Maths: exercise 4.2", new String(Base64.decode(shadowOf(message).getLastLoadData().data, Base64.DEFAULT)));
        // Opening it took it off the tray.
        assertEquals(0, tray.size());
    }

    /** A downloaded attachment opens through the app's file provider, readable by the viewer, as Android 7 and later require. */
    @Test
    public void aDownloadedAttachmentOpensThroughTheFileProvider() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        Thread push = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("school")
                .addData("message", "{\"id\":1004,\"uuid\":\"104\",\"profileId\":601,\"subject\":\"Homework\","
                        + "\"message\":\"Science: read chapter 3\",\"attachments\":[{\"name\":\"chapter3.txt\",\"uuid\":\"att-1004-1\"}]}")
                .build()));
        push.start();
        push.join();
        // Only one push was sent, so the first notification in the tray is this one.
        Intent tapped = shadowOf(shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Activity notifiedHome = StartProgram.start(new Intent(home, home.getClass()).putExtras(tapped));
        AdminActivity screen = (AdminActivity) StartProgram.start(shadowOf(notifiedHome).getNextStartedActivity());
        NotificationDetailFragment shown = (NotificationDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView attachments = shown.requireView().findViewById(R.id.attachment_list);
        // Rows exist only after layout, so getChildAt(0) needs this first.
        FragmentHost.layOut(attachments);
        // The download button's id comes from the erpmodules R class, not from the app's own.
        attachments.getChildAt(0).findViewById(com.mitetec.erpmodules.R.id.download_attachment).performClick();
        FragmentHost.idle();
        // The download finishes into the notification's folder and hands the file over.
        java.io.File file = new java.io.File(com.next.common.utils.Utils.getNLPDownloadDirectory() + "/1004/chapter3.txt");
        // The test writes the finished file itself into the notification's folder, named by its id
        // 1004, so the parent folder must exist first.
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "Chapter 3".getBytes());
        // Calls the fragment's completion handler directly with the file and the notification id.
        shown.onDownloadCompleted(file, 1004);
        Intent view = shadowOf(screen).getNextStartedActivity();
        // A content scheme means the file is handed over through a provider rather than as a file
        // path.
        assertEquals("content", view.getData().getScheme());
        // Checks the read-permission bit in the flags mask, whatever other flags are set.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void eachMissedLecturePushOpensTheAttendanceOfItsOwnLecture() throws Exception {
        Activity home = StartProgram.signInFromLauncher("student1", "student@123", "STUDENT");
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        // The lecture string builds each push: "71" gives id 1071, uuid "171" and eventId "71",
        // and "72" gives 1072, "172" and "72".
        for (String lecture : new String[]{"71", "72"}) {
            Thread push = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("school")
                    .addData("message", "{\"id\":10" + lecture + ",\"uuid\":\"1" + lecture + "\",\"profileId\":601,\"subject\":\"Missed lecture\","
                            + "\"message\":\"You missed a live lecture\",\"variables\":{\"notificationFor\":\"MISSED_LECTURE\",\"eventId\":\"" + lecture + "\"}}")
                    .build()));
            push.start();
            push.join();
        }
        // The second push is looked up with its uuid "172" as tag and its id 1072.
        android.app.Notification second = shadowOf(home.getSystemService(NotificationManager.class)).getNotification("172", 1072);
        // actions[0] is the notification's first action button, and the intent saved in it carries
        // the lecture's event id.
        Intent attendance = shadowOf(second.actions[0].actionIntent).getSavedIntent();
        // "72" rather than "71" shows that this notification keeps its own event id.
        assertEquals("72", attendance.getStringExtra("notificaitonLiveLectureEventId"));
    }
}
