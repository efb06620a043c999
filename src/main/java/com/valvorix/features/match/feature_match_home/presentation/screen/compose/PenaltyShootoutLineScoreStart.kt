/*
 * Constraint block that places a content-sized element 12dp before the given score reference's
 * start, vertically centred in the parent.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PenaltyShootoutLineScoreStart(
    private val score: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainLineScoreStart()
    }

    private fun ConstrainScope.constrainLineScoreStart() {
        centerVerticallyTo(parent)
        // Only the end edge is linked horizontally, so the element extends toward the start from
        // the score and is not bounded by the parent's start.
        end.linkTo(score.start, margin = 12.dp)

        height = Dimension.wrapContent
        width = Dimension.wrapContent
    }
}
