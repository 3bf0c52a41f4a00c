/*
 * Lets the user type or scan a product key and submits it for activation through the
 * activity-scoped NextActivationViewModel. The work starts in onViewCreated: setUpUI binds the
 * views and wires the listeners, then getData sends any key already held in the view model and
 * applies the launching intent's extras. A submit goes through proceedToActivation to
 * doProductActivation. That method disables the inputs, shows the loader and observes the view
 * model's result. A success either finishes the activity or navigates to the success fragment,
 * which reads the same view model.
 */
package com.next.activation.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.next.R
import com.next.activation.NextActivation
import com.next.activation.dependencies.BaseFragment
import com.next.activation.dependencies.ModuleDependencies
import com.next.activation.viewmodel.NextActivationViewModel
import com.next.common.utils.ToastUtils

/**
 * Views are nullable fields bound in setUpUI, so every access uses a safe call.
 */
class NextActivationFragment : BaseFragment() {

    /**
     * Image handed to the base fragment's createLoader and shown only while an activation request
     * is running.
     */
    private var loading: ImageView? = null
    private var toolBar: Toolbar? = null
    private var tvSkip: TextView? = null
    private var tvScanQRCode: TextView? = null
    private var lytActivationKey: TextInputLayout? = null
    private var etActivationKey: TextInputEditText? = null
    private var tvSubmit: TextView? = null
    private var imgActivationDemo: ImageView? = null
    private var tvMessage: TextView? = null
    private var tvDescription: TextView? = null

