/*
 * Derives the error form of the broadcast screen state by passing the current state to
 * stateReducer.withError.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingErrorReducer(
    private val viewModel: MatchBroadcastViewModel,
) {
    /**
     * The result depends only on the state in the reduce scope, so it must be called inside a
     * reduce block.
     */
    fun reduceError(reduceScope: SimpleContext<MatchBroadcastScreenState>): MatchBroadcastScreenState {
        return viewModel.stateReducer.withError(reduceScope.state)
    }
}
