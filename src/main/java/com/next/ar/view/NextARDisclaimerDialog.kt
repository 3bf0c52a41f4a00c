package com.next.ar.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.next.ar.R

/** The AR safety notice shown before the AR screen; [onProceed] runs when the user accepts it. */
class NextARDisclaimerDialog(private val onProceed: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the caller's callback is gone, so the notice closes and skip shows it anew.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ar_disclaimer_title)
            .setMessage(R.string.ar_disclaimer_message)
            .setPositiveButton(R.string.ar_disclaimer_proceed) { _, _ -> onProceed() }
            .create()
}
