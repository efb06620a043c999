/*
 * Reduce block for choosing how the squad is displayed: it passes the current state and the
 * captured MatchSquadViewType to the reducer's setSquadViewType and returns the result as the new
 * screen state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelOnSquadViewTypeClickClosure1x1(
    private val viewModel: MatchViewModel,
    private val type: MatchSquadViewType,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    /**
     * No side effects are involved; the only output is the reducer's returned state.
     */
    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.screenStateReducer.setSquadViewType(scope.state, type)
    }
}
