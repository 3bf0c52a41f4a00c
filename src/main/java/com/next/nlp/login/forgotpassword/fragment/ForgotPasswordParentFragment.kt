/*
 * Runs a password reset in three steps on one reused layout: sending a code for a user name,
 * checking that code, then setting a new password. The step field decides what showStep draws and
 * what proceed does with the single input. proceed hands each network call to call, which shows
 * progress, runs the call in the view's lifecycle scope, and redraws with showStep only if the
 * call returned normally. Because the step is advanced inside the call, a failed request keeps the
 * user on the same step. The user name from the first step and the verified code are kept in
 * fields for the later requests.
 */
package com.next.nlp.login.forgotpassword.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.next.common.interfaces.NavigationListener
import com.next.common.utils.AppUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.activation.apiservice.ActivationApiService
import com.next.nlp.activation.model.ForgotPasswordRequest
import com.next.nlp.activation.model.ForgotPasswordUpdateRequest
import com.next.nlp.activation.model.VerificationRequest
import com.next.nlp.login.R
import kotlinx.coroutines.launch
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * Forgot password, in three steps on one screen: the user's login (a code is sent to them), the
 * code they received, then the new password. Back goes one step back.
 */
class ForgotPasswordParentFragment : Fragment() {

    private enum class Step { LOGIN, CODE, PASSWORD }

    private var step = Step.LOGIN
    private var login = ""
    private var token = ""
    private lateinit var title: TextView
    private lateinit var message: TextView
    private lateinit var inputLayout: TextInputLayout
    private lateinit var input: EditText
    private lateinit var confirmLayout: TextInputLayout
    private lateinit var confirmInput: EditText
    private lateinit var button: Button

    /**
     * Created on first use, so no service is built if the screen is left before any request.
     */
    private val apiService by lazy { RetrofitBuilder.getRetrofit().create(ActivationApiService::class.java) }
    /**
     * Read on each use; an absent argument gives an empty code, which is still sent.
     */
    private val schoolCode get() = arguments?.getString("schoolCode") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.step_title)
        message = view.findViewById(R.id.step_message)
        inputLayout = view.findViewById(R.id.step_input_layout)
        input = view.findViewById(R.id.step_input)
        confirmLayout = view.findViewById(R.id.step_confirm_layout)
        confirmInput = view.findViewById(R.id.step_confirm_input)
        button = view.findViewById(R.id.step_button)
        // Fills the first step with what was typed on the login screen.
        arguments?.getString("username")?.let { input.setText(it) }
        button.setOnClickListener { proceed() }
        showStep()
    }

    private fun showStep() {
        title.setText(R.string.login_forgot_password)
        // Errors from the previous step are cleared each time a step is drawn.
        inputLayout.error = null
        confirmLayout.error = null
        when (step) {
            Step.LOGIN -> {
                message.setText(R.string.login_forgot_password_enter_login)
                inputLayout.hint = getString(R.string.login_user_name)
                input.inputType = InputType.TYPE_CLASS_TEXT
                confirmLayout.visibility = View.GONE
                button.setText(R.string.login_send_code)
            }
            Step.CODE -> {
                message.setText(R.string.login_forgot_password_enter_code)
                inputLayout.hint = getString(R.string.login_verification_code)
                // The input is emptied on entering the code and password steps so that the
                // previous step's text is not sent again; the login step leaves the input as it
                // is.
                input.setText("")
                input.inputType = InputType.TYPE_CLASS_NUMBER
                confirmLayout.visibility = View.GONE
                button.setText(R.string.login_verify)
            }
            Step.PASSWORD -> {
                message.setText(R.string.login_enter_new_password)
                inputLayout.hint = getString(R.string.login_new_password)
                input.setText("")
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                confirmLayout.visibility = View.VISIBLE
                button.setText(R.string.login_change_password)
            }
        }
    }

    private fun proceed() {
        // The trimmed text must be non-empty at every step; an empty or all-space entry marks the
        // field and sends nothing.
        val value = input.text?.toString()?.trim() ?: ""
        if (value.isEmpty()) {
            inputLayout.error = getString(R.string.login_field_required)
            return
        }
        when (step) {
            Step.LOGIN -> call {
                val response = apiService.forgotPassword(ForgotPasswordRequest(value, schoolCode))
                // Success is the string code "200". Any other code throws with no message, which
                // call turns into the generic error text.
                if (response.code != "200") throw Exception()
                login = value
                step = Step.CODE
            }
            Step.CODE -> call {
                val response = apiService.verifyForgotPasswordCode(VerificationRequest(login, value))
                // On failure the server's message is shown, if there is one.
                if (response.code != "200") throw Exception(response.msg)
                // The verified code is kept as the token for the password update.
                token = value
                step = Step.PASSWORD
            }
            Step.PASSWORD -> {
                if (value != confirmInput.text?.toString()) {
                    confirmLayout.error = getString(R.string.login_passwords_do_not_match)
                    return
                }
                call {
                    val request = ForgotPasswordUpdateRequest(login, schoolCode).apply {
                        // The new password is sent as its MD5 hash, and the same hash fills
                        // confirmPassword because both fields were already checked to be equal.
                        password = AppUtil.md5(value)
                        confirmPassword = password
                        // The qualified name is needed because, inside apply, a bare token would
                        // refer to the request's own property.
                        token = this@ForgotPasswordParentFragment.token
                    }
                    val response = apiService.updateForgotPassword(request)
                    if (response.code != "200") throw Exception(response.msg)
                    ToastUtils.showSnackBar(activity?.findViewById(android.R.id.content), getString(R.string.login_password_changed))
                    // After a success this screen is popped off the back stack.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Progress is hidden in finally, so it goes away on success, failure and cancellation alike.
     * The isAdded checks skip drawing and messages if the fragment was removed while the request
     * ran.
     */
    private fun call(block: suspend () -> Unit) {
        (activity as? NavigationListener)?.showProgress(true)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                block()
                if (isAdded) showStep()
            } catch (e: Exception) {
                if (isAdded) ToastUtils.showSnackBar(view, e.message ?: getString(R.string.login_something_went_wrong))
            } finally {
                (activity as? NavigationListener)?.showProgress(false)
            }
        }
    }

    /**
     * Back from the code or password step returns to the step before; from the first step it
     * leaves the screen.
     */
    fun onBackPressed() {
        when (step) {
            Step.LOGIN -> parentFragmentManager.popBackStack()
            Step.CODE -> { step = Step.LOGIN; showStep() }
            Step.PASSWORD -> { step = Step.CODE; showStep() }
        }
    }
}
