/*
 * Holds a constraint block that centers an element both ways within its parent and fixes its size
 * at 24 by 24 dp.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val ClickableElementConstraints: (ConstrainScope) -> Unit = {
    it.apply {
        centerHorizontallyTo(parent)
        centerVerticallyTo(parent)
        width = Dimension.value(24.dp)
        height = Dimension.value(24.dp)
    }
}
