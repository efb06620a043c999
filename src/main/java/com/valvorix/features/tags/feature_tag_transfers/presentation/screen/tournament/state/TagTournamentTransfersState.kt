/*
 * Holds the whole state of the tournament transfers screen: the news sub-state, the built render
 * lists, the chosen year and window, paging and error flags for transfers, the sort and direction
 * settings, team lookups, and the loaded transfers and windows. Reducers return a changed copy of
 * it for each event. The render lists are derived from the other fields and only change when a
 * reducer rebuilds them, so they can lag behind the raw data.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.tournaments.participants.TournamentParticipantModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.TransferNewsState

/**
 * year and window have no defaults and must be supplied. transferPage starts at 1, goes up by one
 * for each next-page request and goes back to 1 on refresh. loadedTransferItems collects pages in
 * the order they load.
 */
data class TagTournamentTransfersState(
    val newsState: TransferNewsState = TransferNewsState(),
    val renderState: TagTournamentTransfersRenderState = TagTournamentTransfersRenderState(),
    val year: Int,
    val window: TransferWindowType,
    val transferPage: Int = 1,
    val initialError: Boolean = false,
    val transferError: Boolean = false,
    val transferLoading: Boolean = false,
    val hasMoreTransfers: Boolean = false,
    val sort: TransfersSortType = TransfersSortType.DESC_DATE,
    val transferDirectionType: TransfersDirection = TransfersDirection.ALL,
    val teamsById: Map<String, TournamentParticipantModel> = emptyMap(),
    val teamIdsByYear: Map<Int, List<String>> = emptyMap(),
    val selectedTeamsIds: Set<String> = emptySet(),
    val loadedTransferItems: List<CommonTransferModel> = emptyList(),
    val loadedTransferWindows: List<TransferWindowModel> = emptyList(),
)
