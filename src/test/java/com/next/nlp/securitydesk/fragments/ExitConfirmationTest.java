/*
 * Drives Front Office as teacher1. The AdminActivity that the tile opens hosts
 * ManageVisitsFragment and then navigates to other fragments. current(activity) returns the shown
 * fragment, so every step waits for the expected fragment type and for the loader to hide before
 * touching views. The first test opens an exit from the exits tab, confirms it, reads the OTP from
 * the backend's SMS_OUTBOX, types it into four boxes, and then reads exit 801 from the backend as
 * COMPLETED. The second opens ExitDetailsFragment directly, without the settings fetch, and
 * expects "Send an OTP first" on the same fragment.
 */
package com.next.nlp.securitydesk.fragments;

import static com.next.testing.StartProgram.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.FeedDeskHandler;
import mitetec.networklibrary.client.WebApiClient;

/**
 * A front-office executive (teacher1) opens Front Office from the home, taps today's requested exit (a parent escort,
 * for whom the settings ask an OTP), confirms it, types the OTP texted to the escort's phone and
 * the exit is completed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitConfirmationTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void confirmingAnExitWithTheEscortsOtpCompletesIt() throws Exception {
        AdminActivity activity = (AdminActivity) StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Front Office");
        ManageVisitsFragment visits = (ManageVisitsFragment) current(activity);
        RecyclerView list = visits.requireView().findViewById(R.id.daily_events_recycler_view);
        // The tab is switched only once loading ends, so the exits list has its data.
        FragmentHost.waitFor(() -> !activity.isLoaderShowing());
        ((TabLayout) visits.requireView().findViewById(R.id.tabs_visitors_status)).getTabAt(1).select();
        // A layout pass binds the exit rows before getChildAt is called.
        FragmentHost.layOut(list);
        list.getChildAt(1).findViewById(R.id.visit_layout).performClick(); // 11:30, after the 09:00 exit already done

        FragmentHost.waitFor(() -> current(activity) instanceof ExitDetailsFragment && !activity.isLoaderShowing());
        TextView number = current(activity).requireView().findViewById(R.id.enter_primary_contact_number);
        // The escort's number, which is the key the backend files the SMS under.
        assertEquals("9000000502", number.getText().toString());
        current(activity).requireView().findViewById(R.id.confirm).performClick();

        FragmentHost.waitFor(() -> current(activity) instanceof MobileNumberVerificationFragment);
        String sms = FeedDeskHandler.SMS_OUTBOX.get("9000000502");
        // The OTP is the message's last four characters; for example, "Your exit OTP is 1234"
        // gives "1234".
        String otp = sms.substring(sms.length() - 4);
        int[] boxes = {R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4};
        // Each box takes one character, in order from ed1 to ed4.
        for (int i = 0; i < 4; i++) {
            ((EditText) current(activity).requireView().findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        current(activity).requireView().findViewById(R.id.next).performClick();

        FragmentHost.waitFor(() -> current(activity) instanceof ManageVisitsFragment);
        // Returning to ManageVisitsFragment restores the Front Office title.
        assertEquals("Front Office", String.valueOf(activity.getSupportActionBar().getTitle())); // no longer the exit's "Exit details"
        // Exit 801 is read straight from the backend through the app's WebApiClient.
        // try-with-resources closes the response.
        try (okhttp3.Response stored = WebApiClient.getInstance().makeWebRequest(server.baseUrl()
                + "NextFrontOfficeV2/NextFrontOfficeV2/exits/801", "GET", null, null).execute()) {
            assertEquals("COMPLETED", JsonParser.parseString(stored.body().string())
                    .getAsJsonObject().get("exitStatus").getAsString());
        }
        assertTrue(sms.startsWith("Your exit OTP is"));
    }

    @Test
    public void confirmingAnExitOpenedWithoutOtpSettingsLeavesTheOtpToTheServer() throws Exception {
        AdminActivity activity = (AdminActivity) StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Front Office");
        FragmentHost.waitFor(() -> !activity.isLoaderShowing());
        ExitDetailsFragment details = new ExitDetailsFragment(); // as the day list opens it when its OTP settings fetch failed
        // setData(801L) gives the fragment the id of the exit to load.
        details.setData(801L);
        activity.navigateTo(details, true, ExitDetailsFragment.class.getSimpleName());
        FragmentHost.waitFor(() -> details.getView() != null && !activity.isLoaderShowing());
        details.requireView().findViewById(R.id.confirm).performClick();

        // The message is searched in the texts of the whole window.
        FragmentHost.waitFor(() -> FragmentHost.texts(activity.getWindow().getDecorView()).contains("Send an OTP first"));
        // Compared by identity, so the same details fragment is still shown and nothing was
        // navigated.
        assertTrue(current(activity) == details && !activity.isLoaderShowing());
    }
}
