/*
 * Reducer lambda for an Orbit reduce that returns what stateReducer.updateScrollToLiveMatch makes
 * of the current context state. It keeps nothing besides the view model reference.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AllMatchesViewModelLoadCalendarClosure1x1(
    private val viewModel: AllMatchesViewModel,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    override fun invoke(ctx: SimpleContext<AllMatchesScreenState>): AllMatchesScreenState =
        viewModel.stateReducer.updateScrollToLiveMatch(ctx.state)
}
