/*
 * Implements each AnalyticsTracker call by writing one info line under the tag "Analytics", adding
 * the parameter map when given and nothing when it is null.
 */
package com.next.common.analytics

import com.next.common.logger.CustomLogger

/** For products without a Snowplow collector: what would be tracked goes to the log. */
class DebugAnalyticsTracker : AnalyticsTracker {

    override fun setUserId(id: String) = CustomLogger.i(TAG, "user id: $id")

    override fun renewSession() = CustomLogger.i(TAG, "new session")

    override fun trackScreen(screenName: String, keyValuePair: HashMap<String, String>?) =
        CustomLogger.i(TAG, "screen: $screenName ${keyValuePair ?: ""}")

    override fun trackEvent(eventName: String, keyValuePair: HashMap<String, String>?) =
        CustomLogger.i(TAG, "event: $eventName ${keyValuePair ?: ""}")

    /**
     * Only the user's lupid and roles are logged; the event's other fields are left out.
     */
    override fun trackEvent(event: AnalyticsEvent) = when (event) {
        is AnalyticsEvent.User -> CustomLogger.i(TAG, "user: ${event.lupid} (${event.roles})")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
