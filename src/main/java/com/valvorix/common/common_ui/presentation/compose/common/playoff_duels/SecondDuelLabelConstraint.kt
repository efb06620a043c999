/*
 * Places a label right below secondDuel, with its end edge set 36dp inside secondDuel's end.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SecondDuelLabelConstraint(
    private val secondDuel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainSecondDuelLabel(scope)
    }

    private fun constrainSecondDuelLabel(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(secondDuel.bottom)
            // In left-to-right layout, if secondDuel ends at x = 250dp, the label's end sits at
            // 214dp.
            end.linkTo(secondDuel.end, 36.dp)
        }
    }
}
