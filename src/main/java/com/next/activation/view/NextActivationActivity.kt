package com.next.activation.view

import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.R
import com.next.activation.NextActivation
import com.next.activation.dependencies.BaseActivity
import com.next.activation.viewmodel.NextActivationViewModel

class NextActivationActivity : BaseActivity() {
    /**
     * private variable to store the navController
     */
    private var navController: NavController? = null

    /**
     * ViewModel instance
     */
    private val nextActivationViewModel: NextActivationViewModel by viewModels()

    /**
     * This function is called when the activity is created.
     * It sets the layout of the activity, initializes the data and sets up the views.
     * @param savedInstanceState bundle object containing the activity's previous state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_next_activation)
        getData()
        setUpViews()
    }

    /**
     * This function is used to set the product key from the `activation_code` extra and the activation type
     * to the view model
     */
    private fun getData() {
        val productKey = intent.getStringExtra("activation_code")
        // A missing or empty key leaves the view model's key unchanged.
        if (!productKey.isNullOrEmpty()) {
            nextActivationViewModel.productKey = productKey
        }
        // A missing extra makes the non-null cast throw, as does a value of another type; both
        // fall back to CurriculumBookActivation.
        val activationType = try {
            intent?.getSerializableExtra("activationType") as NextActivation.Type
        } catch (e: Exception) {
            NextActivation.Type.CurriculumBookActivation
        }
        nextActivationViewModel.activationType = activationType
    }

    /**
     * This function sets up the navigation controller and navigation graph for the activity.
     */
    private fun setUpViews() {
        // The graph is set here rather than from the layout, so the start destination is always
        // nextActivationFragment.
        navController = Navigation.findNavController(this, R.id.fragment_container)
        val navGraph = navController?.navInflater?.inflate(R.navigation.next_activation_nav_graph)
        navGraph?.setStartDestination(R.id.nextActivationFragment)
        navGraph?.let { navController?.setGraph(it) }
    }

    /**
     * Overridden function to handle the Back Pressed Callback
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // From the QR scanner, back returns to the previous screen; the activity finishes only
        // when nothing can be popped.
        if (navController?.currentDestination?.id == R.id.qrScannerFragment) {
            if (navController?.popBackStack() != true)
                finish()
        } else if (navController?.currentDestination?.id == R.id.nextActivationSuccessFragment) {
            // Leaving from the success screen reports the activation as done.
            setResult(RESULT_OK)
            finish()
        } else {
            // With skip_option, leaving early also reports RESULT_OK; otherwise no result is set,
            // so the caller sees RESULT_CANCELED.
            if (intent?.getBooleanExtra("skip_option", false) == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                finish()
            }
        }
    }
}
