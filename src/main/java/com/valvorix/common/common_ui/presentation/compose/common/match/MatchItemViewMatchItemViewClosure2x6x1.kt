/*
 * Constraint block that places an element 12 dp below status. Linking start and end to the
 * parent's edges centers it horizontally.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchItemViewMatchItemViewClosure2x6x1(
    private val status: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(status.bottom, margin = 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
