/*
 * Fetches a match's season id and its table tab data from network sources. Each call runs inside
 * ResultHandler.handle, which yields an OperationResult for the interactor to chain.
 */
package com.valvorix.features.match.feature_match_table.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.features.match.feature_match_table.domain.MatchTableRepository

class MatchTableTabRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val matchNetworkSource: ProfileSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val matchSeasonNetworkSource: SeasonNetworkSource
) : MatchTableRepository {

    override suspend fun getMatchSeasonId(matchId: String): OperationResult<String> {
        return resultHandler.handle {
            matchSeasonNetworkSource.getMatchSeasonId(matchId)
        }
    }

    override suspend fun getMatchTableTabData(matchId: String, seasonId: String): OperationResult<MatchTableTabData> {
        return resultHandler.handle {
            // The locale code read from settings is what gets sent as the third, timeZone argument
            // of the table request.
            val timeZone = settingsLocalSource.getLocaleCode()
            matchNetworkSource.getMatchTableTabData(
                matchId,
                seasonId,
                timeZone
            )
        }.onFailure {
            // Only table-data failures are logged here, while getMatchSeasonId failures are
            // returned without logging.
            Logger.logError(it)
        }
    }
}
