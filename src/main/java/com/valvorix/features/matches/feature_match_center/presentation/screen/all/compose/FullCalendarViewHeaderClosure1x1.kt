/*
 * Composable modifier transform that draws whatever it wraps at 30% opacity, added onto the given
 * chain rather than replacing it.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal object FullCalendarViewHeaderClosure1x1 : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier = modifier.alpha(0.3f)
}
