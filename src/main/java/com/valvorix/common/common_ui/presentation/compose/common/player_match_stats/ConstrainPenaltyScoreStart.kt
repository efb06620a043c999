/*
 * This mirrors the end-side rule: the element's end sits 8dp before the score container's start.
 * Vertically it spans from the score container's top to the penalty score container's bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainPenaltyScoreStart(
    private val penaltyScoreContainer: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(anchor = penaltyScoreContainer.bottom)
            end.linkTo(anchor = scoreContainer.start, margin = 8.dp)
            top.linkTo(anchor = scoreContainer.top)
        }
    }
}
