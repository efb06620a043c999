/*
 * Reducer function that sends a filter click to the view model's filterReducer and returns the
 * state it derives from the current one, for use with Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamTransfersViewModelOnFilterClickClosure1x1(
    private val model: TagTeamTransfersViewModel
): (SimpleContext<TagTeamTransfersState>) -> TagTeamTransfersState {
    override fun invoke(scope: SimpleContext<TagTeamTransfersState>): TagTeamTransfersState {
        return model.filterReducer.onFilterClick(scope.state)
    }
}
