/*
 * Fills a lazy grid for one calendar page: blank leading cells come first, then one CalendarItem
 * per date, each wired to the same onDateSelected.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model.CalendarPageUIModel

internal class FullCalendarViewFullCalendarViewClosure1x4x1x1x1(
    val page: CalendarPageUIModel,
    val onDateSelected: (Long) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // Empty cells that shift the first item to its column
        repeat(page.firstItemHorizontalPosition) {
            // With firstItemHorizontalPosition = 3, three Spacers take the first three positions,
            // so the first date lands in the fourth, while a zero or negative count adds none.
            lazyGridScope.item(key = null, contentType = null) { Spacer(Modifier) }
        }
        val items = page.items
        lazyGridScope.items(items) { model ->
            CalendarItem(
                model = model,
                onDateSelected = onDateSelected,
            )
        }
    }
}
