/*
 * Composable cell content for the day name row: it draws the name at the given index, centered
 * across the full cell width and 40 dp tall, in AppTheme.calendarTextColor2 with the day name text
 * style.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

class FullCalendarViewDayNamesInvokeInlinedItemsDefaultClosure1x5(
    private val items: List<String>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // items[index] throws IndexOutOfBoundsException for an index outside the list, so the grid
        // must be sized from this same list.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
            text = items[index],
            color = getColor(AppTheme.calendarTextColor2),
            textAlign = TextAlign.Center,
            style = AppTypography.dayNameTextStyle,
        )
    }
}
