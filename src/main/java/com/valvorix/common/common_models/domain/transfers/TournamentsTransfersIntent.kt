/*
 * Requests one page of a tournament's transfers, filtered by year, window, direction and the team
 * ids in selectedTeams.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentsTransfersIntent(
    val tournamentId: String,
    val pageSize: Int,
    val targetPage: Int,
    val order: TransfersSortType,
    val year: Int,
    val window: TransferWindowType,
    val direction: TransfersDirection,
    val selectedTeams: List<String>
)
