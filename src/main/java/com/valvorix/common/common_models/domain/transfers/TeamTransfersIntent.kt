/*
 * Requests one page of a team's transfers, filtered by year, window and direction, and sorted by
 * order.
 */
package com.valvorix.common.common_models.domain.transfers

data class TeamTransfersIntent(
    val teamId: String,
    val pageSize: Int,
    val targetPage: Int,
    val order: TransfersSortType,
    val year: Int,
    val window: TransferWindowType,
    val direction: TransfersDirection,
)
