package com.next.testing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;
import mitetec.networklibrary.NetworkConfiguration;

/**
 * Test rule: starts the stand-in backend (stubs/backend) for one test, on a loopback port that is
 * free at the first test and kept for the JVM (repositories keep the Retrofit services they first
 * built), and
 * writes the app's base-URL setting (files/base_url.txt, the file Utils.getBaseURLFromFile reads)
 * so the app's requests reach it.
 */
public class StandInBackend extends ExternalResource {

    public static final String BASE_URL_FILE = "base_url.txt";

    private static int port;

    private Backend backend;

    /** Points the app's network settings at the backend before it runs (ProductRunner), taking its port now. */
    public static void pointAppAtBackend() throws IOException {
        if (port == 0) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            }
        }
        String url = "http://127.0.0.1:" + port + "/";
        NetworkConfiguration.INSTANCE.configure(url, url, url);
    }

    @Override
    protected void before() throws IOException {
        backend = new Backend(port).start();
        port = backend.port();
        Context context = RuntimeEnvironment.getApplication();
        online(true);
        Files.write(new File(context.getFilesDir(), BASE_URL_FILE).toPath(),
                backend.baseUrl().getBytes(StandardCharsets.UTF_8));
        NetworkConfiguration.INSTANCE.configure(context, "test");
        NetworkConfiguration.INSTANCE.configure(backend.baseUrl(), backend.baseUrl(), backend.baseUrl());
    }

    @Override
    protected void after() {
        backend.stop();
        // Each test gets a new application and data folder, but static singletons outlive it:
        // the Room databases opened on the old folder and FirebaseApp's registry are dropped.
        for (Class<?> type : new Class<?>[] {com.next.common.user.database.UserDatabase.class,
                com.next.common.promotions.database.PromotionsDatabase.class}) {
            try {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    if (field.getType() == type && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        Object database = field.get(null);
                        // Closed aside: close() waits for a write that a sign-in may still hold in the background.
                        if (database != null) {
                            Thread closing = new Thread(((androidx.room.RoomDatabase) database)::close);
                            closing.setDaemon(true);
                            closing.start();
                            closing.join(10_000);
                        }
                        field.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The app props, the course lists and the test series are kept in memory for the process;
        // each test's app (a new process on a device) reads its own.
        if (com.next.common.ApplicationCommon.context != null) try {
            java.lang.reflect.Field props = com.next.common.repositories.AppPropsRepository.class.getDeclaredField("appProps");
            props.setAccessible(true);
            props.set(com.next.common.repositories.AppPropsRepository.INSTANCE, null);
            com.mitetec.studentworkspace.courses.repository.CoursesRepository.INSTANCE.clear();
            com.mitetec.studentworkspace.testSeries.repository.TestSeriesRepository.INSTANCE.clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Material's snackbar queue is process-wide too: a snackbar still showing when a test ends
        // (its dismissal waits for an animation that no later test runs) held back the next
        // test's snackbars.
        try {
            java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            // FileProvider keeps each authority's folders (the old test's) for the process too.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (com.google.firebase.FirebaseApp app : com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication())) {
            app.delete();
        }
    }

    /** Gives the device's active network (Wi-Fi) internet access, or takes it away. */
    public static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    public Backend backend() {
        return backend;
    }

    public String baseUrl() {
        return backend.baseUrl();
    }
}
