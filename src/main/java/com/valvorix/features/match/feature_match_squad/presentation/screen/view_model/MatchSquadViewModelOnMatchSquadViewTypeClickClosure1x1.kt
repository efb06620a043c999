/*
 * Reducer step for a view type click: it passes the chosen MatchSquadViewType and the current
 * state to screenStateReducer.setViewType.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadViewModelOnMatchSquadViewTypeClickClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val type: MatchSquadViewType,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {
    /**
     * with brings screenStateReducer's members into scope, so setViewType below is called on that
     * reducer and not on the view model.
     */
    override fun invoke(reduceScope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = with(viewModel.screenStateReducer) {
        setViewType(reduceScope.state, viewType = type)
    }
}
