/*
 * Places an element just before mainBlock's start, centred vertically on it, using the same links
 * as MainBlockStartConstraint.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainBlockCenteredConstraint(
    private val mainBlock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainMainBlockCentered(scope)
    }

    private fun constrainMainBlockCentered(scope: ConstrainScope) {
        scope.apply {
            // Linking top and bottom to the same block centres the element vertically at the
            // default bias.
            top.linkTo(mainBlock.top)
            bottom.linkTo(mainBlock.bottom)
            end.linkTo(mainBlock.start)
        }
    }
}
