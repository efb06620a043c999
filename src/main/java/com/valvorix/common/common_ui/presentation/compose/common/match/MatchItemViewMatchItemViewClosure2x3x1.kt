/*
 * Constraint block that places an element at the parent's start. Linking both its top and bottom
 * to favoriteIcon's edges centers it vertically on that icon.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchItemViewMatchItemViewClosure2x3x1(
    private val favoriteIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(favoriteIcon.top)
            bottom.linkTo(favoriteIcon.bottom)
        }
    }
}
