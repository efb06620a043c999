/*
 * A reducer function object that applies a captured ScrollState to the match statistics screen
 * state when Orbit invokes it inside reduce.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ScrollStateReducer(
    private val viewModel: MatchStatisticsViewModel,
    private val scrollState: ScrollState,
) : (SimpleContext<MatchStatisticsScreenState>) -> MatchStatisticsScreenState {

    /**
     * State comes from the reduce context at call time, and setInitialScrollState returns the
     * replacement state that Orbit stores.
     */
    override fun invoke(reduce: SimpleContext<MatchStatisticsScreenState>): MatchStatisticsScreenState =
        viewModel.screenStateReducer.setInitialScrollState(
            state = reduce.state,
            scrollState = scrollState,
        )
}
