/*
 * Constraint block for the home indicator in a shootout line: it is vertically centred and spans
 * horizontally from the parent's start to 16dp before the given goal reference's start.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PenaltyShootoutLineHomeIndicator(
    private val homeIndicatorGoal: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainLineHomeIndicator()
    }

    private fun ConstrainScope.constrainLineHomeIndicator() {
        centerVerticallyTo(parent)
        // Bias 0 keeps the content pinned to the start edge
        linkTo(start = parent.start, end = homeIndicatorGoal.start, endMargin = 16.dp, bias = 0f)

        height = Dimension.wrapContent
        // The width comes from the span between the two linked edges rather than from the content,
        // so wide content is limited to the space left of the goal reference.
        width = Dimension.fillToConstraints
    }
}
