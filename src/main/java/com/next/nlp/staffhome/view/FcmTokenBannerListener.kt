/*
 * Decides, once the device's FCM token is known, whether to show the staff notification banner and
 * then hide it after ten seconds. The global SimpleBanner.shouldShowBanner flag is shared state:
 * it must be true for the banner to appear, and it is cleared when the timer ends, so later
 * completions stay hidden.
 */
package com.next.nlp.staffhome.view

import android.os.Handler
import android.os.Looper
import android.view.View
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.widgets.SimpleBanner
import com.next.nlp.databinding.FragmentNlpStaffHomeBinding

class FcmTokenBannerListener(
    private val serverFcmToken: String,
    private val binding: FragmentNlpStaffHomeBinding,
    private val fragment: NLPStaffHomeFragment
) : OnFcmTokenCompleteListener<String> {
    override fun onComplete(token: String) {
        // For example, a server token "abc" and a device token "ABC" compare equal ignoring case,
        // so no banner is shown. An empty server token always qualifies.
        if ((serverFcmToken.isEmpty() ||
                    !serverFcmToken.equals(token, ignoreCase = true)) && SimpleBanner.shouldShowBanner
        ) {
            binding.staffNotificationBanner.visibility = View.VISIBLE
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper so the view change runs on the UI thread. The view check
            // skips the hide if the fragment's view was destroyed during the delay.
            handler.postDelayed({
                SimpleBanner.shouldShowBanner = false
                if (fragment.view != null) {
                    binding.staffNotificationBanner.visibility = View.GONE
                }
            }, 10000L)
        }
    }
}
