/*
 * Collects a new password twice and submits it to the server. onCreateView inflates the step
 * layout that the contact-number screen also uses, and onViewCreated adapts it to this step. The
 * button first checks that the field is filled and that both entries match. It then calls
 * ActivationViewmodel.changePassword and observes the result. On success the activity returns
 * RESULT_OK and closes; otherwise a snackbar shows the error. The host activity shows and hides
 * progress when it implements NavigationListener.
 */
package com.next.nlp.login.resetpassword.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.next.common.interfaces.NavigationListener
import com.next.common.model.bo.DataState
import com.next.common.utils.ToastUtils
import com.next.nlp.activation.viewmodel.ActivationViewmodel
import com.next.nlp.login.R

/**
 * The password reset the school asks for at sign-in: a new password, twice. Once it is set the
 * sign-in continues (RESULT_OK to the caller).
 */
class ResetPasswordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view.findViewById<TextView>(R.id.step_message)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.step_input_layout)
        val input = view.findViewById<EditText>(R.id.step_input)
        val confirmLayout = view.findViewById<TextInputLayout>(R.id.step_confirm_layout)
        val confirmInput = view.findViewById<EditText>(R.id.step_confirm_input)
        val button = view.findViewById<Button>(R.id.step_button)

        view.findViewById<TextView>(R.id.step_title).setText(R.string.login_reset_password)
        // The explanation is shown only when the caller passes showMessage as true, as the
        // contact-number step does; a missing argument hides it.
        message.visibility = if (arguments?.getBoolean("showMessage", false) == true) View.VISIBLE else View.GONE
        message.setText(R.string.login_reset_password_message)
        inputLayout.hint = getString(R.string.login_new_password)
        // The shared layout may have its confirm field hidden (the contact-number step hides it),
        // so this step makes it visible.
        confirmLayout.visibility = View.VISIBLE
        button.setText(R.string.login_change_password)

        // The provider is scoped to this fragment, so this view model is not shared with the
        // activity or its other fragments.
        val viewModel = ViewModelProvider(this).get(ActivationViewmodel::class.java)
        button.setOnClickListener {
            // Both errors are cleared first, so only the current check's failure stays on screen.
            inputLayout.error = null
            confirmLayout.error = null
            // Null text becomes empty and fails the first check rather than reaching the server.
            val password = input.text?.toString() ?: ""
            when {
                password.isEmpty() -> inputLayout.error = getString(R.string.login_field_required)
                // The comparison is exact, so "abc" and "abc " count as a mismatch, and a null
                // confirm text never matches.
                password != confirmInput.text?.toString() -> confirmLayout.error = getString(R.string.login_passwords_do_not_match)
                else -> {
                    (activity as? NavigationListener)?.showProgress(true)
                    // The observer is tied to the view's lifecycle, so results that arrive after
                    // the view is destroyed are not delivered here.
                    viewModel.changePassword(password).observe(viewLifecycleOwner) { state ->
                        (activity as? NavigationListener)?.showProgress(false)
                        // Only SUCCESS ends the step; every other status shows an error and leaves
                        // the user on this screen.
                        if (state.status == DataState.Status.SUCCESS) {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        } else {
                            // The server's message is preferred, and the generic text is used only
                            // when it is null.
                            ToastUtils.showSnackBar(view, state.errorMessage ?: getString(R.string.login_something_went_wrong))
                        }
                    }
                }
            }
        }
    }
}
