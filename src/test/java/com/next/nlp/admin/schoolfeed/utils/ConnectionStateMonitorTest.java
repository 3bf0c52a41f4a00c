/*
 * Checks that ConnectionStateMonitor reports false when it is built while
 * StandInBackend.online(false). It then checks that a monitor built while online reports true, and
 * reports false again after every registered network callback receives onLost. Each step idles the
 * main looper before asserting, so that any work posted to the main thread lands before the value
 * is read.
 */
package com.next.nlp.admin.schoolfeed.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.next.testing.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The school feed's offline banner follows this state: Wi-Fi or cellular up, or lost. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionStateMonitorTest {

    @Test
    public void reportsTheNetworkAsItComesAndGoes() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        StandInBackend.online(false);
        ConnectionStateMonitor offline = new ConnectionStateMonitor(context);
        List<Boolean> whileOffline = new ArrayList<>();
        // Every emitted value is recorded, so the assertion proves that exactly one value, false,
        // arrived, and not just that the last one was false.
        offline.observeForever(whileOffline::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), whileOffline);

        StandInBackend.online(true);
        ConnectionStateMonitor monitor = new ConnectionStateMonitor(context);
        // An observer is attached even though it does nothing, so this monitor is observed the
        // same way as the first one before getValue is read.
        monitor.observeForever(state -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, monitor.getValue());

        // Every callback the shadow connectivity manager holds gets onLost with the current active
        // network, so the check does not depend on how many callbacks the monitor registered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(manager.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, monitor.getValue());
    }
}
