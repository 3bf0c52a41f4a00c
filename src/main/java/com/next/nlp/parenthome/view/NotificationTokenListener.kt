/*
 * Compares a newly fetched FCM token with the server's copy, ignoring case, and shows the parent
 * notification banner when the token is empty or differs. The banner is shown only while
 * SimpleBanner.shouldShowBanner is true, and a main-thread callback clears that flag and hides the
 * banner again.
 */
package com.next.nlp.parenthome.view

import android.os.Handler
import android.os.Looper
import android.view.View
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.widgets.SimpleBanner

class NotificationTokenListener(
    private val serverFcmToken: String,
    private val fragment: ParentSchoolFragment
) : OnFcmTokenCompleteListener<String> {
    override fun onComplete(fcmToken: String) {
        if (fcmToken.isEmpty() || !serverFcmToken.equals(fcmToken, ignoreCase = true)) {
            if (SimpleBanner.shouldShowBanner) {
                fragment.binding.parentNotificationBanner.visibility = View.VISIBLE
                val handler = Handler(Looper.getMainLooper())
                // Hide the banner again after ten seconds and don't show it a second time
                handler.postDelayed(
                    {
                        SimpleBanner.shouldShowBanner = false
                        // The fragment may lose its view during the ten-second delay, so this is
                        // checked before the binding is touched.
                        if (fragment.view != null && fragment.binding.parentNotificationBanner != null) {
                            fragment.binding.parentNotificationBanner.visibility = View.GONE
                        }
                    },
                    10000L
                )
            }
        }
    }
}
