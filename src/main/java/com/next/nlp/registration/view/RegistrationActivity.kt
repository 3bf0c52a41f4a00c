package com.next.nlp.registration.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.next.common.activity.BaseActivity
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.login.R
import com.next.nlp.registration.enum_.RegistrationBackPressAction
import com.next.nlp.registration.model.SignupConfig
import com.next.nlp.registration.viewmodel.RegistrationViewModel

/**
 * Sign-up host: takes the sign-up configuration and trigger from the intent into the shared
 * RegistrationViewModel and runs the sign-up screens (mobile or email, the form, the school).
 * It ends with RESULT_OK and b2c_registration_success once registered.
 */
class RegistrationActivity : BaseActivity() {

    companion object {
        const val B2C_REGISTRATION = 1992
        const val SIGNUP_CONFIG = "signup_config"
        const val LN_PLUS_SIGNUP = "ln_plus_signup"
        const val TRIGGER_ACTION = "trigger_action"
        const val COURSE_PLAN_ID = "course_plan_id"
        const val RESOURCE_ID = "resource_id"
        const val ASSESSMENT_ID = "assessment_id"

        var fromLaunch: Boolean = false
        var PACKAGE_NAME: String = ""
        var FCM_TOKEN: String = ""

        // Defaults of each screen's configuration, for keys the server leaves out. A form
        // field's value is a mask: 4 shown, 2 mandatory, 1 editable.
        const val OTP_WAIT_TIME = 30
        val OTP_BTN_TXT: String? = "Verify"
        const val OTP_SHOW_EMAIL_OTP_TXT = false

        const val PURPOSE_SKIP = false
        val PURPOSE_IMAGE: String? = null
        val PURPOSE_EXIT_ACTION: RegistrationBackPressAction? = RegistrationBackPressAction.EXIT
        val PURPOSE_BTN_TXT: String? = "Continue"
        val PURPOSE_SKIP_INTERVAL: Long? = null

        val REGN_IMAGE: String? = null
        const val REGN_EXIT_ALLOWED = true
        val REGN_EXIT_MESSAGE: String? = null
        val REGN_PHONE_NO_CHOOSER: String? = "hint,db"
        val REGN_BTN_TXT: String? = "Register"
        const val REGN_TN_CHECKED = true
        val TNC_URL: String? = null
        val PRIVACY_POLICY_URL: String? = null
        const val REGN_EMAIL = 5
        const val REGN_MOBILE = 7
        const val REGN_NLP_BOARD = 5
        const val REGN_NLP_CLASS = 5
        const val REGN_NLP_NAME = 7
        const val REGN_NLP_STATE = 5
        const val REGN_LN_BOARD = 7
        const val REGN_LN_CLASS = 7
        const val REGN_LN_NAME = 7
        const val REGN_LN_STATE = 5
    }

    private val viewModel: RegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PACKAGE_NAME = packageName
        setUpData()
        val container = FrameLayout(this).apply { id = R.id.registration_nav_host }
        setContentView(container)
        if (savedInstanceState == null) {
            // The sign-up screens of ng_authentication_nav_graph: mobile or email, OTP, the form,
            // the school and the success screen.
            val host = NavHostFragment.create(R.xml.ng_authentication_nav_graph)
            supportFragmentManager.beginTransaction().replace(R.id.registration_nav_host, host)
                .setPrimaryNavigationFragment(host).commitNow()
        }
    }

    private fun setUpData() {
        val extras = intent?.extras
        val referral = SharedPreferences.getString(SharedPrefKeys.REFERRER_REFERRAL_CODE)
        if (referral.isNotEmpty()) viewModel.referralCode = referral
        viewModel.triggerAction = extras?.getString(TRIGGER_ACTION).toString()
        if (extras?.containsKey(COURSE_PLAN_ID) == true) viewModel.triggeredCpId = extras.getLong(COURSE_PLAN_ID).toString()
        if (extras?.containsKey(RESOURCE_ID) == true) viewModel.triggeredResourceId = extras.getLong(RESOURCE_ID).toString()
        if (extras?.containsKey(ASSESSMENT_ID) == true) viewModel.triggeredAssessmentId = extras.getLong(ASSESSMENT_ID).toString()
        viewModel.isLNLaunchingActivity = extras?.getBoolean("launchingActivity", false) ?: false
        // A sign-up from the sign-in screen (LNLoginFragment) has no session to link to.
        fromLaunch = extras?.getBoolean(LN_PLUS_SIGNUP, false) ?: false
        viewModel.signupConfig = extras?.getSerializable(SIGNUP_CONFIG) as? SignupConfig ?: SignupConfig()
    }
}
