/*
 * Constraint block for the away indicator in a shootout line: it is vertically centred and spans
 * horizontally from 16dp after the given goal reference's end to the parent's end.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PenaltyShootoutLineAwayIndicator(
    private val awayIndicatorGoal: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainLineAwayIndicator()
    }

    private fun ConstrainScope.constrainLineAwayIndicator() {
        centerVerticallyTo(parent)
        // Bias 1 keeps the content pinned to the end edge
        linkTo(start = awayIndicatorGoal.end, end = parent.end, startMargin = 16.dp, bias = 1f)

        height = Dimension.wrapContent
        // The width comes from the span between the two linked edges rather than from the content,
        // so wide content is limited to the space right of the goal reference.
        width = Dimension.fillToConstraints
    }
}
