/*
 * Hosts the authentication navigation graph and seeds the activity-scoped RegistrationViewModel
 * from shared preferences and the launch intent. onCreate inflates the layout, starts an
 * asynchronous FCM token request and looks up the nav controller. It then copies the referral
 * code, trigger action, course plan, resource and assessment ids, the launching-activity flag and
 * a SignupConfig into the view model. The token is stored in a companion field of
 * RegistrationActivity rather than in the view model.
 */
package com.next.nlp.ng.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.common.activity.BaseActivity
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.login.R
import com.next.nlp.login.databinding.ActivityNgAuthenticationBinding
import com.next.nlp.registration.model.SignupConfig
import com.next.nlp.registration.view.RegistrationActivity.Companion.ASSESSMENT_ID
import com.next.nlp.registration.view.RegistrationActivity.Companion.COURSE_PLAN_ID
import com.next.nlp.registration.view.RegistrationActivity.Companion.FCM_TOKEN
import com.next.nlp.registration.view.RegistrationActivity.Companion.RESOURCE_ID
import com.next.nlp.registration.view.RegistrationActivity.Companion.SIGNUP_CONFIG
import com.next.nlp.registration.view.RegistrationActivity.Companion.TRIGGER_ACTION
import com.next.nlp.registration.view.RegistrationActivity.Companion.fromLaunch
import com.next.nlp.registration.viewmodel.RegistrationViewModel

class NGAuthenticationActivity: BaseActivity() {

    private lateinit var binding: ActivityNgAuthenticationBinding
    private lateinit var navController: NavController

    private val viewModel: RegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNgAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get FCM Token
        getFCMToken()

        // setUpUI must follow setContentView, because the nav host fragment is looked up by id in
        // the inflated layout.
        setUpUI()
        setUpData()
    }

    private fun setUpData() {
        val referrerReferralCode =
            SharedPreferences.getString(SharedPrefKeys.REFERRER_REFERRAL_CODE)
        // A stored code is copied only when it is non-empty; otherwise the view model keeps its
        // own value.
        if (referrerReferralCode.isNotEmpty()) {
            viewModel.referralCode = referrerReferralCode
        }

        var triggerAction: String? = intent?.extras?.getString(TRIGGER_ACTION)
        // A missing extra becomes the text "null" here, since toString on a null String? returns
        // that text.
        viewModel.triggerAction = triggerAction.toString()
        // Track the course plan, resource and assessment ids passed in the intent extras
        if (intent?.extras != null && intent?.extras!!.containsKey(COURSE_PLAN_ID)) {
            // Each id is copied only when its key is present, read as a Long and stored as text;
            // an absent key leaves the view model's default.
            viewModel.triggeredCpId = intent!!.extras!!.getLong(COURSE_PLAN_ID).toString()
        }
        if (intent?.extras != null && intent?.extras!!.containsKey(RESOURCE_ID)) {
            viewModel.triggeredResourceId = intent!!.extras!!.getLong(RESOURCE_ID).toString()
        }
        if (intent?.extras != null && intent?.extras!!.containsKey(ASSESSMENT_ID)) {
            viewModel.triggeredAssessmentId = intent!!.extras!!.getLong(ASSESSMENT_ID).toString()
        }
        // This companion flag is set to true on every creation of this activity.
        fromLaunch = true

        if (intent?.extras != null && intent?.extras!!.containsKey("launchingActivity")) {
            viewModel.isLNLaunchingActivity = intent?.extras!!.getBoolean("launchingActivity", false)
        }

        if (intent?.extras != null && intent?.extras!!.containsKey(SIGNUP_CONFIG)) {
            // Both branches leave signupConfig non-null: the extra's value when present, or a
            // default SignupConfig when it is null or missing. A value of another type makes the
            // cast throw.
            intent?.extras!!.getSerializable(SIGNUP_CONFIG)?.let {
                viewModel.signupConfig = it as SignupConfig
            } ?: run {
                viewModel.signupConfig = SignupConfig()
            }
        }else {
            // Set Up Signup Config Object
            viewModel.signupConfig = SignupConfig()
        }

    }

    private fun setUpUI() {
        navController = Navigation.findNavController(this, R.id.ng_authentication_fragment)
    }

    private fun getFCMToken() {
        FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {
            override fun onComplete(token: String) {
                FCM_TOKEN = if (token.isEmpty()) {
                    ""
                } else {
                    token
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
