/*
 * Places an element 8dp after the end of the score container. Its top is tied to the score
 * container's top and its bottom to the penalty score container's bottom, so it spans both rows
 * vertically.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainPenaltyScoreEnd(
    private val penaltyScoreContainer: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(anchor = penaltyScoreContainer.bottom)
            start.linkTo(anchor = scoreContainer.end, margin = 8.dp)
            top.linkTo(anchor = scoreContainer.top)
        }
    }
}
