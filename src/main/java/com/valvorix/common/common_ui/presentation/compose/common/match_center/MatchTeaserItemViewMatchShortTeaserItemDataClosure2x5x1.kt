/*
 * Places an element vertically centered in the space between awayIcon and the parent's end edge.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("MagicNumber")
internal class MatchTeaserItemViewMatchShortTeaserItemDataClosure2x5x1(
    private val awayIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The 8dp margin keeps a gap after awayIcon's end edge.
            start.linkTo(awayIcon.end, 8.dp)
            end.linkTo(parent.end)
            // Width takes whatever remains between that gap and the parent's end, so the element
            // narrows when awayIcon sits closer to the end.
            width = Dimension.fillToConstraints
            centerVerticallyTo(parent)
        }
    }
}
