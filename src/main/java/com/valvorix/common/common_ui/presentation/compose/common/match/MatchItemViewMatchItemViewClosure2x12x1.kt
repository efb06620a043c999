/*
 * Constraint block that fits an element into the horizontal space between the parent's start and
 * teamHomeIcon. Its height stretches from scoreContainer's top to a bottom anchor that depends on
 * whether the model shows a penalty score.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

@Suppress("MagicNumber")
internal class MatchItemViewMatchItemViewClosure2x12x1(
    private val teamHomeIcon: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference,
    private val model: MatchTeaserUIModel,
    private val penaltyScoreContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With bias 1f, any spare width goes to the start side, so the element stays against
            // teamHomeIcon, 8 dp before it.
            linkTo(start = parent.start, end = teamHomeIcon.start, endMargin = 8.dp, bias = 1f)
            // fillToConstraints sets the height to the distance between the top and bottom
            // anchors, so changing the bottom link below resizes the element.
            height = Dimension.fillToConstraints
            top.linkTo(scoreContainer.top)

            // If showPenaltyScore is true, the element extends down to the penalty row's bottom.
            // If false, it ends level with scoreContainer's bottom.
            if (model.showPenaltyScore) {
                bottom.linkTo(penaltyScoreContainer.bottom, margin = 0.dp)
            } else {
                bottom.linkTo(scoreContainer.bottom, margin = 0.dp)
            }
        }
    }
}
