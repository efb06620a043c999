/*
 * Reducer for an incoming saved-to-calendar event, built by the saved-to-calendar subscriber. It
 * asks the view model's state reducer to set the device-calendar flag to true on the current
 * state.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SavedToCalendarEventReducer(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {

    /**
     * Makes the same call as SavedToCalendarReducer; the two differ only in which path constructs
     * them.
     */
    private fun SimpleContext<MatchHeaderScreenState>.markSavedToCalendar(): MatchHeaderScreenState = with(model.stateReducer) {
        applySavedToDeviceCalendar(state, true)
    }

    override operator fun invoke(reduceScope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState {
        return reduceScope.markSavedToCalendar()
    }
}
