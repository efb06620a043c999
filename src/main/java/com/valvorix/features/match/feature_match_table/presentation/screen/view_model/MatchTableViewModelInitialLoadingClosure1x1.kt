package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer that puts the screen state into loading at the start of the initial load. */
internal class MatchTableViewModelInitialLoadingClosure1x1(
    private val viewModel: MatchTableViewModel,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {
    /**
     * Reads the current state from the scope at the moment Orbit runs the reducer, not a value
     * captured earlier.
     */
    fun reduceInitialLoading(scope: SimpleContext<MatchTableScreenState>): MatchTableScreenState = viewModel.screenStateReducer.showLoading(scope.state)

    /**
     * Delegates so the reducer can also be called by name.
     */
    override fun invoke(scope: SimpleContext<MatchTableScreenState>): MatchTableScreenState = reduceInitialLoading(scope)
}
