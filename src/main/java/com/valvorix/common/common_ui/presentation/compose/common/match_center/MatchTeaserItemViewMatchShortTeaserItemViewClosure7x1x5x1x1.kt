/*
 * A click action that hands the captured model's deviceCalendarMatchInfoUIModel to
 * onAddToCalendarClick, so the callback receives the calendar info instead of the whole teaser.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

internal class MatchTeaserItemViewMatchShortTeaserItemViewClosure7x1x5x1x1(
    private val onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    private val model: MatchShortTeaserUIModel,
) : () -> Unit {
    override fun invoke() {
        onAddToCalendarClick(model.deviceCalendarMatchInfoUIModel)
    }
}
