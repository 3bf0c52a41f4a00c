/*
 * Shows the app's dialogs from a singleton: a settings prompt for a denied permission, a
 * one-button alert, a yes/no confirmation, and a confirmation built from a custom layout. The last
 * three each keep their current dialog in a private slot, so opening one dismisses the previous
 * dialog of the same kind and at most one of each is on screen. Button handlers run the caller's
 * listener first and then dismiss. Each dismiss listener empties its slot only while the slot
 * still holds that same dialog.
 */
package com.next.common.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.next.common.R
import com.next.common.databinding.ConfirmationAlertPopupBinding

object DialogUtil {
    /**
     * The slots live as long as the process and hold the dialog, and through it its context, until
     * a dismiss listener clears them.
     */
    private var alertDialog: AlertDialog? = null
    private var confirmationDialog: AlertDialog? = null
    private var customConfirmationDialog: AlertDialog? = null

    /**
     * Uses the framework AlertDialog and keeps no slot, so calling it twice stacks two prompts.
     * setCancelable(false) stops back presses and outside taps from closing it, which leaves only
     * the two buttons.
     */
    fun showDialogForSettings(
        activity: Activity?,
        title: String?,
        message: String?,
        onDenied: (() -> Unit)?,
        fallBackFromSettingsPage: (() -> Unit)?,
    ) {
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(activity?.getString(R.string.cu_open_settings)) { _: DialogInterface?, _: Int ->
            try {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity?.packageName)
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The fallback callback runs before the details screen is started. Any exception
                // from it or from startActivity is swallowed, so the dialog closes and no error is
                // shown.
                fallBackFromSettingsPage?.also { it() }
                activity?.startActivity(intent)
            } catch (_: Exception) {
            }
        }
        builder.setNegativeButton(
            activity?.getString(R.string.cu_later)
        ) { dialog: DialogInterface, _: Int ->
            onDenied?.also { it() }
            dialog.dismiss()
        }
        builder.show()
    }

    fun showAlertDialog(
        context: Context,
        title: String? = null,
        message: String,
    ) {
        // The old alert is dismissed first, and the slot is then reassigned below. Its dismiss
        // callback can arrive after that, but it fails the identity check and leaves the new
        // dialog in the slot.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }

        alertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.cu_okay), null)
            .setOnDismissListener { d -> if (alertDialog === d) alertDialog = null }
            .show()

        // The buttons exist only after show(), so the click handler is attached here. Passing null
        // to the builder and setting the handler now keeps the dismiss under this code's control.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            alertDialog?.dismiss()
        }
    }

    fun showConfirmationDialog(
        context: Context, title: String, message: String,
        positiveListener: () -> Unit, negativeListener: (() -> Unit)?,
        isCancelable: Boolean = true
    ) {
        if (confirmationDialog?.isShowing == true) {
            confirmationDialog?.dismiss()
        }

        confirmationDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.yes), null)
            .setNegativeButton(context.getString(R.string.no), null)
            .setCancelable(isCancelable)
            .setOnDismissListener { d -> if (confirmationDialog === d) confirmationDialog = null }
            .show()

        // The listener runs before the dismiss. With isCancelable false, these two buttons are the
        // only way to close the dialog.
        confirmationDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            positiveListener()
            confirmationDialog?.dismiss()
        }

        // negativeListener may be null, in which case the button only dismisses.
        confirmationDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
            negativeListener?.invoke()
            confirmationDialog?.dismiss()
        }
    }

    fun showCustomisedConfirmationDialog(activity: Activity,
                                         title: String, message: String,
                                         noteMessage: String?,
                                         positiveText: String, negativeText: String,
                                         positiveListener: () -> Unit,
                                         negativeListener: (() -> Unit)?) {
        if (customConfirmationDialog?.isShowing == true) {
            customConfirmationDialog?.dismiss()
        }

        val builder = AlertDialog.Builder(activity)
        builder.setOnDismissListener { d -> if (customConfirmationDialog === d) customConfirmationDialog = null }

        // The inflated layout is the whole dialog body, so the title, message and button texts
        // come from the binding rather than from setTitle or setPositiveButton.
        val binding = ConfirmationAlertPopupBinding.inflate(activity.layoutInflater)
        builder.setView(binding.root)

        // A null, empty or whitespace-only note hides the extra line with GONE, so it takes no
        // space. Any other note is shown.
        if (noteMessage.isNullOrBlank()) {
            binding.additionalMessage.visibility = View.GONE
        } else {
            binding.additionalMessage.visibility = View.VISIBLE
            binding.additionalMessage.text = noteMessage
        }
        binding.headerText.text = title
        binding.questionText.text = message
        binding.positiveButton.text = positiveText
        binding.negativeButton.text = negativeText

        // The handler reads customConfirmationDialog at click time. By then it holds the dialog
        // created below, even though the handler is set up before that assignment.
        binding.positiveButton.setOnClickListener {
            positiveListener()
            customConfirmationDialog?.dismiss()
        }
        binding.negativeButton.setOnClickListener {
            negativeListener?.invoke()
            customConfirmationDialog?.dismiss()
        }

        // create() is used rather than show() so that the window background can be replaced before
        // the dialog appears.
        customConfirmationDialog = builder.create()

        // Set the custom background for the dialog window
        val backgroundDrawable = activity.getDrawable(R.drawable.rounded_corner)
        // The rounded-corner drawable is inset on every side by Utils.dpToPx(16). The dialog
        // therefore keeps that margin from the window edges and shows its rounded background
        // inside it.
        val insetDrawable = InsetDrawable(backgroundDrawable, Utils.dpToPx(16))
        customConfirmationDialog?.window?.setBackgroundDrawable(insetDrawable)

        customConfirmationDialog?.show()
    }

}