    /**
     * Scoped to the activity, so this fragment and the success fragment share one instance and its
     * productKey, activationType and response.
     */
    private val nextActivationViewModel: NextActivationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is at least started; it hands the press to the activity.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.onBackPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_next_activation, container, false)
        return rootView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUI must run first because getData may call doProductActivation, which uses the
        // bound loader and inputs.
        setUpUI(view)
        getData()
    }

    private fun getData() {
        // A key already in the view model is submitted without user input, skipping the length
        // check done by the submit button; a null or empty key does nothing.
        nextActivationViewModel.productKey?.let {
            if (it.isNotEmpty()) {
                doProductActivation(it)
                // Cleared after submitting so that recreating the view does not send the same key
                // again.
                nextActivationViewModel.productKey = null
            }
        }

        // The skip option only appears when the launching intent sets "skip_option" to true; a
        // missing extra or a missing activity counts as false.
        val showSkip = activity?.intent?.getBooleanExtra("skip_option", false) ?: false
        if(showSkip) {
            tvSkip?.visibility = View.VISIBLE
            tvSkip?.setOnClickListener { activity?.onBackPressed() }
        } else {
            tvSkip?.visibility = View.GONE
        }

        // Each extra replaces the layout's text only when present; a missing "message" or
        // "description" keeps the layout default.
        activity?.intent?.let {
            if(it.hasExtra("message")) {
                tvMessage?.text = it.getStringExtra("message")
            }

            if(it.hasExtra("description")) {
                tvDescription?.text = it.getStringExtra("description")
            }
        }
    }

    private fun setUpUI(view: View) {
        toolBar = view.findViewById(R.id.toolbar)
        loading = view.findViewById(R.id.loading)
        tvScanQRCode = view.findViewById(R.id.tv_scan_qr_code)
        lytActivationKey = view.findViewById(R.id.lyt_activation_key)
        etActivationKey = view.findViewById(R.id.et_activation_key)
        tvSubmit = view.findViewById(R.id.tv_submit)
        imgActivationDemo = view.findViewById(R.id.img_activation_demo)
        tvSkip = view.findViewById(R.id.tv_skip)
        tvMessage = view.findViewById(R.id.tv_title)
        tvDescription = view.findViewById(R.id.tv_description)

        loading?.let { createLoader(it) }

        resetActivationKeyField()
        enableOrDisableUI(true)

        // Replaces any filters set in the layout, so typed letters are stored uppercase.
        etActivationKey?.filters = arrayOf(InputFilter.AllCaps())

        etActivationKey?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit clears a shown validation error, so the message does not outlive the input
            // that caused it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                lytActivationKey?.let {
                    it.error = ""
                    it.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        toolBar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        tvScanQRCode?.setOnClickListener {
            // Clears the typed key before navigating to the scanner fragment.
            resetActivationKeyField()
            this.findNavController()
                .navigate(R.id.action_nextActivationFragment_to_qrScannerFragment)
        }

        tvSubmit?.setOnClickListener {
            // Trimmed before checking, so "  ABCD123 " becomes "ABCD123"; at 7 characters that
            // shows the not-valid error, while "ABCD1234" is sent.
            val productKey = etActivationKey?.text?.trim()?.toString()
            if(productKey.isNullOrEmpty()) {
                lytActivationKey?.let {
                    it.error = context?.resources?.getString(R.string.next_activation_key_is_empty) ?: ""
                    it.isErrorEnabled = true
                }
            } else if(productKey.length < 8) {
                // Keys shorter than 8 characters are rejected as invalid
                lytActivationKey?.let {
                    it.error = context?.resources?.getString(R.string.next_activation_key_not_valid) ?: ""
                    it.isErrorEnabled = true
                }
            } else {
                proceedToActivation(productKey)
            }
        }

        imgActivationDemo?.setOnClickListener {
            ModuleDependencies.playResourceByUrl(
                activity,
                "https://media.example/media/images/nc-app/acthelpvideo.mp4"
            )
        }
    }

    private fun proceedToActivation(key: String) {
        // Chooses by the view model's activationType; each listed type currently leads to the same
        // activation call.
        when (nextActivationViewModel.activationType) {
            NextActivation.Type.NextOSActivation, NextActivation.Type.CurriculumBookActivation -> {
                doProductActivation(key)
            }
            NextActivation.Type.NextLabActivation -> {
                doProductActivation(key)
            }
        }
    }

    private fun doProductActivation(key: String) {
        // Shows the loader and disables the inputs before the request so that no second submit can
        // start while this one is running.
        loading?.visibility = View.VISIBLE
        enableOrDisableUI(false)
        // Observed with the view lifecycle owner, so results that arrive after the view is
        // destroyed are not delivered.
        nextActivationViewModel.doProductActivation(key).observe(viewLifecycleOwner) {
            it.onSuccess { productActivationResponse ->
                loading?.visibility = View.GONE
                view?.let { fragmentView -> hideKeyBoard(fragmentView) }
                // Only the string code "200" counts as success; any other code shows the response
                // message, or an empty snack bar if there is none.
                if (productActivationResponse?.code == "200") {
                    resetActivationKeyField()
                    // Lab activations end the whole activity with RESULT_OK instead of opening the
                    // success page.
                    if (nextActivationViewModel.activationType == NextActivation.Type.NextLabActivation) {
                        ToastUtils.showSnackBar(
                            view,
                            "Enrollment request pending for approval."
                        )
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        navigateToSuccessPage()
                    }
                } else {
                    ToastUtils.showSnackBar(view, productActivationResponse?.message ?: "")
                }
                // Inputs are re-enabled on both the success and the failure path so the user can
                // retry.
                enableOrDisableUI(true)
            }
            it.onFailure { exception ->
                loading?.visibility = View.GONE
                view?.let { fragmentView -> hideKeyBoard(fragmentView) }
                // The failure is turned into a readable message by ModuleDependencies before it is
                // shown.
                ToastUtils.showSnackBar(view, ModuleDependencies.getErrorMsg(exception as Exception))
                enableOrDisableUI(true)
            }
        }
    }

    private fun navigateToSuccessPage() {
        this.findNavController().navigate(R.id.action_nextActivationFragment_to_nextActivationSuccessFragment)
    }

    private fun resetActivationKeyField() {
        // Setting empty text also fires the text watcher, which clears any error on the layout.
        etActivationKey?.setText("")
    }

    /**
     * Toggles the layout, field, submit button and scan link together.
     */
    private fun enableOrDisableUI(isUiToBeEnabled: Boolean) {
        lytActivationKey?.isEnabled = isUiToBeEnabled
        etActivationKey?.isEnabled = isUiToBeEnabled
        tvSubmit?.isEnabled = isUiToBeEnabled
        tvScanQRCode?.isEnabled = isUiToBeEnabled
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before super tears it down.
        view?.let { hideKeyBoard(it) }
        super.onDestroyView()
    }
}
