/*
 * Hosts the download lists in a ViewPager2 whose adapter receives the only-completed flag. With
 * the flag set, the tab strip is hidden. Otherwise TabLayoutMediator labels page 0 as active and
 * every other page as completed.
 */
package com.mitetec.studentworkspace.nc.manage_download.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.nc.manage_download.adapter.ManageDownloadsViewPagerAdapter
import com.next.common.activity.BaseActivity

/** Downloaded books: an active and a completed tab, or the completed ones alone. */
class ManageDownloadsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_downloads)
        // False when the extra is missing, so both tabs show.
        val showOnlyCompleted = intent.getBooleanExtra(SHOW_ONLY_COMPLETED_DOWNLOADS, false)
        findViewById<Toolbar>(R.id.toolbar_downloads).apply {
            title = getString(R.string.sws_manage_downloads)
            // The toolbar's navigation click goes through the back dispatcher instead of calling
            // finish directly.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        val pager = findViewById<ViewPager2>(R.id.vp_downloads)
        pager.adapter = ManageDownloadsViewPagerAdapter(showOnlyCompleted, supportFragmentManager, lifecycle)
        val tabs = findViewById<TabLayout>(R.id.tab_downloads)
        if (showOnlyCompleted) {
            tabs.visibility = android.view.View.GONE
        } else {
            // attach links the tabs to the pager's pages and labels them by position.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.sws_active_downloads else R.string.sws_completed_downloads)
            }.attach()
        }
    }

    companion object {
        /**
         * The key keeps this exact spelling, so callers must use the constant rather than retype
         * it.
         */
        const val SHOW_ONLY_COMPLETED_DOWNLOADS = "show_only_complted_downloads"
    }
}
