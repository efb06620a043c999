/*
 * Stores a float collapse value for the calendar in the all-matches state. When Orbit runs this
 * reducer, it passes the value and the current state to the view model's setCollapsingState.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SaveCalendarCollapseStateReducer(
    private val model: AllMatchesViewModel,
    private val value: Float,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {

    override operator fun invoke(
        scope: SimpleContext<AllMatchesScreenState>,
    ): AllMatchesScreenState = with(scope) {
        model.stateReducer.setCollapsingState(state, value)
    }
}
