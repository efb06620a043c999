/*
 * Places an element vertically centered in the space between the parent's start edge and homeIcon.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("MagicNumber")
internal class MatchTeaserItemViewMatchShortTeaserItemDataClosure2x3x1(
    private val homeIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            // The 8dp margin keeps a gap before homeIcon's start edge.
            end.linkTo(homeIcon.start, 8.dp)
            // Width takes whatever remains between the parent's start and that gap, so the element
            // narrows when homeIcon sits closer to the start.
            width = Dimension.fillToConstraints
            centerVerticallyTo(parent)
        }
    }
}
