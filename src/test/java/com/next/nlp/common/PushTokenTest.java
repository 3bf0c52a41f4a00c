/*
 * Covers the device's push token through three flows, each signed in as a parent against the
 * StandInBackend rule. In the first, the home banner's action registers the token with the school.
 * In the second, logout blanks the fcmToken node in the chat database. In the third, the Settings
 * switch writes the token to that node and shows as checked when Settings is reopened. deviceToken
 * and valueAt each pass a callback's result out through a one-element array and poll until it is
 * set. forgetToken resets shared singleton state after every test.
 */
package com.next.nlp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.mitetec.erpmodules.modules.communication.chat.util.ChatUtils;
import com.next.common.ApplicationCommon;
import com.next.common.firebase.FirebaseAux;
import com.next.common.model.bo.Contacts;
import com.next.common.notification.FirebaseTokenManager;
import com.next.common.utils.Utils;
import com.next.common.widgets.SimpleBanner;
import com.next.nlp.R;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * This device's push token (from the Firebase Messaging stand-in: one per install): registered
 * with the school from the home's notification banner or the Settings switch, and cleared from
 * the chat database when the user logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** The cached token and the banner flag live in objects that outlast a test. */
    @After
    public void forgetToken() {
        // Resets the cached token so the next test in the same process does not start with this
        // one's value.
        FirebaseTokenManager.INSTANCE.setFcmToken("");
        // A banner hidden during one test would otherwise stay hidden in the next, and the
        // visibility assertion there would fail.
        SimpleBanner.Companion.setShouldShowBanner(true);
    }

    @Test
    public void theHomeBannerRegistersTheTokenWithTheSchool() throws Exception {
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        View banner = home.findViewById(R.id.parent_notification_banner);
        // The banner shows only while the school has no token for the device.
        assertEquals("the school holds no token for this device yet", View.VISIBLE, banner.getVisibility());
        banner.findViewById(R.id.action_button).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the school has it, the app asks for the permission to show notifications.
        FragmentHost.waitFor(() -> shadowOf(home).getLastRequestedPermission() != null);
        // The activity started here is taken off the queue without being checked.
        shadowOf(home).getNextStartedActivity();
        // The app starts again and signs in with the saved account: the school's answer holds it.
        StartProgram.launch();
        // The relaunch signs in again, and the login result's profile carries the contact record
        // the school returned.
        Contacts contacts = ApplicationCommon.getInstance().getProductLoginResult().getProfileDetails().getContacts();
        assertEquals(deviceToken(), contacts.getRegistration());
        assertEquals(Utils.getDeviceId(), contacts.getDeviceId());
    }

    @Test
    public void logoutClearsTheTokenFromTheChatDatabase() throws Exception {
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        // The node sits under the signed-in user's details path in the chat database.
        String node = ChatUtils.INSTANCE.getPathForUserDetails() + "/fcmToken";
        // As the settings switch stored it in an earlier session.
        FirebaseAux.INSTANCE.getDatabase().getReference(node).setValue(deviceToken());
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.logout));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until logout starts another screen gives the logout flow time to run before the
        // node is read.
        FragmentHost.waitFor(() -> shadowOf(home).getNextStartedActivity() != null);
        // valueAt applies String.valueOf, so a blank value reads as "" while a missing node would
        // read as "null".
        assertEquals("", valueAt(node));
    }

    @Test
    public void theSettingsSwitchRegistersTheTokenWithTheSchoolAndTheChatAndStaysOnWhenReopened() throws Exception {
        // The permission is granted up front, so this flow does not depend on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity home = StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT");
        Switch toggle = settingsSwitch(home);
        View screen = toggle.getRootView();
        assertTrue(NLPHomeActivityTest.holds(screen, home.getString(R.string.homes_notifications)));
        assertTrue(NLPHomeActivityTest.holds(screen, home.getString(R.string.settings_receive_notifications)));
        assertEquals(home.getString(R.string.settings_push_notifications), toggle.getText().toString());
        assertFalse("the school holds no token for this device yet", toggle.isChecked());
        toggle.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String node = ChatUtils.INSTANCE.getPathForUserDetails() + "/fcmToken";
        // The node is read only once the switch is enabled again.
        FragmentHost.waitFor(() -> toggle.isEnabled());
        assertEquals(deviceToken(), valueAt(node));
        // settingsSwitch opens a new Settings screen, so a checked switch there reflects what the
        // school holds, not this instance's click.
        assertTrue("the school now holds this device's token", settingsSwitch(home).isChecked());
    }

    /** This install's token, as the token manager reads it from Firebase Messaging. */
    private static String deviceToken() throws InterruptedException {
        // The lambda cannot assign to a local variable, so it writes into a one-element array that
        // the method then reads.
        String[] token = {null};
        FirebaseTokenManager.INSTANCE.getToken(t -> token[0] = t, 0);
        // null means that no callback has arrived yet.
        FragmentHost.waitFor(() -> token[0] != null);
        assertFalse(token[0].isEmpty());
        return token[0];
    }

    /** Opens Settings from the drawer; its switch once the school has answered. */
    private static Switch settingsSwitch(Activity home) throws Exception {
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.settings));
        // Settings opens as a separate activity started by the home, which the test then starts
        // itself.
        Activity screen = StartProgram.start(shadowOf(home).getNextStartedActivity());
        // The switch is looked up by its resource name.
        Switch toggle = (Switch) StartProgram.find(screen, "switch_pushNotifications");
        FragmentHost.waitFor(toggle::isEnabled);
        return toggle;
    }

    private static String valueAt(String path) throws InterruptedException {
        String[] value = {null};
        // A single-value listener reads the node once and then detaches.
        FirebaseAux.INSTANCE.getDatabase().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = String.valueOf(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The read arrives asynchronously, so the method polls until onDataChange has run.
        FragmentHost.waitFor(() -> value[0] != null);
        return value[0];
    }
}
