/*
 * Constraint block that centers an element horizontally in the parent and pins its bottom to the
 * parent's bottom. It places the element 8 dp below whichever score row is lowest for the model.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

internal class MatchItemViewMatchItemViewClosure2x15x1(
    private val model: MatchTeaserUIModel,
    private val penaltyScoreContainer: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only when showPenaltyScore is true does the top hang from penaltyScoreContainer.
            // Otherwise it hangs from scoreContainer, so the gap stays 8 dp in both cases.
            if (model.showPenaltyScore) {
                top.linkTo(penaltyScoreContainer.bottom, margin = 8.dp)
            } else {
                top.linkTo(scoreContainer.bottom, margin = 8.dp)
            }
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
