/*
 * Supplies a composable modifier transform that draws a 1 dp border in the theme's border colour,
 * with 8 dp rounded corners, around a calendar item.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme

internal object HorizontalCalendarViewCalendarItemClosure1x2 : @Composable (Modifier) -> Modifier {
    /**
     * Appends the border to the given modifier rather than replacing it, so earlier modifiers in
     * the chain still apply.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier = modifier.border(
        width = 1.dp,
        color = getColor(AppTheme.borderColor),
        shape = RoundedCornerShape(8.dp)
    )
}
