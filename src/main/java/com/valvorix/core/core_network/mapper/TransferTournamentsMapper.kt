/*
 * Converts the transfers widget's top-league entries into tournament models, each carrying its
 * transfer windows.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

class TransferTournamentsMapper(
    private val transferWindowsMapper: TransferWindowMapper
) {

    /**
     * Null entries and leagues that are not tournaments are skipped. A missing tag gives an empty
     * tagId, the webp logo becomes the icon, and the window fragments are passed to
     * TransferWindowMapper.
     */
    fun mapTransferTournaments(
        tournaments: List<GetTransfersWidgetTopTournamentsQuery.Stat_topLeague?>
    ) = tournaments.mapNotNull { league ->
        val tournament = league?.onStatTournament ?: return@mapNotNull null
        TournamentIncludeTransferWindowsModel(
            id = tournament.id,
            tagId = tournament.tag?.id ?: "",
            name = tournament.name,
            icon = tournament.logo.webp,
            transferWindows = transferWindowsMapper.toTransferWindows(
                transferWindows = tournament.transferWindows.map { it.transferWindowFragment }
            )
        )
    }
}
