package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer used before a reload; setSelectedDateToNow decides what of the current state is reset.
 */
internal class AllMatchesViewModelReloadIfDataNotActualClosure1x1(
    private val viewModel: AllMatchesViewModel
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    /**
     * Reads state at reduce time, so it composes with other queued reducers.
     */
    override fun invoke(reduceScope: SimpleContext<AllMatchesScreenState>) =
        viewModel
            .stateReducer
            .setSelectedDateToNow(reduceScope.state)
}
