/*
 * Turns filter events into changed copies of the tournament transfers state. onFilterChanged
 * writes the direction and team selection into the state, but the visible filter items change only
 * when applyFilters rebuilds them from the whole state through the mapper, or when clearFilters
 * empties them. A change therefore shows on screen only after an apply.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFilterUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent

class TournamentFiltersReducer internal constructor(
    private val tournamentFiltersUIMapper: TournamentFilterUIMapper,
) {

    fun onApplyFiltersClicked(state: TagTournamentTransfersState): TagTournamentTransfersState =
        state.applyFilters()

    fun onClearFilters(state: TagTournamentTransfersState): TagTournamentTransfersState =
        state.clearFilters()

    /**
     * Replaces the selected team ids with the event's set as a whole rather than merging it with
     * the current selection.
     */
    fun onFilterChanged(
        state: TagTournamentTransfersState,
        event: TransferFilterEvent.ApplyTournamentFilterEvent,
    ): TagTournamentTransfersState = state.copy(
        transferDirectionType = event.direction,
        selectedTeamsIds = event.selectedTeamsIds,
    )

    private fun TagTournamentTransfersState.applyFilters(): TagTournamentTransfersState =
        copy(
            renderState = renderState.copy(filterRenderItems = tournamentFiltersUIMapper.buildFilterItems(this)),
        )

    /**
     * Empties only the displayed filter items; the stored direction and selected teams stay as
     * they are.
     */
    private fun TagTournamentTransfersState.clearFilters(): TagTournamentTransfersState =
        copy(
            renderState = renderState.copy(filterRenderItems = listOf()),
        )
}
