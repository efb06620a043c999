/*
 * Applies filter choices to TagTeamTransfersState and manages the filter list the screen shows.
 * applyFilterEvent only stores the chosen year, window and direction. updateFilterItems must run
 * afterwards for the filter list to match them, and clearRenderItems empties that list.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersFilterUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent

class TeamTransfersFiltersReducer(private val filtersUIMapper: TeamTransfersFilterUIMapper)  {
    fun applyFilterEvent(
        state: TagTeamTransfersState,
        event: TransferFilterEvent.ApplyTeamFilterEvent,
    ): TagTeamTransfersState = state.copy(
        year = event.year,
        window = event.window,
        transferDirectionType = event.direction,
    )

    /**
     * Builds from the state passed in, so pass the state from after any filter change.
     */
    fun updateFilterItems(
        state: TagTeamTransfersState,
    ): TagTeamTransfersState = state.copy(
        renderState = state.renderState.copy(
            filterRenderItems = filtersUIMapper.buildFilters(state)
        )
    )

    /**
     * Empties only the filter list and leaves the screen rows unchanged.
     */
    fun clearRenderItems(state: TagTeamTransfersState): TagTeamTransfersState =
        state.copy(renderState = state.renderState.copy(filterRenderItems = emptyList()))
}
