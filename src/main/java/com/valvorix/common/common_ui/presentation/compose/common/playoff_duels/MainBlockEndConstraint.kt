package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainBlockEndConstraint(
    private val mainBlock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        constrainMainBlockEnd(scope)
    }

    private fun constrainMainBlockEnd(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(mainBlock.top)
            bottom.linkTo(mainBlock.bottom)
            // Aligns its start with mainBlock's end, so it lies beside mainBlock.
            // It is centred vertically on mainBlock.
            start.linkTo(mainBlock.end)
        }
    }
}
