/*
 * Constrains an element to sit just before firstDuel's start edge, with its height wrapping its
 * content.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FirstDuelConstraint(
    private val firstDuel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainFirstDuel(scope)
    }

    private fun constrainFirstDuel(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            end.linkTo(firstDuel.start)
            // Top and bottom both point at firstDuel, so with wrapped height the element is
            // centred on firstDuel rather than aligned to its top.
            top.linkTo(firstDuel.top)
            bottom.linkTo(firstDuel.bottom)
        }
    }
}
