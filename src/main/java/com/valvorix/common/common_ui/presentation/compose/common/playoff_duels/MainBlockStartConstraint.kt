/*
 * Constrains an element to lie just before mainBlock's start and centred vertically on it, with no
 * size set, so it keeps default dimensions.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainBlockStartConstraint(
    private val mainBlock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainMainBlock(scope)
    }

    private fun constrainMainBlock(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(mainBlock.top)
            bottom.linkTo(mainBlock.bottom)
            // Linking the end, not the start, to mainBlock.start keeps the element outside
            // mainBlock on its leading side.
            end.linkTo(mainBlock.start)
        }
    }
}
