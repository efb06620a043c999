/*
 * Orbit reducer that sets one duel's expanded flag via screenStateReducer.toggleExpanded, passing
 * the current state, the duel id and the requested value.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchTableViewModelOnDuelExpandToggleClosure1x1(
    private val viewModel: MatchTableViewModel,
    private val id: String,
    private val expanded: Boolean,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {

    /**
     * The value comes from the caller and is not flipped from the current state here.
     */
    override fun invoke(reduceScope: SimpleContext<MatchTableScreenState>): MatchTableScreenState =
        viewModel.screenStateReducer.toggleExpanded(reduceScope.state, id, expanded)
}
