/*
 * Constraint block that places the header's score element in the space left of the home team icon.
 * Its top lines up with the score row, and its bottom reaches the score row or the penalty row,
 * depending on the model.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel

internal class HeaderScoreConstraint(
    private val teamHomeIcon: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference,
    private val model: PersonMatchStatsBottomSheetHeaderUIModel,
    private val penaltyScoreContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // With bias 1f the element is pushed fully toward its end link, so it sits 8dp before
            // teamHomeIcon's start however much room is left from the parent start.
            linkTo(start = parent.start, end = teamHomeIcon.start, endMargin = 8.dp, bias = 1f)
            // Width wraps its content, so the bias decides the horizontal position instead of the
            // element stretching across the span.
            width = Dimension.wrapContent
            top.linkTo(scoreContainer.top)
            // When a penalty score is shown, stretch down to the penalty row
            if (model.showPenaltyScore) bottom.linkTo(penaltyScoreContainer.bottom) else bottom.linkTo(
                scoreContainer.bottom
            )
        }
    }
}
