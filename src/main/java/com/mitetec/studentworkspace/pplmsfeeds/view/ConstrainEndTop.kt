/*
 * Pins a composable's end and top edges to its parent's, placing it in the parent's top-end
 * corner.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEndTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
