package com.next.common.analytics

/** One analytics back end that [AppAnalytics] reports to. */
interface AnalyticsTracker {
    fun setUserId(id: String)
    fun renewSession()
    fun trackScreen(screenName: String, keyValuePair: HashMap<String, String>?)
    fun trackEvent(eventName: String, keyValuePair: HashMap<String, String>?)
    fun trackEvent(event: AnalyticsEvent)
}
