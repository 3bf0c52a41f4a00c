/*
 * Checks that the user knows a contact number the school holds, then opens the password-reset
 * screen. It reuses the shared step layout with the confirm field hidden and a phone keyboard. It
 * compares the typed number with the studentContact and parentContact arguments, digits only. On a
 * match it asks the NavigationListener host to show ResetPasswordFragment with its explanation
 * turned on. Otherwise it shows an error on the field.
 */
package com.next.nlp.login.resetpassword.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.next.common.interfaces.NavigationListener
import com.next.nlp.login.R

/**
 * Before a forced password reset, the user confirms the contact number the school has for the
 * student or the parent; then the reset screen opens.
 */
class UserContactNumberFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputLayout = view.findViewById<TextInputLayout>(R.id.step_input_layout)
        val input = view.findViewById<EditText>(R.id.step_input)
        view.findViewById<TextView>(R.id.step_title).setText(R.string.login_reset_password)
        view.findViewById<TextView>(R.id.step_message).setText(R.string.login_confirm_contact_number)
        // Only one number is typed here, so the second field of the shared layout is hidden.
        view.findViewById<TextInputLayout>(R.id.step_confirm_layout).visibility = View.GONE
        inputLayout.hint = getString(R.string.login_contact_number)
        input.inputType = InputType.TYPE_CLASS_PHONE
        val button = view.findViewById<Button>(R.id.step_button)
        button.setText(R.string.login_verify)

        // Missing arguments are dropped, and numbers with no digits are removed. With neither
        // contact present the list is empty and every attempt fails.
        val knownNumbers = listOfNotNull(arguments?.getString("studentContact"), arguments?.getString("parentContact"))
            .map { digits(it) }.filter { it.isNotEmpty() }
        button.setOnClickListener {
            val entered = digits(input.text?.toString() ?: "")
            // At least six digits are needed, and either number may end with the other, so a
            // country code on one side still matches. For example, the stored "+91 98765 43210"
            // becomes "919876543210" and accepts "9876543210", while "43210" fails the length
            // rule.
            if (entered.length >= 6 && knownNumbers.any { it.endsWith(entered) || entered.endsWith(it) }) {
                inputLayout.error = null
                val reset = ResetPasswordFragment()
                // showMessage makes the reset screen show its explanation text.
                reset.arguments = Bundle().apply { putBoolean("showMessage", true) }
                (activity as? NavigationListener)?.navigateTo(reset)
            } else {
                inputLayout.error = getString(R.string.login_contact_number_mismatch)
            }
        }
    }

    /**
     * Spaces, dashes, brackets and plus signs are dropped, so formatting never affects the
     * comparison.
     */
    private fun digits(number: String) = number.filter { it.isDigit() }
}
