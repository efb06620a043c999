/*
 * Wraps a scroll position as a reduce function that Orbit can apply to the match table screen
 * state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.ScrollStateUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ScrollStateReducer(
    private val viewModel: MatchTableViewModel,
    private val scrollState: ScrollStateUIModel,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {
    /**
     * The reducer takes the state from the context at invoke time and delegates to setScrollState
     * with the scroll state captured at construction.
     */
    override fun invoke(current: SimpleContext<MatchTableScreenState>): MatchTableScreenState =
        with(viewModel.screenStateReducer) {
            setScrollState(current.state, scrollState)
        }
}
