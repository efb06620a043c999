/*
 * Orbit reducer step that records a scroll position in the squad screen state. It delegates the
 * change to the view model's SquadState.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SaveScrollStateReducer(
    private val viewModel: MatchSquadViewModel,
    private val scrollState: ScrollState2,
) {
    /**
     * Reads the current state from the orbit context and returns what setScrollState gives for the
     * captured scroll value.
     */
    fun reduce(state: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = viewModel.screenStateReducer.setScrollState(
        state = state.state,
        scrollState = scrollState,
    )
}
