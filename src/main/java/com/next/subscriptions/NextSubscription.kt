package com.next.subscriptions

import android.app.Activity
import android.content.Intent
import com.next.subscriptions.view.NextSubscriptionActivity

/**
 * Entry to "My subscriptions": opens the screen listing the user's subscribed books.
 */
object NextSubscription {
    fun launch(activity: Activity?) {
        activity?.startActivity(Intent(activity, NextSubscriptionActivity::class.java))
    }
}
