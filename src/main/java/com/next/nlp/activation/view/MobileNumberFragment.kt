/*
 * First screen of the one-time-password sign-in: it collects a mobile number and asks the
 * activity-scoped ActivationViewmodel to generate a code for it. It reuses the generic
 * password-step layout, relabelling title, message, hint and button and hiding the confirm field.
 * School code and username come from the intent extras when the view model has none yet. The
 * number is stored in mobileOrEmail, which also pre-fills the field when the view is recreated. On
 * success the fragment navigates to the OTP screen; otherwise it shows the error in a snackbar.
 */
package com.next.nlp.activation.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.next.authentication.enums.LoginType
import com.next.common.interfaces.NavigationListener
import com.next.common.model.bo.DataState
import com.next.common.utils.ToastUtils
import com.next.nlp.activation.viewmodel.ActivationViewmodel
import com.next.nlp.login.R

/**
 * Sign-in with a one-time password, step 1: the mobile number registered with the school; the
 * password is sent to it and the OTP screen follows.
 */
class MobileNumberFragment : Fragment() {

    /**
     * Scoped to the activity, so the OTP screen reached by navigation reads the same instance.
     */
    private val viewModel: ActivationViewmodel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The school and user come with the intent, as for the OTP screen.
        activity?.intent?.extras?.let { extras ->
            if (viewModel.schoolCode.isEmpty()) viewModel.schoolCode = extras.getString(ActivationActivity.SCHOOL_CODE_KEY, "")
            // Intent values only fill empty fields, so values already held by the view model, such
            // as after a configuration change, are kept.
            if (viewModel.username.isEmpty()) viewModel.username = extras.getString(ActivationActivity.USERNAME_KEY, "")
        }
        val inputLayout = view.findViewById<TextInputLayout>(R.id.step_input_layout)
        val input = view.findViewById<EditText>(R.id.step_input)
        view.findViewById<TextView>(R.id.step_title).setText(R.string.login_mobile_number)
        view.findViewById<TextView>(R.id.step_message).setText(R.string.login_enter_mobile_number)
        view.findViewById<View>(R.id.step_confirm_layout).visibility = View.GONE
        inputLayout.hint = getString(R.string.login_mobile_number)
        input.inputType = InputType.TYPE_CLASS_PHONE
        input.setText(viewModel.mobileOrEmail)
        val button = view.findViewById<Button>(R.id.step_button)
        button.setText(R.string.login_send_otp)
        button.setOnClickListener {
            val number = input.text?.toString()?.trim() ?: ""
            // A blank entry, such as spaces only, trims to empty and stops here with an inline
            // error and no request.
            if (number.isEmpty()) {
                inputLayout.error = getString(R.string.login_field_required)
                return@setOnClickListener
            }
            inputLayout.error = null
            viewModel.mobileOrEmail = number
            (activity as? NavigationListener)?.showProgress(true)
            viewModel.doLogin(LoginType.GENERATE_OTP, isNeedToGenerateOtp = true, lang = viewModel.lang)
                .observe(viewLifecycleOwner) { state ->
                    (activity as? NavigationListener)?.showProgress(false)
                    // Only SUCCESS moves on; any other status shows the server's message or a
                    // general text.
                    if (state.status == DataState.Status.SUCCESS) {
                        findNavController().navigate(R.id.otpValidationFragment_activation)
                    } else {
                        ToastUtils.showSnackBar(view, state.errorMessage ?: getString(R.string.login_something_went_wrong))
                    }
                }
        }
    }
}
