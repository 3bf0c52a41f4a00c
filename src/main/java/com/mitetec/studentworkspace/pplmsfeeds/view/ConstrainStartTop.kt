/*
 * Pins a composable's start and top edges to its parent's, placing it in the parent's top-start
 * corner.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainStartTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
