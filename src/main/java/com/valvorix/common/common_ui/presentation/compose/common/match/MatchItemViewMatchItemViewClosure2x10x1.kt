/*
 * Constraint block for a ConstraintLayout element that sits to the left of scoreContainer,
 * separated by 8 dp. Top and bottom come from different references, so the element spans from
 * scoreContainer's top down to penaltyScoreContainer's bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchItemViewMatchItemViewClosure2x10x1(
    private val penaltyScoreContainer: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(penaltyScoreContainer.bottom)
            end.linkTo(scoreContainer.start, margin = 8.dp)
            top.linkTo(scoreContainer.top)
        }
    }
}
