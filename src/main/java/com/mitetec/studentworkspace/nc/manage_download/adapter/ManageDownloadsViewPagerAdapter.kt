/*
 * Supplies the pages of a ViewPager2 tab set. Normally there are two ManageActiveDownloadsFragment
 * pages, the first built with false and the second with true; when showOnlyCompletedDownloads is
 * set there is a single page built with true.
 */
package com.mitetec.studentworkspace.nc.manage_download.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mitetec.studentworkspace.nc.manage_download.view.ManageActiveDownloadsFragment

class ManageDownloadsViewPagerAdapter(
    private val showOnlyCompletedDownloads: Boolean = false,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return if (showOnlyCompletedDownloads) 1 else 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (showOnlyCompletedDownloads) {
            ManageActiveDownloadsFragment.getInstance(true)
        } else if (position == 0) {
            ManageActiveDownloadsFragment.getInstance(false)
        } else {
            ManageActiveDownloadsFragment.getInstance(true)
        }
    }

    /**
     * Each page's id is its position, so the pages keep distinct, stable ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
