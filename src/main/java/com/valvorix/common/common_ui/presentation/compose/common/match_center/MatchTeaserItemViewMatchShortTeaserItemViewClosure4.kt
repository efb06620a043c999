/*
 * Ignores the given DeviceCalendarMatchInfoUIModel and does nothing, so any action wired to it has
 * no effect.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel

internal object MatchTeaserItemViewMatchShortTeaserItemViewClosure4 : (DeviceCalendarMatchInfoUIModel) -> Unit {
    override fun invoke(it: DeviceCalendarMatchInfoUIModel) {

    }
}
