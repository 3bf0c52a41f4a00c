package com.next.nlp.ng.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.next.nlp.login.R
import com.next.nlp.login.databinding.FragmentRegistrationSuccessBinding

/**
 * The sign-up's last screen (nav id registrationSuccessFragment): the free-trial message the
 * server sent (argument FreeTrialMsg); Continue ends the sign-up with RESULT_OK and
 * b2c_registration_success, which LNLoginFragment and SwitchAddAccountPopup read.
 */
class RegistrationSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRegistrationSuccessBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_free_trial_msg).text = arguments?.getString("FreeTrialMsg")
        view.findViewById<View>(R.id.btn_proceed).setOnClickListener {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("b2c_registration_success", true))
            activity?.finish()
        }
    }
}
