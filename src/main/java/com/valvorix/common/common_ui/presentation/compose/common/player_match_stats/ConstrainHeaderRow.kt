/*
 * Sizes and places a header row in a ConstraintLayout. Horizontally it sits right of the away-team
 * icon and stretches to the parent's end. Vertically it matches the score container's height, or
 * reaches down to the penalty score container when the model shows one.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel

private class ConstrainHeaderRow(
    private val teamAwayIcon: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference,
    private val model: PersonMatchStatsBottomSheetHeaderUIModel,
    private val penaltyScoreContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Bias 0 pushes any spare room to the end side. With fillToConstraints below, the
            // width instead covers the whole gap between the icon's end (plus 8dp) and the
            // parent's end.
            linkTo(start = teamAwayIcon.end, end = parent.end, startMargin = 8.dp, bias = 0f)
            width = Dimension.fillToConstraints
            top.linkTo(scoreContainer.top)
            // The bottom anchor follows showPenaltyScore, so the row grows to cover the penalty
            // score line only when it is visible.
            if (model.showPenaltyScore) {
                bottom.linkTo(penaltyScoreContainer.bottom)
            } else {
                bottom.linkTo(scoreContainer.bottom)
            }
        }
    }
}
