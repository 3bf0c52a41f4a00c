/*
 * Compares a freshly delivered FCM token with the server's copy and, on a mismatch while the
 * shared SimpleBanner flag allows it, shows the home fragment's notification banner. Ten seconds
 * later it clears that flag and hides the banner, as long as the fragment and its activity are
 * still alive.
 */
package com.next.nlp.nlphome.view

import android.os.Handler
import android.os.Looper
import android.view.View

import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.widgets.SimpleBanner

class FcmTokenChangeListener(
    private val serverFcmToken: String,
    private val fragment: HomeFragment
) : OnFcmTokenCompleteListener<String> {

    override fun onComplete(fcmToken: String) {
        // An empty server token counts as a mismatch, and the comparison ignores case, so "abc"
        // matches "ABC".
        if ((serverFcmToken.isEmpty() || !serverFcmToken.equals(fcmToken, ignoreCase = true)) && 
            SimpleBanner.shouldShowBanner) {
            fragment.binding.notificationBanner?.visibility = View.VISIBLE
            
            Handler(Looper.getMainLooper()).postDelayed({
                // The fragment or its activity may have gone during the delay, so the flag and
                // banner are touched only if both are still alive.
                if (fragment.activity != null && fragment.isVisible) {
                    if (fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true) {
                        SimpleBanner.shouldShowBanner = false
                        if (fragment.view != null && fragment.binding.notificationBanner != null) {
                            fragment.binding.notificationBanner?.visibility = View.GONE
                        }
                    }
                }
            }, 10_000)
        }
    }
}
