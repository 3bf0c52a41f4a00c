package com.next.nlp.lnlogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.common.ApplicationCommon;
import com.next.nlp.login.R;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Response;

/** Manage devices (opened from the home's notification banner): the list, and signing a device out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceListActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void learnerSignedInOnNextGurukul() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ApplicationCommon.context = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.learnnext.nextgurukul";
            }
        };
        ApplicationCommon.instance = new ApplicationCommon();
        WebApiClient client = WebApiClient.getInstance();
        client.clearCookies();
        Map<String, String> form = new HashMap<>();
        form.put("username", "learner1");
        form.put("password", "ea42db4448e68e2d2333437e37591e1e");
        form.put("code", "75");
        try (Response response = client.makeWebRequest(server.baseUrl() + "nlp/nlp/mlogin", "POST", null, form).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertFalse(result.get("isHasError").getAsBoolean());
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheOtherDeviceAndSignsItOut() throws Exception {
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        TextView header = activity.findViewById(R.id.device_list_header);
        RecyclerView list = activity.findViewById(R.id.device_list);
        waitFor(() -> header.getText().length() > 0);
        assertEquals("Signed in on 1 of 2 devices", header.getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());

        View row = list.getLayoutManager().findViewByPosition(0);
        row.performClick();
        list.layout(0, 0, 1000, 2000);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.logoutFromDevice).performClick();
        waitFor(() -> header.getText().toString().startsWith("Signed in on 0"));
        assertEquals("Signed in on 0 of 2 devices", header.getText().toString());
    }
}
