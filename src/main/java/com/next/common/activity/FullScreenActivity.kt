/*
 * Base activity that draws behind a transparent navigation bar and switches system UI flags as
 * window focus changes. With focus it goes immersive sticky full screen. When focus is lost, such
 * as while a dialog is shown, it keeps only the stable layout and hide-navigation layout flags.
 */
package com.next.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager

open class FullScreenActivity(val name: String? = null): BaseActivity(name) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = resources.getColor(android.R.color.transparent)
    }

    fun hideDefaultNavigation() {
        // Both UI methods do nothing once the activity is finishing or has no window.
        if (!isFinishing && window != null) {

            val decorView = window.decorView
            // Hide the status bar.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // Navigation bar hiding
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    // Status bar hiding
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    fun handleScreenResize() {
        if (!isFinishing && window != null) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideDefaultNavigation()
        }
        else {
            handleScreenResize()
        }
    }
}
