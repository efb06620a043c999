/*
 * Orbit reducer that captures a calendar-saved Boolean at construction and, when run, returns
 * stateReducer.withSavedToDeviceCalendar applied to the state current at that time.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that updates calendar saved flag.
 */
internal class SetCalendarSavedReducer(
    private val model: MatchHeaderViewModel,
    private val isMatchSavedToDeviceCalendar: Boolean,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {
    override fun invoke(scope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState = setCalendarSaved(scope)

    fun setCalendarSaved(
        scope: SimpleContext<MatchHeaderScreenState>,
    ): MatchHeaderScreenState = with(model.stateReducer) {
        // The flag is fixed when the reducer is created, so one instance always passes the same
        // value.
        withSavedToDeviceCalendar(scope.state, isMatchSavedToDeviceCalendar)
    }
}
