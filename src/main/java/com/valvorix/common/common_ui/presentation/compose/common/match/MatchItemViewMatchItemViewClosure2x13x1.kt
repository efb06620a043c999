/*
 * Constraint block that fits an element into the space between teamAwayIcon and the parent's end.
 * Its height stretches from scoreContainer's top to a bottom anchor chosen by the model's
 * showPenaltyScore flag.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

internal class MatchItemViewMatchItemViewClosure2x13x1(
    private val teamAwayIcon: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference,
    private val model: MatchTeaserUIModel,
    private val penaltyScoreContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With bias 0f, spare width goes to the end side, so the element stays 8 dp after
            // teamAwayIcon.
            linkTo(start = teamAwayIcon.end, end = parent.end, startMargin = 8.dp, bias = 0f)
            height = Dimension.fillToConstraints
            top.linkTo(scoreContainer.top)

            // When the penalty score is shown, the bottom follows penaltyScoreContainer. Otherwise
            // it follows scoreContainer, and fillToConstraints turns that span into the height.
            if (model.showPenaltyScore) {
                bottom.linkTo(penaltyScoreContainer.bottom, margin = 0.dp)
            } else {
                bottom.linkTo(scoreContainer.bottom, margin = 0.dp)
            }
        }
    }
}
