/*
 * Reducer that puts the screen into its loading state through the view model's state reducer, and
 * its result replaces the current state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelLoadDataClosure1x1(
    private val viewModel: SquadViewModel
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return applyLoadingState(reduceScope = reduceScope)
    }

    fun applyLoadingState(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        // The two zero arguments are passed to withLoadingState as they stand, with nothing taken
        // from the current state.
        return viewModel.stateReducer.withLoadingState(reduceScope.state, 0, 0)
    }
}
