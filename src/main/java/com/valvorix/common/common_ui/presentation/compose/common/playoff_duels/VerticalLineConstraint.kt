/*
 * Constrains an element to the same width as verticalLine and to the gap between verticalLine's
 * bottom and the parent's bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VerticalLineConstraint(
    private val verticalLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainVerticalLine(scope)
    }

    private fun constrainVerticalLine(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.fillToConstraints
            // No height is set, so the element wraps its content and is centred in that gap at the
            // default bias.
            top.linkTo(verticalLine.bottom)
            bottom.linkTo(parent.bottom)
            end.linkTo(verticalLine.end)
            start.linkTo(verticalLine.start)
        }
    }
}
