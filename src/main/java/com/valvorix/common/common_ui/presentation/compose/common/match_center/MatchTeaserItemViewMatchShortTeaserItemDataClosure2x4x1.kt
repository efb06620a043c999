/*
 * Puts a 24dp square element just before centralContainer's start edge, vertically centered in the
 * parent.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("MagicNumber")
internal class MatchTeaserItemViewMatchShortTeaserItemDataClosure2x4x1(
    private val centralContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Only the end edge is linked, so the element sits 2dp before centralContainer and its
            // start edge follows from the fixed width.
            end.linkTo(centralContainer.start, 2.dp)
            centerVerticallyTo(parent)
            // The fixed width and height keep the element from stretching with its constraints.
            width = Dimension.value(24.dp)
            height = Dimension.value(24.dp)
        }
    }
}
