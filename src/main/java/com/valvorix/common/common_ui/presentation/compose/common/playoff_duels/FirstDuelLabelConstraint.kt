/*
 * Places a label directly under firstDuel, with its end edge pulled 36dp in from firstDuel's end.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FirstDuelLabelConstraint(
    private val firstDuel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainFirstDuelLabel(scope)
    }

    private fun constrainFirstDuelLabel(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(firstDuel.bottom)
            // In left-to-right layout, if firstDuel ends at x = 300dp, the label ends at 264dp.
            end.linkTo(firstDuel.end, 36.dp)
        }
    }
}
