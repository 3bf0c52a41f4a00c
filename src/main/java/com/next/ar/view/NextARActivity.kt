/*
 * Hosts the AR screens in a navigation container and decides the first screen once the AR config
 * has loaded. The local server is started first; only inside its callback is the config loaded,
 * and only then is the navigation graph set, so no AR fragment starts before the config and its
 * server exist. Back presses on the known AR destinations pop the stack and finish the activity
 * once nothing is left to pop. The window is kept in immersive full screen, and on destroy the
 * local server is stopped unless the product type is LN_PLUS, NC or NG.
 */
package com.next.ar.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.ar.NextAR
import com.next.ar.R
import com.next.ar.dependencies.BaseActivity
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.viewmodel.NextARViewModel
import com.next.common.enums.AppProductType

class NextARActivity : BaseActivity() {

    private var navController: NavController? = null
    private val nextArViewModel: NextARViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_next_ar)
        initViews()
    }

    private fun initViews() {
        setUpViews()
    }

    /**
     * The AR data comes through the local server: the first AR book of the config is shown. A
     * device with AR (and a book not marked for the web) watches the book's intro video, then
     * native AR ("0"); any other device watches the web intro, then web AR ("1").
     */
    private fun setUpViews() {
        // The controller is taken here, but it has no graph until setGraph runs in the config
        // callback below.
        navController = Navigation.findNavController(this, R.id.fragment_container)
        ModuleDependencies.startLocalServer(this) {
            nextArViewModel.loadARConfig { configs ->
                val config = configs?.firstOrNull()
                nextArViewModel.selectedNextARConfig = config
                val native = config?.shouldOpenWebImpl != true && NextAR.isSceneFormAndARCoreSupported(this)
                // The graph is set with its start arguments in one call, so the first fragment
                // receives FROM and the intro video URL as soon as it is created.
                navController?.setGraph(R.xml.next_ar_nav_graph, bundleOf(
                    NextARVideoPlayerFragment.FROM to if (native) "0" else "1",
                    NextARVideoPlayerFragment.INTRO_VIDEO_URL_KEY to
                        if (native) config?.introVideoUrl else config?.webIntroVideoUrl))
            }
        }
    }

    /**
     * super is not called, so back handling comes only from this navigation logic.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        when (navController?.currentDestination?.id) {
            R.id.nextARVideoPlayerFragment,
            R.id.nextARCoreFragment,
            R.id.nextSceneViewFragment,
            R.id.nextARWebViewFragment,
            R.id.nextARResourceListFragment -> {
                // popBackStack returns false when the current screen is the last one, and the
                // activity then closes instead of leaving an empty container.
                if (navController?.popBackStack() != true) {
                    finish()
                }
            }
            else -> finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are applied again each time the window regains focus, since the system bars
        // can come back while focus is away, for example under a dialog.
        if (hasFocus) { window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AppProductType.productType != AppProductType.LN_PLUS &&
            AppProductType.productType != AppProductType.NC &&
            AppProductType.productType != AppProductType.NG)
            ModuleDependencies.stopLocalServer()
    }
}
