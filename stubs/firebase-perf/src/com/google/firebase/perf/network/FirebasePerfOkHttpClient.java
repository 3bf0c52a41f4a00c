// Stand-in for Firebase Performance Monitoring's OkHttp instrumentation: runs the call and logs
// how long it took.
package com.google.firebase.perf.network;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        long start = SystemClock.elapsedRealtime();
        try {
            Response response = call.execute();
            Log.i("FirebasePerformance", call.request().url() + " answered " + response.code()
                    + " in " + (SystemClock.elapsedRealtime() - start) + " ms");
            return response;
        } catch (IOException e) {
            Log.i("FirebasePerformance", call.request().url() + " failed after "
                    + (SystemClock.elapsedRealtime() - start) + " ms: " + e);
            throw e;
        }
    }
}
