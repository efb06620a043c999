/*
 * Adapter implementing TransferUpdater by handing each TournamentsTransfersIntent to
 * TransferRepository.getTournamentTransfers and returning its result.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransferRepository
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent

/**
 * Passes the intent straight through; the repository does not log failures on this path.
 */
class TransferUpdaterImpl(private val repository: TransferRepository) : TransferUpdater {
    /**
     * Nothing here catches exceptions, so any the repository throws reaches the caller unchanged.
     */
    override suspend fun update(intent: TournamentsTransfersIntent) =
        repository.getTournamentTransfers(intent)
}
