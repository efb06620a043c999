/*
 * Backs the tournament repository interface with two network sources and takes each request's
 * locale from local settings. Every method runs its work inside resultHandler.handle, which turns
 * the outcome into an OperationResult. loadTournamentSeasons, loadTournamentTopPlayersStats and
 * getTopTournamentsForTransfers also log failures through Logger before returning. The methods
 * share no state beyond the injected sources, so they can be called in any order.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.FavoriteSource
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class TournamentsRepositoryImpl(
    private val tournamentsNetworkSource: FavoriteSource,
    private val tagMainFeedNetworkSource: PlayerStatsSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : TournamentTopPlayersRepository {

    override suspend fun loadTournamentSeasons(tournamentId: String): OperationResult<*> = resultHandler
        .handle { 
            // The locale is read on every call inside the handled block, so a changed setting
            // applies to the next request.
            val locale = settingsLocalSource.getLocaleCode()
            tournamentsNetworkSource.checkFavorite(
                tournamentId = tournamentId,
                locale = locale,
            )
        }
        .onFailure { Logger.logError(it) }

    /**
     * The limit is forwarded unchanged to the stats source, and no range check is made here.
     */
    override suspend fun loadTournamentTopPlayersStats(
        tournamentId: String,
        limit: Int,
    ): OperationResult<PlayerRankingStats> = resultHandler
        .handle { 
            val locale = settingsLocalSource.getLocaleCode()
            tagMainFeedNetworkSource.fetchPlayerStatsByTeam(
                tournamentId = tournamentId,
                locale = locale,
                limit = limit,
            )
        }
        .onFailure { Logger.logError(it) }

    /**
     * Returns the handler's result directly, with no onFailure step.
     */
    override suspend fun getTournamentParticipants(tournamentId: String): OperationResult<*> =
        resultHandler
            .handle { 
                val locale = settingsLocalSource.getLocaleCode()
                tournamentsNetworkSource.updateFavorite(
                    tournamentId = tournamentId,
                    locale = locale,
                )
            }

    /**
     * Only the locale is sent, so the source decides which tournaments to return.
     */
    override suspend fun getTopTournamentsForTransfers(): OperationResult<List<TournamentIncludeTransferWindowsModel>> = resultHandler
        .handle { 
            val locale = settingsLocalSource.getLocaleCode()
            tournamentsNetworkSource.addFavorite(locale)
        }
        .onFailure { Logger.logError(it) }
}
