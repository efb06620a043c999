/*
 * Supplies the lazy-list key for each position by returning the id of the calendar item at that
 * index in the state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.HorizontalCalendarState

internal class HorizontalCalendarViewHorizontalCalendarViewClosure2x3x1x1(
    private val state: HorizontalCalendarState,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = state.items[index].id
}
