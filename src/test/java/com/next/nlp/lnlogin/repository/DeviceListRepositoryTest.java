/*
 * Signs a learner in through the backend's login endpoint before the test, then calls the suspend
 * functions of DeviceListRepository and LNLoginRepository from Java through runBlocking. The test
 * lists the devices, signs the tablet out, and lists again to see only the phone left. It then
 * repeats the removal to reach the failure path. The setup's order matters: connectivity and the
 * shared application context are set before the login request is made.
 */
package com.next.nlp.lnlogin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.authentication.enums.LoginState;
import com.next.authentication.model.LoginResponse;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.UserDeviceDetails;
import com.next.nlp.lnlogin.model.RemoveDeviceRequest;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Response;

/** Manage devices: the signed-in learner's devices, this one (its sign-in's) included, are listed, and one is signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceListRepositoryTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void nextGurukulAppSignedIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app's connectivity check also asks for a transport: the device is on Wi-Fi.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capabilities object carrying the internet capability but no transport would not pass
        // the check noted above, so both are added before it is bound to the active network.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        // ApplicationCommon.context is a shared static. Wrapping the application overrides only
        // the package name, while every other call still reaches the real application.
        ApplicationCommon.context = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.learnnext.nextgurukul";
            }
        };
        // WebApiClient is a singleton, so clearing its cookies keeps an earlier test's session
        // from carrying into this one.
        WebApiClient client = WebApiClient.getInstance();
        client.clearCookies();
        Map<String, String> form = new HashMap<>();
        form.put("username", "learner1");
        form.put("password", "eab7a538ee97bb965a0b99abe0166ea0");
        form.put("code", "75");
        // This ucid is the device the test later expects second in the list and still signed in
        // after the removal.
        form.put("ucid", "phone-learner1");
        // try-with-resources closes the response body. The login counts only when the parsed
        // isHasError flag is false.
        try (Response response = client.makeWebRequest(server.baseUrl() + "nlp/nlp/mlogin", "POST", null, form).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertFalse(result.get("isHasError").getAsBoolean());
        }
    }

    /**
     * Turns the suspend getDeviceDetails into a blocking call: runBlocking hands the lambda a
     * Continuation. Any exception is wrapped in IllegalStateException, because the lambda cannot
     * throw checked exceptions.
     */
    private UserDeviceDetails devices() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return DeviceListRepository.INSTANCE.getDeviceDetails(continuation);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void bothDevicesAreListedAndSigningTheOtherOutRemovesIt() throws Exception {
        // Before removal the limit is 2 and both devices are listed, tablet first, then the phone
        // this login used.
        UserDeviceDetails before = devices();
        assertEquals(Integer.valueOf(2), before.getDeviceLimit());
        assertEquals(2, before.getUserLoggedInDevices().size());
        assertEquals("tablet-learner1", before.getUserLoggedInDevices().get(0).getUcid());
        assertEquals("phone-learner1", before.getUserLoggedInDevices().get(1).getUcid());

        // Only the tablet is named, so the phone's session stays valid for the next listing.
        RemoveDeviceRequest request = new RemoveDeviceRequest(Collections.singletonList("tablet-learner1"), "");
        // removeDevices returns a Pair whose first part is a LoginResponse. Its state, not an
        // exception, reports the outcome.
        Pair<LoginResponse, String> removed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LNLoginRepository.INSTANCE.removeDevices(false, request, continuation));
        assertEquals(LoginState.SUCCESS, removed.getFirst().getState());

        // A fresh listing shows the removal took effect on the backend: one device, the phone.
        UserDeviceDetails after = devices();
        assertEquals(1, after.getUserLoggedInDevices().size());
        assertEquals("phone-learner1", after.getUserLoggedInDevices().get(0).getUcid());

        // A device that is not signed in cannot be signed out: the failure carries the server's message.
        Pair<LoginResponse, String> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LNLoginRepository.INSTANCE.removeDevices(false, request, continuation));
        // The second, identical request reports FAILURE through the same Pair instead of throwing.
        assertEquals(LoginState.FAILURE, again.getFirst().getState());
        assertEquals("None of these devices is signed in.", again.getFirst().getErrorMsg());
    }
}
