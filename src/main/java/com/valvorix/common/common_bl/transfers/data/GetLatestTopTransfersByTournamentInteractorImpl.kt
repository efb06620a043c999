/*
 * Fetches a tournament's ten most expensive transfers for one transfer window and memoizes the
 * list per tournament ID in a thread-safe map for the life of this object. search answers from the
 * map when it can; otherwise it builds a fixed request and delegates to the injected updater, and
 * only successful results are stored.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.util.TransfersUtil
import java.util.concurrent.ConcurrentHashMap

class GetLatestTopTransfersByTournamentInteractorImpl(
    private val getTournamentTransfersInteractor: TransferUpdater,
    private val transfersUtil: TransfersUtil,
) : TransferSearchUseCase {

    private val transfersCache = ConcurrentHashMap<String, List<CommonTransferModel>>()

    override suspend fun search(tournamentId: String, windows: List<TransferWindowModel>): OperationResult<List<CommonTransferModel>> {
        // The cache key is the tournament ID alone, so once a list is cached, a later call with
        // different windows still gets that same list.
        return transfersCache[tournamentId]?.let { success(it) } ?: getTournamentTransfers(tournamentId, windows)
    }

    private suspend fun getTournamentTransfers(tournamentId: String, windows: List<TransferWindowModel>): OperationResult<List<CommonTransferModel>> {
        // Only the first window counts; an empty list falls back to the current year and window
        // type from TransfersUtil.
        val year = windows.firstOrNull()?.year ?: transfersUtil.currentYear()
        val transferWindowType: TransferWindowType = windows.firstOrNull()?.transferWindowType ?: transfersUtil.currentWindowType()
        val intent = TournamentsTransfersIntent(
            tournamentId = tournamentId,
            pageSize = 10,
            targetPage = 1,
            order = TransfersSortType.DESC_PRICE,
            year = year,
            window = transferWindowType,
            direction = TransfersDirection.ALL,
            selectedTeams = emptyList(),
        )
        // Failures are not cached, so the next search retries; two concurrent misses may both
        // fetch, and the later success overwrites the earlier one.
        return getTournamentTransfersInteractor.update(intent)
            .map { it.transfers }
            .onSuccess { transfersCache[tournamentId] = it }
    }

    companion object {

    }
}
