/*
 * Holds the tournament-transfers widget's data: the selected tournament id, tournaments keyed by
 * id, and their transfers. When the map is empty, the reducer leaves the feed unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel

internal data class TransfersByTournamentWidgetState(
    val selectedTournamentId: String = "",
    val tournamentsMap: Map<String, TournamentIncludeTransferWindowsModel> = emptyMap(),
    val transfers: List<CommonTransferModel> = emptyList(),
)
