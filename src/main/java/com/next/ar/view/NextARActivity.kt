package com.next.ar.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.ar.R
import com.next.ar.dependencies.BaseActivity
import com.next.ar.dependencies.ModuleDependencies
import com.next.common.enums.AppProductType

class NextARActivity : BaseActivity() {

    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_next_ar)
        initViews()
    }

    private fun initViews() {
        setUpViews()
    }

    private fun setUpViews() {
        navController = Navigation.findNavController(this, R.id.fragment_container)
    }

    /**
     * Super is not called, so whether back pops or finishes is decided here alone.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // On these destinations back pops one step and finishes only when there is nothing to pop.
        // Any other destination finishes at once.
        when (navController?.currentDestination?.id) {
            R.id.nextARVideoPlayerFragment,
            R.id.nextARCoreFragment,
            R.id.nextSceneViewFragment,
            R.id.nextARWebViewFragment,
            R.id.nextARResourceListFragment -> {
                if (navController?.popBackStack() != true) {
                    finish()
                }
            }
            else -> finish()
        }
    }

    /**
     * Re-applied each time the window gains focus, keeping the layout full screen with status and
     * navigation bars hidden.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) { window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) }
    }

    /**
     * The local server is left running for LN_PLUS, NC and NG products.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (AppProductType.productType != AppProductType.LN_PLUS &&
            AppProductType.productType != AppProductType.NC &&
            AppProductType.productType != AppProductType.NG)
            ModuleDependencies.stopLocalServer()
    }
}
