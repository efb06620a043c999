/*
 * Puts a 24dp square element just after centralContainer's end edge, vertically centered in the
 * parent.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("MagicNumber")
internal class MatchTeaserItemViewMatchShortTeaserItemDataClosure2x6x1(
    private val centralContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Only the start edge is linked, so the element sits 2dp after centralContainer and
            // its end edge follows from the fixed width.
            start.linkTo(centralContainer.end, 2.dp)
            centerVerticallyTo(parent)
            // The fixed width and height keep the element from stretching with its constraints.
            width = Dimension.value(24.dp)
            height = Dimension.value(24.dp)
        }
    }
}
