/*
 * Constraint block for a 64dp-wide element centred horizontally in the parent, with its height
 * taken from its content and 12dp margins to the parent's top and bottom.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PenaltyShootoutLineStart : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainLineStart()
    }

    private fun ConstrainScope.constrainLineStart() {
        // Linking both vertical edges centres the element vertically within those margins.
        linkTo(top = parent.top, bottom = parent.bottom, topMargin = 12.dp, bottomMargin = 12.dp)
        centerHorizontallyTo(parent)

        height = Dimension.wrapContent
        width = Dimension.value(64.dp)
    }
}
