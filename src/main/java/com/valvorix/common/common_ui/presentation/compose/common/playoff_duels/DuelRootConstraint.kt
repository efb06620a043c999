/*
 * Supplies a reusable ConstrainScope block that centres an element vertically in its parent and
 * lets its width fill its horizontal constraints, though it sets no horizontal link itself.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object DuelRootConstraint : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainDuelRoot(scope)
    }

    private fun constrainDuelRoot(scope: ConstrainScope) {
        scope.apply {
            linkTo(parent.top, parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
