/*
 * Constraint block that places a content-sized element 12dp after the given score reference's end,
 * vertically centred in the parent.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PenaltyShootoutLineScoreEnd(
    private val score: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainLineScoreEnd()
    }

    private fun ConstrainScope.constrainLineScoreEnd() {
        centerVerticallyTo(parent)
        // Only the start edge is linked horizontally, so the element extends toward the end from
        // the score and is not bounded by the parent's end.
        start.linkTo(score.end, margin = 12.dp)

        height = Dimension.wrapContent
        width = Dimension.wrapContent
    }
}
