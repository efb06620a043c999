/*
 * Handles table data once the initial load delivers it. It reduces the tab data into the screen
 * state through setMatchData, then calls the view model's onInitialDataLoaded, using the intent
 * scope captured at construction.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Applies loaded table data to the state, then notifies the view model. */
internal class MatchTableViewModelInitialLoadingClosure1x2(
    private val intent: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : suspend (MatchTableTabData) -> Unit {
    override suspend fun invoke(data: MatchTableTabData) {
        intent.reduce { viewModel.screenStateReducer.setMatchData(state, data) }
        // This call comes after the reduce step, so it runs once the loaded data has been applied.
        viewModel.onInitialDataLoaded()
    }
}
