/*
 * Reducer lambda that returns stateReducer.applyMatchCenterResponse for the current state and the
 * MatchCenterData captured at construction. The response applied is the one held when the object
 * was created, not one read at reduce time.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AllMatchesViewModelLoadDataClosure1x1x3x1(
    private val viewModel: AllMatchesViewModel,
    private val data: MatchCenterData,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    override fun invoke(ctx: SimpleContext<AllMatchesScreenState>): AllMatchesScreenState =
        viewModel.stateReducer.applyMatchCenterResponse(ctx.state, data)
}
