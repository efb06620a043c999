package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step for a tap on a lineup group; the group type is captured when the closure is built.
 */
internal class MatchSquadViewModelOnMatchSquadLineUpGroupClickClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val groupType: MatchSquadGroupType,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {
    /**
     * Reads the state from the scope when Orbit runs the reducer, not a value captured earlier.
     */
    override fun invoke(reduceScope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = with(viewModel.screenStateReducer) {
        toggleGroupType(reduceScope.state, groupType = groupType)
    }
}
