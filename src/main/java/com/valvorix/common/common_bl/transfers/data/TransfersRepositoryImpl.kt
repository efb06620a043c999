/*
 * Implements the transfer repository by passing each of its four lookups to the network source,
 * with every call wrapped in resultHandler.handle. The two window lookups send only an id and log
 * any failure through Logger. The two intent lookups also send the locale code from local settings
 * and attach no failure logging.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransferRepository
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TransferRequestSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class TransfersRepositoryImpl(
    private val transfersNetworkSource: TransferRequestSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : TransferRepository {

    /**
     * Sends the tournament id to fetchTransferOffers. onFailure passes the error to
     * Logger.logError.
     */
    override suspend fun getTournamentTransferWindows(tournamentId: String) =
        resultHandler.handle {
            transfersNetworkSource.fetchTransferOffers(tournamentId)
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun getTeamTransferWindows(teamId: String) =
        resultHandler.handle {
            transfersNetworkSource.fetchTransferDetails(teamId)
        }.onFailure {
            Logger.logError(it)
        }

    override suspend fun getTournamentTransfers(
        intent: TournamentsTransfersIntent
    ) = resultHandler.handle {
        // The locale code is read inside the handled block on every call, so a changed setting
        // applies to the next request.
        transfersNetworkSource.submitTransferOffer(
            intent,
            settingsLocalSource.getLocaleCode()
        )
    }

    override suspend fun getTeamTransfers(
        intent: TeamTransfersIntent
    ) = resultHandler.handle {
        transfersNetworkSource.submitTransferRequest(
            intent,
            settingsLocalSource.getLocaleCode()
        )
    }
}
