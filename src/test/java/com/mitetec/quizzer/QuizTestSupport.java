package com.mitetec.quizzer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import backend.Backend;
import com.next.testing.StandInBackend;

/** A signed-in school student (board 1, class 10, profile 601, student1's), as the quizzer reads one. */
public final class QuizTestSupport {
    private QuizTestSupport() {
    }

    private static Backend backend;

    /** Points the support at the test's stand-in backend (the rule set the app's base URLs). */
    public static void useStandInBackend(StandInBackend server) {
        backend = server.backend();
    }

    /** Opens a backend session for the signed-in student (profile 601) and gives its cookie to the app. */
    public static void openBackendSession() {
        com.google.gson.JsonObject user = com.google.gson.JsonParser.parseString(
                "{\"loginResult\":{\"profileDetails\":{\"userProfileId\":601}}}").getAsJsonObject();
        okhttp3.HttpUrl url = okhttp3.HttpUrl.get(backend.baseUrl());
        mitetec.networklibrary.client.WebApiClient.getInstance().getOkHttpClient().cookieJar().saveFromResponse(url,
                java.util.List.of(okhttp3.Cookie.parse(url, Backend.SESSION_COOKIE + "=" + backend.openSession(user) + "; Path=/")));
    }

    public static void signInStudent() {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        try {
            // The app's Application reads its strings through its base context, as the real one does.
            java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(ApplicationCommon.instance, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ProfileDetails profile = new ProfileDetails();
        profile.masterBoardId = 1L;
        profile.masterClassId = 10L;
        LoginResult login = new LoginResult();
        login.profileDetails = profile;
        ApplicationCommon.instance.setB2BLoginResult(login);
        SharedPreferences.Companion.storeLong(SharedPrefKeys.LUPID, 601L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        wifi(true);
    }

    /** Puts the device on Wi-Fi (the app counts a network with a transport as online), or off it. */
    public static void wifi(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds (requests run on IO threads), or fails. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met");
    }
}
