/*
 * Composable modifier transform that appends alpha 0.3, dimming the wrapped content to 30% opacity
 * while keeping the earlier chain.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal object FullCalendarViewHeaderClosure1x4 : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier = modifier.alpha(0.3f)
}
