/*
 * A fragment reuses the generic step layout for OTP entry: it hides the confirm field, asks for a
 * number and shows a resend link. Both view models are scoped to the activity, so values set on
 * earlier screens are readable here. Resend and verify choose the login or the registration path
 * from the FROM_LOGIN argument. Their results go through the observe helper, which runs the
 * success block or shows the failure message in a snackbar.
 */
package com.next.nlp.lnlogin.view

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
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.next.authentication.enums.LoginType
import com.next.authentication.enums.RegistrationAction
import com.next.common.model.bo.LoginResult
import com.next.common.notification.FirebaseTokenManager
import com.next.common.utils.ToastUtils
import com.next.nlp.lnlogin.viewmodel.LNLoginViewModel
import com.next.nlp.login.R
import com.next.nlp.registration.viewmodel.RegistrationViewModel

/**
 * The OTP step (nav id otpValidationFragment). From LNLoginFragment (FROM_LOGIN) it signs in on the
 * sid LNLoginViewModel holds; from the sign-up screens it verifies the registration
 * (RegistrationViewModel's regId), then opens the registration form when the server asks for it.
 * Otherwise the activity ends with RESULT_OK.
 */
class LNOtpValidationFragment : Fragment() {

    private val loginViewModel: LNLoginViewModel by activityViewModels()
    private val registrationViewModel: RegistrationViewModel by activityViewModels()

    /**
     * Missing arguments or a missing key count as false, which selects the registration path.
     */
    private fun fromLogin() = arguments?.getBoolean(LNLoginFragment.FROM_LOGIN) == true

    /**
     * Each call adds a new observer, tied to the view's lifecycle, so repeated taps add one more
     * observer each time.
     */
    private fun <T> observe(data: LiveData<out Result<T>>, onSuccess: (T) -> Unit) =
        data.observe(viewLifecycleOwner) { result ->
            result.onSuccess(onSuccess)
            // The exception's message may be null, in which case the snackbar gets null text.
            result.onFailure { ToastUtils.showSnackBar(view, it.message) }
        }

    private fun done() {
        // With no activity attached, nothing happens.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.step_input_layout)
        val input = view.findViewById<EditText>(R.id.step_input)
        view.findViewById<TextView>(R.id.step_title).setText(R.string.login_otp)
        view.findViewById<TextView>(R.id.step_message).text =
            getString(R.string.login_enter_otp) + " " + (arguments?.getString("mobile_number") ?: "")
        // The OTP is entered once, so the confirm field of the shared layout is hidden.
        view.findViewById<View>(R.id.step_confirm_layout).visibility = View.GONE
        inputLayout.hint = getString(R.string.login_otp)
        // Brings up the numeric keyboard; the length of the OTP is not limited here.
        input.inputType = InputType.TYPE_CLASS_NUMBER
        val resend = view.findViewById<TextView>(R.id.step_secondary_action)
        resend.visibility = View.VISIBLE
        resend.setText(R.string.login_resend_otp)
        resend.setOnClickListener {
            observe(if (fromLogin()) loginViewModel.doLogin(LoginType.GENERATE_OTP)
            else registrationViewModel.doRegistration(RegistrationAction.RESEND_OTP)) {
                ToastUtils.showSnackBar(view, getString(R.string.login_otp_sent))
            }
        }
        val button = view.findViewById<Button>(R.id.step_button)
        button.setText(R.string.login_verify)
        button.setOnClickListener {
            val otp = input.text?.toString()?.trim() ?: ""
            // Trimmed first, so blank input counts as empty and shows the required error; any
            // other input clears an earlier error.
            inputLayout.error = if (otp.isEmpty()) getString(R.string.login_field_required) else null
            if (otp.isEmpty()) return@setOnClickListener
            if (fromLogin()) observe(loginViewModel.doLogin(LoginType.OTP, otp)) {
                // If the success value is not a LoginResult, contacts is null and the token update
                // is sent with nulls. done is its callback, so the activity finishes only when
                // that call reports back.
                val contacts = (it as? LoginResult)?.profileDetails?.contacts
                FirebaseTokenManager.updateTokenToServer(contacts?.registration, contacts?.deviceId) { done() }
            } else observe(registrationViewModel.doRegistration(RegistrationAction.VERIFY_OTP, otp)) {
                // Read after the verification succeeds. UPDATE_REGISTRATION_FORM moves on to the
                // registration form; anything else ends the activity with RESULT_OK.
                if (registrationViewModel.updateRegistrationForm == RegistrationAction.UPDATE_REGISTRATION_FORM)
                    findNavController().navigate(R.id.action_OtpValidationFragment_to_NGRegistrationFormFragment)
                else done()
            }
        }
    }
}
