/*
 * Hosts the activation navigation flow. onCreate copies intent extras into the shared view model,
 * then setNavGraph inflates the activation graph and picks its start destination with that state.
 * The order matters, because setNavGraph branches on splashScreenLaunch and userRole, which must
 * already be set. The companion's keys name the extras read here and the start arguments handed to
 * the first fragment.
 */
package com.next.nlp.activation.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.next.common.activity.BaseActivity
import com.next.nlp.activation.viewmodel.ActivationViewmodel
import com.next.nlp.lnlogin.enums.LoginRole
import com.next.nlp.login.R

class ActivationActivity : BaseActivity() {
     /**
      * Defaults to STUDENT and is replaced in onCreate before the graph is built.
      */
     var userRole = LoginRole.STUDENT
    val viewModel: ActivationViewmodel by viewModels()

    companion object {
        const val MOBILE_NUMBER = "mobile_number"
        const val CALLING_CODE = "code"
        const val LANG = "lang"
        const val FROM_ACTIVATION = "fromActivation"
        const val SCHOOL_CODE_KEY = "schoolCode"
        const val USERNAME_KEY = "username"
        const val ROLE_KEY = "userRole"
        const val SID = "sid"
        const val FLOW_TYPE = "uiFlowType"
        const val ACTIVATION_REQUEST = 2000
        // Lives in the companion, so one value is shared by all instances and each onCreate
        // overwrites it.
        var splashScreenLaunch : Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activation)

        // True only when the FLOW_TYPE extra exists and holds true. A null intent, missing extras
        // or false all give false.
        splashScreenLaunch = intent?.extras?.containsKey(FLOW_TYPE) == true && intent?.extras?.getBoolean(
            FLOW_TYPE
        ) == true

        viewModel.isOpenFromSplashScreen = splashScreenLaunch

        // valueOf throws if the stored string matches no LoginRole name. For example, "PARENT"
        // maps to LoginRole.PARENT, but a lowercase "parent" throws.
        userRole = if (intent?.extras?.containsKey(ROLE_KEY) == true) {
            LoginRole.valueOf(
                intent?.extras?.getString(ROLE_KEY, LoginRole.STUDENT.toString()).toString()
            )
        } else {
            LoginRole.STUDENT
        }

        viewModel.selectedRole = userRole

        // Stays null when the LANG extra is absent.
        viewModel.lang = intent?.extras?.getString(LANG)

        setNavGraph()
    }

    // Picks the start destination: password setup from splash, OTP validation for parents, otherwise mobile number entry
    private fun setNavGraph() {
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.activation_nav_host_fragment) as NavHostFragment?
        val inflater = navHostFragment?.navController?.navInflater
        // If the host fragment is not found, graph is null and the let block is skipped, so no
        // graph is set.
        val graph = inflater?.inflate(R.navigation.nlp_activation_nav_graph)
        graph?.let {
            val bundle = Bundle()
            if (splashScreenLaunch) {
                graph.setStartDestination(R.id.setPasswordFragment)
            } else if (userRole == LoginRole.PARENT) {
                if (intent?.extras?.containsKey(MOBILE_NUMBER) == true) {
                    // Each view model field is overwritten only when its key is present; otherwise
                    // it keeps its current value.
                    viewModel.mobileOrEmail = intent?.extras!!.getString(MOBILE_NUMBER, "")
                }
                if (intent?.extras?.containsKey(USERNAME_KEY) == true) {
                    viewModel.username = intent?.extras!!.getString(USERNAME_KEY, "")
                }
                if (intent?.extras?.containsKey(SCHOOL_CODE_KEY) == true) {
                    viewModel.schoolCode = intent?.extras!!.getString(SCHOOL_CODE_KEY, "")
                }
                if(intent?.extras?.containsKey(SID) == true) {
                    viewModel.sid = intent?.extras!!.getString(SID, "")
                }
                // These become the start arguments of the OTP fragment. The calling code is always
                // sent empty, and the mobile value is whatever the view model holds.
                bundle.putBoolean(FROM_ACTIVATION, true)
                bundle.putString(MOBILE_NUMBER, viewModel.mobileOrEmail)
                bundle.putString(CALLING_CODE, "")
                bundle.putString(ROLE_KEY, viewModel.selectedRole.name)
                graph.setStartDestination(R.id.otpValidationFragment_activation)
            } else {
                graph.setStartDestination(R.id.mobileNumberFragment)
            }
            // On the splash and mobile-number paths the bundle stays empty.
            navHostFragment?.navController?.setGraph(graph, bundle)
        }
    }
}
