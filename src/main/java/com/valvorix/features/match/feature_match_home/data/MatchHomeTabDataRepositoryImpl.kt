/*
 * Serves the match home tab by running each network request inside resultHandler.handle, which
 * turns it into an OperationResult. getMatchSeasonId asks the season source which season a match
 * belongs to. getMatchHomeTabData sends that season id, the match id and the stored locale code to
 * the profile source, and logs any failure.
 */
package com.valvorix.features.match.feature_match_home.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_home.domain.MatchHomeRepository

internal class MatchHomeTabDataRepositoryImpl(
    private val networkSource: ProfileSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val matchSeasonNetworkSource: SeasonNetworkSource,
    private val resultHandler: ResultHandler,
) : MatchHomeRepository {
    /**
     * The caller passes this id straight into getMatchHomeTabData as seasonId.
     */
    override suspend fun getMatchSeasonId(matchId: String): OperationResult<String> =
        resultHandler.handle {
            matchSeasonNetworkSource.getMatchSeasonId(matchId)
        }

    override suspend fun getMatchHomeTabData(
        matchId: String,
        seasonId: String,
    ): OperationResult<MatchHomeTabData> = resultHandler
        .handle {
            // The language is read inside handle, so an error while reading it becomes a failed
            // result rather than a thrown exception, and a changed setting applies on the next
            // load.
            val language = settingsLocalSource.getLocaleCode()
            // The tab data comes from this profile source call, which gets the match id, season id
            // and locale code unchanged.
            networkSource.updateAvatar(matchId, seasonId, language)
        }
        .onFailure { Logger.logError(it) }
}
