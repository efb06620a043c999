package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchHeaderViewModelOnMatchSubscribeClickClosure1x1(
    private val viewModel: MatchHeaderViewModel,
) : ((SimpleContext<MatchHeaderState>) -> MatchHeaderState) {
    /**
     * Marks the subscription request as in progress by passing true before the outcome is known.
     */
    override fun invoke(reduceScope: SimpleContext<MatchHeaderState>): MatchHeaderState = viewModel.reducer.subscription(result = true, state = reduceScope.state)
}
