/*
 * Builds the flat list of filter chips for the tournament transfers screen from a
 * TagTournamentTransfersState. buildFilterItems puts three fixed direction chips first, then one
 * clear item, then the team chips of the selected year. Team chips come from joining that year's
 * team ids with the teamsById lookup, and FilterItemComparator sorts them by title. The mapper
 * keeps no state of its own, so each call depends only on the state passed in.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.selectYear
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

class TournamentFilterUIMapper(
    private val resourceManager: ResourceManager
) {
    fun buildFilterItems(state: TagTournamentTransfersState): List<TransferFilterItem> {
        return buildList {
            addAll(createDirectionFilters(state))
            add(TransferFilterItem.ClearFilterItem)
            addAll(createParticipantFilters(state))
        }
    }

    /**
     * Always returns three chips, for ALL, IN and OUT. Each id is the class simple name plus the
     * direction, and a chip is selected only when its direction equals
     * state.transferDirectionType, so at most one chip is selected.
     */
    private fun createDirectionFilters(state: TagTournamentTransfersState): List<TransferFilterItem> {
        return listOf(
            TransferFilterItem.DirectionSelection(
                id = TransferFilterItem.DirectionSelection::class.simpleName + "ALL",
                title = resourceManager.getString(R.string.s),
                selected = state.transferDirectionType == TransfersDirection.ALL,
                type = TransfersDirection.ALL,
            ),
            TransferFilterItem.DirectionSelection(
                id = TransferFilterItem.DirectionSelection::class.simpleName + "IN",
                title = resourceManager.getString(R.string.E),
                selected = state.transferDirectionType == TransfersDirection.IN,
                type = TransfersDirection.IN,
            ),
            TransferFilterItem.DirectionSelection(
                id = TransferFilterItem.DirectionSelection::class.simpleName + "OUT",
                title = resourceManager.getString(R.string.c2),
                selected = state.transferDirectionType == TransfersDirection.OUT,
                type = TransfersDirection.OUT,
            ),
        )
    }

    private fun createParticipantFilters(state: TagTournamentTransfersState): List<TransferFilterItem.TeamSelection> {
        // A year with no entry in teamIdsByYear gives an empty list, so no team chips are built.
        val participantIds = state.teamIdsByYear[state.selectYear()].orEmpty()
        // Ids missing from teamsById are dropped rather than shown as blank chips, and each chip's
        // selection is read from selectedTeamsIds by its id.
        return participantIds
            .mapNotNull { participantId ->
                state.teamsById[participantId]?.let { participant ->
                    TransferFilterItem.TeamSelection(
                        id = TransferFilterItem.TeamSelection::class.simpleName + participantId,
                        title = participant.name,
                        selected = state.selectedTeamsIds.contains(participantId),
                        tagId = participant.id,
                    )
                }
            }.sortedWith(FilterItemComparator())
    }

}
