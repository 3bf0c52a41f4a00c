package com.mitetec.livelecture.service

import android.util.Log
import com.next.common.analytics.AppAnalytics

/** Records a live-lecture event with its value (the lecture id) in the log and the app's analytics. */
object LLLogsService {
    private const val TAG = "LLLogs"

    fun logIt(event: String, value: String) {
        Log.d(TAG, "$event: $value")
        AppAnalytics.getInstance().logCustomisedAppEvent(event, hashMapOf("lectureId" to value))
    }
}
