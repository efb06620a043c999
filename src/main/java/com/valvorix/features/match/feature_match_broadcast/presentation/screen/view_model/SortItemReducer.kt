/*
 * Computes the screen state for a newly selected squad sort item by delegating to the view model's
 * stateReducer.withSquadSelection.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SortItemReducer(
    private val viewModel: MatchBroadcastViewModel,
    private val selected: SelectorItemUIModel,
) {
    /**
     * The selection is fixed when the reducer is built. Only the state comes from the reduce
     * scope, so call this inside an Orbit reduce block.
     */
    fun reduceSortSelection(
        reduceScope: SimpleContext<MatchBroadcastScreenState>,
    ): MatchBroadcastScreenState = viewModel.stateReducer.withSquadSelection(reduceScope.state, selected)
}
