/*
 * Renders one entry of the horizontal calendar list: a 4 dp gap, then the CalendarItem for
 * state.items at that index, plus an extra 4 dp gap after the last entry so both ends of the row
 * are padded.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterHorizontalCalendarItemUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.HorizontalCalendarState

internal class HorizontalCalendarViewHorizontalCalendarViewClosure2x3x1x2(
    private val state: HorizontalCalendarState,
    private val onSelectedCalendarItem: (Long) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every index gets this leading gap, so with three items there are gaps before items 0, 1
        // and 2, and one more after item 2.
        4.dp.horizontalSpace()
        val model = state.items[index]
        // The item-to-dateMs lambda is remembered per onSelectedCalendarItem, so recomposition
        // reuses one instance until that callback changes.
        CalendarItem(
            model = model,
            onSelectedCalendarItem = remember(onSelectedCalendarItem) {
                { item: MatchCenterHorizontalCalendarItemUIModel -> onSelectedCalendarItem(item.dateMs) }
            },
        )
        // Trailing spacer after the last item
        if (index == state.items.lastIndex) {
            4.dp.horizontalSpace()
        }
    }
}
