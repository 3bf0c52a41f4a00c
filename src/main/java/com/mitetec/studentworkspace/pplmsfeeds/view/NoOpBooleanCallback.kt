/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(ignoredIsSelected: Boolean) {
        // Intentionally empty.
    }
}
