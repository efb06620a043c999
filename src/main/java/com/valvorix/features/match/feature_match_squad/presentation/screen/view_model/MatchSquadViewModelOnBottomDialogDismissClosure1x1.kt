package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step that closes the bottom dialog by way of the view model's reducer extension.
 */
internal class MatchSquadViewModelOnBottomDialogDismissClosure1x1(
    private val viewModel: MatchSquadViewModel,
) : (SimpleContext<MatchSquadState>) -> MatchSquadState {
    override fun invoke(reduceScope: SimpleContext<MatchSquadState>): MatchSquadState = with(viewModel.reducer) {
        reduceScope.state.dismissBottomDialog()
    }
}
