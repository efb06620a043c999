/*
 * Returns the next screen state for dismissing the bottom dialog by calling dismissBottomDialog on
 * the view model's reducer with the current state from the Orbit context.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelOnBottomDialogDismissClosure1x1(
    private val viewModel: MatchViewModel
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        // with only makes the reducer the receiver; the block's result is the returned state.
        return with(viewModel.screenStateReducer) {
            dismissBottomDialog(scope.state)
        }

    }

}
