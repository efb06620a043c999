/*
 * Centers an element in its parent both ways, with a fixed width of 84dp.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object MatchTeaserItemViewMatchShortTeaserItemDataClosure2x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerVerticallyTo(parent)
            centerHorizontallyTo(parent)
            width = Dimension.value(84.dp)
            // Centering linked both vertical edges to the parent, so this stretches the height
            // from top to bottom.
            height = Dimension.fillToConstraints
        }
    }
}
