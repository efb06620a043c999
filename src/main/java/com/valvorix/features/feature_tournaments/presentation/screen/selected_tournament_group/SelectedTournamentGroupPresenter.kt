/*
 * Produces new tournament group screen states by copying the given state. Loading and error
 * replace renderItems with one placeholder item, while loaded data clears both flags, stores the
 * list and has the mapper build the rows.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsPageMapper
import com.valvorix.features.feature_tournaments.presentation.model.EmptyTournamentListItemId
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsLoaderId
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState

class SelectedTournamentGroupPresenter(private val mapper: TournamentsPageMapper) {

    fun updateTournaments(state: SelectedTournamentsGroupState, tournaments: List<Tournament>) =
        state.copy(loading = false, error = false, tournaments = tournaments).mapTournaments()

    fun showLoading(state: SelectedTournamentsGroupState) =
        state.copy(loading = true, error = false, renderItems = listOf(TournamentsLoaderId))

    fun showError(state: SelectedTournamentsGroupState) =
        state.copy(loading = false, error = true, renderItems = listOf(ErrorItem()))

    /**
     * Reads title and tournaments from the receiver, so it must run on the copy that already holds
     * the new list.
     */
    private fun SelectedTournamentsGroupState.mapTournaments() = with(mapper) {
        val items = buildGroupItems(title, tournaments)
        // When the mapper returns no rows, a single empty-list marker is used instead, so a group
        // with zero tournaments renders one item.
        copy(renderItems = if (items.isEmpty()) listOf(EmptyTournamentListItemId) else items)
    }
}
