/*
 * Constraint block for a header element that pins it 8dp from the parent's top and start edges and
 * lets its width and height follow its own content.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PenaltyShootoutHeaderEdges : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.constrainHeaderEdges()
    }

    private fun ConstrainScope.constrainHeaderEdges() {
        top.linkTo(parent.top, margin = 8.dp)
        start.linkTo(parent.start, margin = 8.dp)

        height = Dimension.wrapContent

        width = Dimension.wrapContent
    }
}
