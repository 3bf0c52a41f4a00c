/*
 * Hides the staff notification banner when invoked. It does so only while the fragment still has a
 * view, which keeps a delayed call from touching the binding after the view is gone.
 */
package com.next.nlp.staffhome.view

import android.view.View
import com.next.nlp.databinding.FragmentNlpStaffHomeBinding

class BannerHideAction(
    private val fragment: NLPStaffHomeFragment,
    private val binding: FragmentNlpStaffHomeBinding
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.view != null) {
            binding.staffNotificationBanner.visibility = View.GONE
        }
    }
}
