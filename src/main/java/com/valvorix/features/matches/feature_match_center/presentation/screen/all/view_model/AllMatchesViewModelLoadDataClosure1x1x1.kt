/*
 * Reducer lambda that applies stateReducer.startLoadingForDate to the current state and the date
 * Long captured at construction. The date is fixed when the object is built, not when the reduce
 * runs.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AllMatchesViewModelLoadDataClosure1x1x1(
    private val viewModel: AllMatchesViewModel,
    private val date: Long,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    override fun invoke(ctx: SimpleContext<AllMatchesScreenState>): AllMatchesScreenState =
        viewModel.stateReducer.startLoadingForDate(ctx.state, date)
}
