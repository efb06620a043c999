/*
 * Retains a LazyItemScope so callers outside that scope can apply placement animation to a lazy
 * list item's modifier.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AnimatedItemModifier5(
    private val thisItems: LazyItemScope,
) {
    /**
     * Extends the given modifier rather than replacing it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun animatedItemModifier(optional: Modifier) =
        with(thisItems) { optional.animateItemPlacement() }
}
