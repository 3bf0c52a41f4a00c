/*
 * Asks the Play in-app review API for a review flow only when currentCount equals expectedCount,
 * then launches that flow on the given activity and logs an analytics event when it completes.
 * Control passes through two asynchronous completion listeners, first for requestReviewFlow and
 * then for launchReviewFlow. failureListener fires on a count mismatch, a failed request, a
 * finishing activity, or an exception thrown while the request is being set up.
 */
package com.next.common.utils

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import com.next.common.R
import com.next.common.analytics.AppAnalytics

object InAppRating {

    fun checkForPlayStoreRating(
        currentCount: Int,
        expectedCount: Int,
        activity: Activity?,
        successListener: (() -> Unit)?,
        failureListener: (() -> Unit)?,
    ) {
        try {
            // Only exact equality continues: with expectedCount 5, a currentCount of 3 or 6 ends
            // here with failureListener.
            if (currentCount != expectedCount) {
                failureListener?.invoke()
                return
            }
            // With a null activity the manager and request stay null, so no listener is registered
            // and neither callback runs.
            val manager = activity?.let {
                ReviewManagerFactory.create(activity)
            }

            val request = manager?.requestReviewFlow()
            request?.addOnCompleteListener { task ->
                successListener?.invoke()
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    Log.d(TAG, "checkForPlayStoreRating: Successful $reviewInfo")
                    // A review flow is only requested when an activity was given
                    if (activity!!.isFinishing) {
                        failureListener?.invoke()
                        return@addOnCompleteListener
                    }
                    val flow = manager!!.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        Log.d(TAG, "checkForPlayStoreRating: Successful $reviewInfo")
                        // The activity is checked again because it may have started finishing
                        // while the review UI was shown.
                        if (activity.isFinishing) {
                            failureListener?.invoke()
                            return@addOnCompleteListener
                        }
                        // The event is logged with an empty parameter map, and only after the
                        // launched flow completes.
                        val queryParam: HashMap<String, String> = HashMap()
                        val event = activity.getString(R.string.event_play_store_in_app_rating_requested)
                        AppAnalytics.getInstance()
                            .logCustomisedAppEvent(event, queryParam)
                    }
                } else {
                    failureListener?.invoke()
                    Log.d(TAG, "checkForPlayStoreRating: Failed ${task.exception?.message ?: ""}")
                }
            }
        } catch (e: Exception) {
            failureListener?.invoke()
            Log.d(TAG, "checkForPlayStoreRating: Failed $e")
        }

    }

    private const val TAG = "InAppRatingUtil"
}
