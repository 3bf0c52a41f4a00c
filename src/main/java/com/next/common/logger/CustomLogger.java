/*
 * Passes info and error lines to android.util.Log; String.valueOf logs a null message as the text
 * "null".
 */
package com.next.common.logger;

import android.util.Log;

/** The app's log, written to logcat. */
public class CustomLogger {

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
