/*
 * Declares suspending transfer calls for a tournament. Two return lists of TransferWindowModel,
 * and two take a tournaments or team transfers intent as query parameters and return
 * TransfersData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersData

/**
 * Suspending transfer offer and request calls.
 */
interface TransferRequestSource {

    suspend fun fetchTransferOffers(tournamentId: String): List<TransferWindowModel>

    suspend fun fetchTransferDetails(tournamentId: String): List<TransferWindowModel>

    suspend fun submitTransferOffer(queryParams: TournamentsTransfersIntent, tournamentId: String): TransfersData

    suspend fun submitTransferRequest(queryParams: TeamTransfersIntent, tournamentId: String): TransfersData
}
