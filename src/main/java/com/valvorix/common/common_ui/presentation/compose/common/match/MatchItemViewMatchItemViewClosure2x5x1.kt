/*
 * Constraint block that places an element 8 dp after statusSeparator's end. Its top and bottom
 * link to favoriteIcon's top and bottom, which keeps it vertically centered on the icon.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchItemViewMatchItemViewClosure2x5x1(
    private val statusSeparator: ConstrainedLayoutReference,
    private val favoriteIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(statusSeparator.end, margin = 8.dp)
            top.linkTo(favoriteIcon.top)
            bottom.linkTo(favoriteIcon.bottom)
        }
    }
}
