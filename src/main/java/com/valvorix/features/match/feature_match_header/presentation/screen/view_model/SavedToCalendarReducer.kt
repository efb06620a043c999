/*
 * Reducer run from notifySavedToCalendar right after this view model's own calendar save succeeds.
 * The current state goes to applySavedToDeviceCalendar with true, and the result becomes the new
 * state.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SavedToCalendarReducer(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {

    /**
     * The state is read from the context Orbit supplies when the reduce runs, not captured when
     * the reducer is constructed.
     */
    private fun SimpleContext<MatchHeaderScreenState>.markSavedToCalendar(): MatchHeaderScreenState =
        with(model.stateReducer) {
            applySavedToDeviceCalendar(state, true)
        }

    override operator fun invoke(reduceScope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState =
        reduceScope.markSavedToCalendar()
}
