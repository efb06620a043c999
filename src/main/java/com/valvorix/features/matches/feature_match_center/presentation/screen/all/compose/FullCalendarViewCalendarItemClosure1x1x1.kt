/*
 * Click handler for one calendar cell: calling it passes this cell model's dateMs to
 * onDateSelected, read at click time.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterCalendarItemUIModel

internal class FullCalendarViewCalendarItemClosure1x1x1(
    val onDateSelected: (Long) -> Unit,
    private val model: MatchCenterCalendarItemUIModel,
) : () -> Unit {
    override fun invoke() = onDateSelected.invoke(model.dateMs)
}
