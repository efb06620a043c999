/*
 * Composable modifier transform that outlines whatever it is given with a 1 dp border in the
 * theme's primary color.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme

internal object FullCalendarViewCalendarItemClosure2 : @Composable (Modifier) -> Modifier {
    /**
     * The border is appended to the incoming chain rather than replacing it, so modifiers the
     * caller already set are kept, and its corners round at 8 dp.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier =
        modifier.border(
            width = 1.dp,
            color = getColor(AppTheme.primary),
            shape = RoundedCornerShape(8.dp),
        )
}
