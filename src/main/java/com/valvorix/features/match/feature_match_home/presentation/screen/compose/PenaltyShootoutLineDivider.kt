/*
 * Constraint block for a 1dp line that lies along the parent's bottom edge and is stretched from
 * the parent's start edge to its end edge.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PenaltyShootoutLineDivider : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainLineDivider()
    }

    private fun ConstrainScope.constrainLineDivider() {
        // Linking both horizontal edges is what gives fillToConstraints a span to fill.
        linkTo(start = parent.start, end = parent.end)
        bottom.linkTo(parent.bottom)

        height = Dimension.value(1.dp)
        width = Dimension.fillToConstraints
    }
}
