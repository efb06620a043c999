/*
 * Constrains an element that starts just below secondHorizontalLine and spans from
 * secondHorizontalLine's start to firstHorizontalLine's end.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The second line comes before the first: secondHorizontalLine supplies the top and start anchors,
 * and firstHorizontalLine supplies only the end.
 */
internal class HorizontalLinesConstraint(
    private val secondHorizontalLine: ConstrainedLayoutReference,
    private val firstHorizontalLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainHorizontalLines(scope)
    }

    private fun constrainHorizontalLines(scope: ConstrainScope) {
        scope.apply {
            height = Dimension.fillToConstraints
            top.linkTo(secondHorizontalLine.bottom)
            end.linkTo(firstHorizontalLine.end)
            start.linkTo(secondHorizontalLine.start)
        }
    }
}
