package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step for a tap on a lineup group; the group type is captured when the closure is built.
 */
internal class MatchSquadViewModelOnMatchSquadLineUpGroupClickClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val groupType: MatchSquadGroupType,
) : (SimpleContext<MatchSquadState>) -> MatchSquadState {
    /**
     * The reducer is brought into scope so its MatchSquadState extensions resolve on the current
     * state.
     */
    override fun invoke(reduceScope: SimpleContext<MatchSquadState>): MatchSquadState = with(viewModel.reducer) {
        reduceScope.state.onLineUpGroupClick(groupType = groupType)
    }
}
