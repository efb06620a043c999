/*
 * Constrains an element to the parent's end and centres it vertically between the parent's top and
 * a point 24dp above its bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PlayoffDuelPairRootConstraint : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainPairRoot(scope)
    }

    private fun constrainPairRoot(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // Example: for a parent 200dp tall and an element 100dp tall, the bottom anchor is at
            // 176dp, so the top lands at (176 - 100) / 2 = 38dp.
            bottom.linkTo(parent.bottom, 24.dp)
        }
    }
}
