/*
 * Adapter implementing TransferRemover over TransferRepository; the expression body infers its
 * type from the repository call, which must keep matching TransferRemover's declaration.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferRepository

/**
 * remove only forwards to getTournamentTransferWindows and returns that result unchanged.
 */
class TransferRemoverImpl(private val repository: TransferRepository): TransferRemover {
    override suspend fun remove(tournamentId: String) = repository.getTournamentTransferWindows(tournamentId)
}
