// Stand-in for Firebase Performance Monitoring's URLConnection instrumentation: the connection is
// handed back as it is, since no measurements are sent anywhere.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
