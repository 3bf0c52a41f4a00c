/*
 * Hides the fragment's notification banner, but only while the fragment still has a view.
 */
package com.next.nlp.parenthome.view

import android.view.View

class HideBannerAction(private val fragment: ParentSchoolFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.view != null && fragment.binding.parentNotificationBanner != null) {
            fragment.binding.parentNotificationBanner.visibility = View.GONE
        }
    }
}
