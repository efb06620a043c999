package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// Shared grid item lambda that renders an empty calendar cell.
internal object ComposableSingletonsFullCalendarViewKt {
    /**
     * Held once as a single value so that every empty grid cell reuses the same lambda.
     */
    internal val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        EmptySpaceItem()
    }
}
