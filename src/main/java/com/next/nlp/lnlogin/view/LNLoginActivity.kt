package com.next.nlp.lnlogin.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.next.common.activity.BaseActivity
import com.next.nlp.lnlogin.viewmodel.LNLoginViewModel
import com.next.nlp.login.R

/**
 * Hosts the phone/email sign-in (LNLoginFragment). It ends with RESULT_OK once signed in, or
 * RESULT_CANCELED; a registration made from here comes back as b2c_registration_success.
 */
class LNLoginActivity : BaseActivity() {

    companion object {
        /** Read by LNLoginFragment: when true the sign-in skips fetching the country codes and the device's numbers. */
        var fromLaunch: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened by the launch flow (extra launchingActivity, as the sign-up and NG's sign-in read it), the sign-in
        // offers the sign-up (LNLoginFragment's do_signup).
        ViewModelProvider(this)[LNLoginViewModel::class.java].isLNLaunchingActivity = intent.getBooleanExtra("launchingActivity", false)
        val container = FrameLayout(this).apply { id = R.id.ln_login_nav_host }
        setContentView(container)
        val host = savedInstanceState?.let {
            supportFragmentManager.findFragmentById(R.id.ln_login_nav_host) as? NavHostFragment
        } ?: NavHostFragment().also {
            supportFragmentManager.beginTransaction().replace(R.id.ln_login_nav_host, it)
                .setPrimaryNavigationFragment(it).commitNow()
        }
        run {
            val provider = host.navController.navigatorProvider
            val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
            graph.id = R.id.ln_login_nav_graph
            graph.addDestination(FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).also {
                it.id = R.id.LNLoginFragment
                it.className = "com.next.nlp.lnlogin.view.LNLoginFragment"
                it.putAction(R.id.action_LNLoginFragment_to_otpValidationFragment, NavAction(R.id.otpValidationFragment))
            })
            graph.addDestination(FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).also {
                it.id = R.id.otpValidationFragment
                it.className = "com.next.nlp.lnlogin.view.LNOtpValidationFragment"
            })
            graph.startDestination = R.id.LNLoginFragment
            host.navController.graph = graph
        }
    }
}
