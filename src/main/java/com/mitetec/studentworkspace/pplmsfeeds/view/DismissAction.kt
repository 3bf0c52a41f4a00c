/*
 * A no-argument callback that closes the given copy-to-sections dialog fragment.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

internal class DismissAction(
    private val fragment: CopyToSectionsDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
