/*
 * Adapter implementing TransferSaver by handing each TeamTransfersIntent to
 * TransferRepository.getTeamTransfers.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransferRepository
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent

/**
 * Passes the intent straight to the repository, which adds the stored token.
 */
class TransferSaverImpl(private val repository: TransferRepository) : TransferSaver {
    /**
     * There is no try or catch here, so any exception from the repository reaches the caller.
     */
    override suspend fun save(intent: TeamTransfersIntent) =
        repository.getTeamTransfers(intent)
}
