/*
 * Loads a player's seasons and several kinds of statistics from two network sources. Each request
 * runs inside resultHandler.handle, which yields an OperationResult, and a failure is logged
 * before that result goes back to the caller. Only the season stats request also reads local
 * settings.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class PlayersRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val tagStatisticsNetworkSource: StatisticsSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler
) : PlayersRepository {

    /**
     * Fetches the season and tournament list for the given player id.
     */
    override suspend fun loadPlayer(id: String): OperationResult<PlayerSeasonsAndTournaments> {
        return resultHandler.handle {
            seasonNetworkSource.fetchPlayerSeasons(id = id)
        }.onFailure { error -> Logger.logError(error) }
    }

    /**
     * The locale code from local settings is sent as tagId and is read again on each call, so
     * results follow the current setting.
     */
    override suspend fun loadPlayerStats(id: String, seasonId: String): OperationResult<MatchesStatsData> {
        return resultHandler.handle {
            tagStatisticsNetworkSource.fetchStatsSeason(
                id = id,
                seasonId = seasonId,
                tagId = settingsLocalSource.getLocaleCode()
            )
        }.onFailure { error -> Logger.logError(error) }
    }

    /**
     * Fetches statistics grouped by tournament for the id, with no season filter.
     */
    override suspend fun loadCareer(id: String): OperationResult<MatchStatsInfo> {
        return resultHandler.handle {
            tagStatisticsNetworkSource.fetchStatsByTournament(id = id)
        }.onFailure { error -> Logger.logError(error) }
    }

    /**
     * Calls the ranking request with both the id and matchId, returning the same MatchStatsInfo
     * type as loadCareer.
     */
    override suspend fun loadTransfers(
        id: String,
        matchId: String
    ): OperationResult<MatchStatsInfo> {
        return resultHandler.handle {
            tagStatisticsNetworkSource.fetchRanking(id = id, matchId = matchId)
        }.onFailure { error -> Logger.logError(error) }
    }
}
