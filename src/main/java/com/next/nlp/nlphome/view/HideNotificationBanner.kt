/*
 * Function object hiding the home fragment's notification banner; it does nothing once the
 * fragment's view is gone.
 */
package com.next.nlp.nlphome.view

import android.view.View

internal class HideNotificationBanner(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        hideBanner()
    }

    private fun hideBanner() {
        if (fragment.view != null) {
            fragment.binding.notificationBanner?.visibility = View.GONE
        }
    }
}
