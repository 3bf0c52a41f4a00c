/*
 * Second step of the one-time-password sign-in: it reads the received code and signs in with it
 * through the shared ActivationViewmodel. It reuses the password-step layout with a numeric field
 * and shows the secondary action as a resend link. A code is requested on entry when the view
 * model has no sid yet, and resend falls back to the same request in that case; with a sid,
 * resentOTP is used instead. A successful result flagged isSetpassword leads to the set-password
 * screen. Any other success ends the activity with RESULT_OK.
 */
package com.next.nlp.activation.view

import android.app.Activity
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
 * Sign-in with a one-time password, step 2: the password that was sent. A user who has no password
 * yet sets one next; otherwise the sign-in is done (RESULT_OK).
 */
class OtpValidationFragment : Fragment() {

    private val viewModel: ActivationViewmodel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.step_input_layout)
        val input = view.findViewById<EditText>(R.id.step_input)
        view.findViewById<TextView>(R.id.step_title).setText(R.string.login_otp)
        view.findViewById<TextView>(R.id.step_message).setText(R.string.login_enter_otp)
        view.findViewById<View>(R.id.step_confirm_layout).visibility = View.GONE
        inputLayout.hint = getString(R.string.login_otp)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        val button = view.findViewById<Button>(R.id.step_button)
        button.setText(R.string.login_verify)
        val resend = view.findViewById<TextView>(R.id.step_secondary_action)
        resend.visibility = View.VISIBLE
        resend.setText(R.string.login_resend_otp)

        // Opened straight from the sign-in screen, no password has been sent yet.
        if (viewModel.sid.isEmpty()) generateOtp(view)

        // With no sid, resend issues a fresh GENERATE_OTP request, because resentOTP works on an
        // existing session id.
        resend.setOnClickListener {
            if (viewModel.sid.isEmpty()) {
                generateOtp(view)
                return@setOnClickListener
            }
            // The result is a Kotlin Result: success shows a confirmation, and failure shows the
            // exception's message or a general text.
            viewModel.resentOTP().observe(viewLifecycleOwner) { result ->
                result.onSuccess { ToastUtils.showSnackBar(view, getString(R.string.login_otp_sent)) }
                result.onFailure { ToastUtils.showSnackBar(view, it.message ?: getString(R.string.login_something_went_wrong)) }
            }
        }
        button.setOnClickListener {
            val otp = input.text?.toString()?.trim() ?: ""
            if (otp.isEmpty()) {
                inputLayout.error = getString(R.string.login_field_required)
                return@setOnClickListener
            }
            inputLayout.error = null
            showProgress(true)
            viewModel.doLogin(LoginType.OTP, otp = otp, lang = viewModel.lang).observe(viewLifecycleOwner) { state ->
                showProgress(false)
                // Only a SUCCESS state proceeds; any other status keeps the user here, with the
                // error in a snackbar.
                if (state.status == DataState.Status.SUCCESS) {
                    // true means the user must choose a password next; false or a missing
                    // loginResult counts as done.
                    if (state.data?.loginResult?.isSetpassword == true) {
                        findNavController().navigate(R.id.setPasswordFragment)
                    } else {
                        // RESULT_OK tells the activity that started this flow that the sign-in
                        // finished.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                } else {
                    ToastUtils.showSnackBar(view, state.errorMessage ?: getString(R.string.login_something_went_wrong))
                }
            }
        }
    }

    /**
     * Requests a new code without navigating: on success the screen stays as it is, and a failure
     * shows a snackbar.
     */
    private fun generateOtp(view: View) {
        showProgress(true)
        viewModel.doLogin(LoginType.GENERATE_OTP, isNeedToGenerateOtp = true, lang = viewModel.lang)
            .observe(viewLifecycleOwner) { state ->
                showProgress(false)
                if (state.status != DataState.Status.SUCCESS) {
                    ToastUtils.showSnackBar(view, state.errorMessage ?: getString(R.string.login_something_went_wrong))
                }
            }
    }

    /**
     * Reaches the host activity only when it implements NavigationListener; otherwise the call
     * does nothing.
     */
    private fun showProgress(show: Boolean) {
        (activity as? NavigationListener)?.showProgress(show)
    }
}
