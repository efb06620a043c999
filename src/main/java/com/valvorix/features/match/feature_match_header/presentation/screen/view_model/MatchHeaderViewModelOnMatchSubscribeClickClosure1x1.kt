/*
 * Reduce function for the start of a subscribe click: it returns the reducer's copy of the current
 * state with subscription loading set to true.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchHeaderViewModelOnMatchSubscribeClickClosure1x1(
    private val viewModel: MatchHeaderViewModel,
) : ((SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState) {
    override fun invoke(reduceScope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState = viewModel.stateReducer.withSubscriptionLoading(true, reduceScope.state)
}
