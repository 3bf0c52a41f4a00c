// Stand-in for Firebase Performance Monitoring's Trace: measures the time between start and stop
// and logs it with the trace's attributes.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private static final String TAG = "FirebasePerformance";

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startedAt = -1;
    private long stoppedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startedAt >= 0) {
            Log.w(TAG, "Trace '" + name + "' has already started");
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt < 0 || stoppedAt >= 0) {
            Log.w(TAG, "Trace '" + name + "' is not running");
            return;
        }
        stoppedAt = SystemClock.elapsedRealtime();
        Log.i(TAG, "Trace '" + name + "' took " + (stoppedAt - startedAt) + " ms " + attributes);
    }

    /**
     * Every attribute is kept here, while Firebase drops names or values that break its rules and
     * any attribute past five per trace.
     */
    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
