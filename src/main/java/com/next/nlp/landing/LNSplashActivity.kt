/*
 * onCreate diverts a first launch. Otherwise it starts the animation and asks for the stored-user
 * count, calling proceed from that callback on the UI thread. proceed needs a connection and tries
 * silent B2C sign-in through SplashViewModel. On success it goes home, or through the notification
 * flow when notifications were requested. On failure, or when silent sign-in is not possible,
 * chooseAccountOrSignIn waits on the shared isSplashAnimationEnded LiveData and then shows the
 * account popup or a login screen. The result of that login screen decides between going home and
 * finishing.
 */
package com.next.nlp.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.next.authentication.PersonalAccountAuthentication
import com.next.common.AppConstants
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.utils.NetworkUtils
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.databinding.ActivityLnSplashBinding
import com.next.nlp.landing.viewmodel.SplashViewModel
import com.next.nlp.lnlogin.view.LNLoginActivity
import com.next.nlp.ng.view.NGAuthenticationActivity
import com.next.nlp.onboarding.view.OnBoardingActivity
import com.next.nlp.switchaddaccount.view.SwitchAddAccountPopup

/**
 * Splash of the personal-account products (LN_PLUS, NC, NG), their launcher: on the first launch
 * the onboarding opens instead (it comes back here); then it signs the remembered account in
 * again, or offers the stored accounts, or opens the sign-in; then the home screen.
 */
class LNSplashActivity : BaseSplashActivity() {

    private lateinit var binding: ActivityLnSplashBinding
    private lateinit var viewModel: SplashViewModel

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. Any result other than RESULT_OK finishes the splash.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) launchHomeScreenActivity() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to false, so a fresh install takes this branch once. It is stored
        // before leaving so the next launch shows the splash. The early return skips
        // setContentView, so binding stays uninitialised and nothing below may run.
        if (!SharedPreferences.getBoolean(SharedPrefKeys.FIRST_LAUNCH, false, SharedPreferences.SharedPrefMode.GLOBAL)) {
            SharedPreferences.storeBoolean(SharedPrefKeys.FIRST_LAUNCH, true, SharedPreferences.SharedPrefMode.GLOBAL)
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ln_splash)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        binding.lottiSplashView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Setting true here releases any action that afterAnimation is holding.
                isSplashAnimationEnded.value = true
            }
        })
        binding.lottiSplashView.playAnimation()
        binding.retryBtn.setOnClickListener { proceed() }
        intent?.getStringExtra("error")?.takeIf { it.isNotEmpty() }?.let {
            ToastUtils.showSnackBar(findViewById(android.R.id.content), it)
        }
        // The count is stored before proceed runs so chooseAccountOrSignIn can read it. proceed
        // touches views, hence the hop to the UI thread.
        UserDatabaseHelper.getCount { count ->
            viewModel.loggedInUsersCount = count
            runOnUiThread { proceed() }
        }
    }

    private fun proceed() {
        // When offline, only the connect prompt shows. The retry button calls proceed again.
        if (!NetworkUtils.isOnline(this)) {
            binding.connectToInternet.visibility = View.VISIBLE
            return
        }
        binding.connectToInternet.visibility = View.GONE
        if (PersonalAccountAuthentication.canDoB2Clogin()) {
            viewModel.doAutoLogin().observe(this) { result ->
                if (result.isSuccess && result.getOrNull()?.isSuccessful == true) {
                    if (intent?.hasExtra(AppConstants.KEY_SHOW_NOTIFICATIONS) == true) handleNotificationFlow()
                    else launchHomeScreenActivity()
                } else {
                    result.exceptionOrNull()?.message?.let { ToastUtils.showSnackBar(findViewById(android.R.id.content), it) }
                    chooseAccountOrSignIn()
                }
            }
        } else {
            chooseAccountOrSignIn()
        }
    }

    private fun chooseAccountOrSignIn() {
        afterAnimation {
            if (viewModel.loggedInUsersCount > 0) {
                val popup = SwitchAddAccountPopup()
                supportFragmentManager.beginTransaction().add(popup, popup.javaClass.simpleName).commitAllowingStateLoss()
            } else {
                if (AppProductType.getProductType() == AppProductType.NG) loginLauncher.launch(Intent(this, NGAuthenticationActivity::class.java))
                else loginLauncher.launch(Intent(this, LNLoginActivity::class.java).putExtra("launchingActivity", true))
            }
        }
    }

    private fun afterAnimation(action: () -> Unit) {
        // The LiveData starts false, so the observer's first delivery is ignored and the action
        // waits for onAnimationEnd. If the animation has already ended, the action runs at once.
        if (isSplashAnimationEnded.value == true) action()
        else isSplashAnimationEnded.observe(this) { ended -> if (ended) action() }
    }
}
