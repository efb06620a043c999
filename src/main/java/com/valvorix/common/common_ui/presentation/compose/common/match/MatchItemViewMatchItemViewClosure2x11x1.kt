/*
 * Constraint block that mirrors the one ending at scoreContainer's start: it anchors the element's
 * start 8 dp after scoreContainer's end. The vertical span runs from scoreContainer's top to
 * penaltyScoreContainer's bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MatchItemViewMatchItemViewClosure2x11x1(
    private val penaltyScoreContainer: ConstrainedLayoutReference,
    private val scoreContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(penaltyScoreContainer.bottom)
            start.linkTo(scoreContainer.end, margin = 8.dp)
            top.linkTo(scoreContainer.top)
        }
    }
}
