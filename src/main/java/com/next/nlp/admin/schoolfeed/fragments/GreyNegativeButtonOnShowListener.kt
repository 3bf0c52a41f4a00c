/*
 * Turns an alert dialog's negative button grey when the dialog is shown. getButton returns a
 * button only after the dialog has been created, which is why a show listener is used.
 */
package com.next.nlp.admin.schoolfeed.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.content.res.ResourcesCompat
import com.next.nlp.R

class GreyNegativeButtonOnShowListener(
    private val dialog: AlertDialog,
    private val fragment: FeedPostFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ResourcesCompat.getColor(fragment.resources, R.color.grey_450, null))
    }
}
