/*
 * Constraint block that places an element 4 dp below scoreContainer. Linking both horizontal edges
 * to the parent centers it horizontally.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchItemViewMatchItemViewClosure2x8x1(
    private val scoreContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scoreContainer.bottom, margin = 4.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
