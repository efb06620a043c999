/*
 * Wraps one calendar item's tap as a no-argument function that passes that item's date in
 * milliseconds to the selection callback.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterHorizontalCalendarItemUIModel

internal class HorizontalCalendarViewCalendarItemClosure1x1x1x1(
    private val onSelectedCalendarItem: (Long) -> Unit,
    private val model: MatchCenterHorizontalCalendarItemUIModel,
) : () -> Unit {
    override fun invoke() {
        onSelectedCalendarItem(model.dateMs)
    }
}
