/*
 * Computes the screen state that records a given scroll position, delegating to the view model's
 * stateReducer.withScrollState.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SaveScrollStateReducer(
    private val viewModel: MatchBroadcastViewModel,
    private val scrollState: ScrollState,
) {
    /**
     * Takes the current state from the reduce scope and the scroll state fixed at construction. It
     * therefore has to run inside an Orbit reduce block.
     */
    fun reduceScrollState(
        reduceScope: SimpleContext<MatchBroadcastScreenState>,
    ): MatchBroadcastScreenState = viewModel.stateReducer.withScrollState(state = reduceScope.state, scrollState = scrollState)
}
