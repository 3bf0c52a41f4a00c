/*
 * Collects a new password twice, checks it on the device and, once both entries agree, sends it
 * through the activity-scoped ActivationViewmodel. The button's click handler does all the work:
 * it validates the fields, shows the host's progress, observes the change-password result on the
 * view's lifecycle, and then either finishes the activity with RESULT_OK or shows a snackbar.
 */
package com.next.nlp.activation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputLayout
import com.next.common.interfaces.NavigationListener
import com.next.common.model.bo.DataState
import com.next.common.utils.ToastUtils
import com.next.nlp.activation.viewmodel.ActivationViewmodel
import com.next.nlp.login.R

/**
 * A first-time user sets a password (twice); then the sign-in goes on (RESULT_OK).
 */
class SetPasswordFragment : Fragment() {

    /**
     * Scoped to the activity, so the password stored on it here is visible to other fragments of
     * the same activity that use ActivationViewmodel.
     */
    private val viewModel: ActivationViewmodel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.step_input_layout)
        val input = view.findViewById<EditText>(R.id.step_input)
        val confirmLayout = view.findViewById<TextInputLayout>(R.id.step_confirm_layout)
        val confirmInput = view.findViewById<EditText>(R.id.step_confirm_input)
        view.findViewById<TextView>(R.id.step_title).setText(R.string.login_set_password)
        view.findViewById<TextView>(R.id.step_message).setText(R.string.login_set_password_message)
        inputLayout.hint = getString(R.string.login_new_password)
        val button = view.findViewById<Button>(R.id.step_button)
        button.setText(R.string.login_set_password)
        button.setOnClickListener {
            // Both errors are cleared first so that a message from an earlier tap doesn't stay
            // once the fields are corrected.
            inputLayout.error = null
            confirmLayout.error = null
            val password = input.text?.toString() ?: ""
            when {
                // Emptiness is checked before the match, so two empty fields show "required" on
                // the first field rather than a mismatch.
                password.isEmpty() -> inputLayout.error = getString(R.string.login_field_required)
                // A null confirm text never equals a non-empty password, so it counts as a
                // mismatch.
                password != confirmInput.text?.toString() -> confirmLayout.error = getString(R.string.login_passwords_do_not_match)
                else -> {
                    viewModel.password = password
                    (activity as? NavigationListener)?.showProgress(true)
                    // Observed on the view's lifecycle, so a result arriving after the view is
                    // destroyed isn't delivered; progress is hidden on every emitted state.
                    viewModel.changePassword(password).observe(viewLifecycleOwner) { state ->
                        (activity as? NavigationListener)?.showProgress(false)
                        // Any status other than SUCCESS shows the service's message, or a generic
                        // one when it has none.
                        if (state.status == DataState.Status.SUCCESS) {
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        } else {
                            ToastUtils.showSnackBar(view, state.errorMessage ?: getString(R.string.login_something_went_wrong))
                        }
                    }
                }
            }
        }
    }
}
