/*
 * Orbit reduce block for a squad group click: it gives the current state and the captured group
 * type to the view model's reducer, and the value returned becomes the new screen state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelOnSquadLineUpGroupClickClosure1x1(
    private val viewModel: MatchViewModel,
    private val groupType: MatchSquadGroupType,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    /**
     * Only state is changed here; no side effect is posted, and the reducer's result replaces the
     * container state.
     */
    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.screenStateReducer.toggleSquadGroup(scope.state, groupType)
    }
}
