/*
 * Given a Boolean result, it sets the subscription status to the inverse of the captured
 * currentState, then clears the loading flag, as two separate Orbit reduces on the captured
 * intent.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchHeaderViewModelOnMatchSubscribeClickClosure1x2(
    private val intent: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val viewModel: MatchHeaderViewModel,
    private val currentState: Boolean,
) : suspend (Boolean) -> Unit {
    // The received value is not used; the toggle relies on the captured current state.
    override suspend fun invoke(result: Boolean) {
        // For example, currentState true gives status false. The status is applied before loading
        // is cleared, so the state that ends loading already holds the new status.
        intent.reduce { viewModel.stateReducer.applySubscriptionStatus(state, !currentState) }
        intent.reduce { viewModel.stateReducer.withSubscriptionLoading(false, state) }
    }
}
