package com.next.nlp.securitydesk.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.Role;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.login.util.ModulePermissionConstants;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.FeedDeskHandler;
import mitetec.networklibrary.client.WebApiClient;

/**
 * A front-office executive opens the front office, taps today's requested exit (a parent escort,
 * for whom the settings ask an OTP), confirms it, types the OTP texted to the escort's phone and
 * the exit is completed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExitConfirmationTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void confirmingAnExitWithTheEscortsOtpCompletesIt() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        ApplicationCommon.instance.getB2BLoginResult().roles.add(
                new Gson().fromJson("{\"name\":\"Front Office Executive\"}", Role.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class)
                .putExtra(AdminActivity.MODULE, ModulePermissionConstants.ModuleEnum.M_FRONT_OFFICE.toString());
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class, intent).setup().get();
        ManageVisitsFragment visits = (ManageVisitsFragment) current(activity);
        RecyclerView list = visits.requireView().findViewById(R.id.daily_events_recycler_view);
        FragmentHost.waitFor(() -> !activity.isLoaderShowing());
        ((TabLayout) visits.requireView().findViewById(R.id.tabs_visitors_status)).getTabAt(1).select();
        FragmentHost.layOut(list);
        list.getChildAt(1).findViewById(R.id.visit_layout).performClick(); // 11:30, after the 09:00 exit already done

        FragmentHost.waitFor(() -> current(activity) instanceof ExitDetailsFragment && !activity.isLoaderShowing());
        TextView number = current(activity).requireView().findViewById(R.id.enter_primary_contact_number);
        assertEquals("9000000502", number.getText().toString());
        current(activity).requireView().findViewById(R.id.confirm).performClick();

        FragmentHost.waitFor(() -> current(activity) instanceof MobileNumberVerificationFragment);
        String sms = FeedDeskHandler.SMS_OUTBOX.get("9000000502");
        String otp = sms.substring(sms.length() - 4);
        int[] boxes = {R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4};
        for (int i = 0; i < 4; i++) {
            ((EditText) current(activity).requireView().findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        current(activity).requireView().findViewById(R.id.next).performClick();

        FragmentHost.waitFor(() -> current(activity) instanceof ManageVisitsFragment);
        try (okhttp3.Response stored = WebApiClient.getInstance().makeWebRequest(server.baseUrl()
                + "NextFrontOfficeV2/NextFrontOfficeV2/exits/801", "GET", null, null).execute()) {
            assertEquals("COMPLETED", JsonParser.parseString(stored.body().string())
                    .getAsJsonObject().get("exitStatus").getAsString());
        }
        assertTrue(sms.startsWith("Your exit OTP is"));
    }

    private static Fragment current(AdminActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
