package com.next.common.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.next.common.ApplicationCommon

/** Reports to Firebase Analytics; parameters become event parameters. */
class FirebaseAnalyticsTracker : AnalyticsTracker {

    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(ApplicationCommon.getContext())

    override fun setUserId(id: String) {
        analytics.setUserId(id)
    }

    /** Firebase opens and closes sessions itself; there is nothing to renew. */
    override fun renewSession() = Unit

    override fun trackScreen(screenName: String, keyValuePair: HashMap<String, String>?) {
        val bundle = toBundle(keyValuePair)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun trackEvent(eventName: String, keyValuePair: HashMap<String, String>?) {
        analytics.logEvent(eventName, toBundle(keyValuePair))
    }

    /** A user event sets the user id and the role, profile type and branch as user properties. */
    override fun trackEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.User -> {
                analytics.setUserId(event.lupid)
                analytics.setUserProperty("user_role", event.roles)
                analytics.setUserProperty("profile_type", event.ptype)
                analytics.setUserProperty("branch_id", event.lbid)
            }
        }
    }

    private fun toBundle(keyValuePair: HashMap<String, String>?): Bundle {
        val bundle = Bundle()
        keyValuePair?.forEach { (key, value) -> bundle.putString(key, value) }
        return bundle
    }
}
