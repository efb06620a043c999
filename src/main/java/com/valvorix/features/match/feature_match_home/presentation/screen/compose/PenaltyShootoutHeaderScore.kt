/*
 * Constraint block that places a fixed 32dp square at the parent's end, 16dp below the given title
 * reference and 8dp above the parent's bottom.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PenaltyShootoutHeaderScore(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainHeaderScore()
    }

    private fun ConstrainScope.constrainHeaderScore() {
        top.linkTo(title.bottom, margin = 16.dp)
        bottom.linkTo(parent.bottom, margin = 8.dp)
        end.linkTo(parent.end, margin = 8.dp)

        // With both vertical edges linked and a fixed height, the square is centred in the space
        // between the title and the parent's bottom instead of stretching to fill it.
        height = Dimension.value(32.dp)
        width = Dimension.value(32.dp)
    }
}
