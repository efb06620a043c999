/*
 * Wraps each repository call in resultHandler.handle so thrown errors come back as a failed
 * OperationResult, and logs any failure before returning it. Match center data comes from the
 * network state source, using the caller's date, time zone and match state plus a code read from
 * local settings. The swipe-menu hint flag is read and written in local settings.
 */
package com.valvorix.features.matches.feature_match_center.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.domain.FavoriteRepository
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.source.MatchStateSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository

class MatchesRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val matchCenterNetworkSource: MatchStateSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val favoriteMatchesLocalDataSource: FavoriteRepository,
) : MatchRepository {
    override suspend fun loadTournamentsWithMatches(
        selectedDate: String,
        timeZone: String,
        matchState: MatchState?,
    ): OperationResult<MatchCenterData> {
        return resultHandler.handle {
            // This runs inside handle, so a settings error also becomes a failed result rather
            // than escaping the call.
            val userTimeZone = settingsLocalSource.getLocaleCode()
            matchCenterNetworkSource.updateMatchState(
                timeZone,
                userTimeZone,
                selectedDate,
                matchState ?: MatchState.UNKNOWN,
            )
        }.onFailure {
            Logger.logError(it)
        }
    }

    override suspend fun setShownSwipeMenuFlag(shown: Boolean): OperationResult<Unit> {
        return resultHandler.handle {
            settingsLocalSource.setMatchCenterSwipeMenuHintShownFlag(shown)
        }.onFailure {
            Logger.logError(it)
        }
    }

    /**
     * Reads the same settings flag that setShownSwipeMenuFlag writes, with the same wrapping and
     * logging.
     */
    override suspend fun getShownSwipeMenuFlag(): OperationResult<Boolean> {
        return resultHandler.handle {
            settingsLocalSource.getMatchCenterSwipeMenuHintShownFlag()
        }.onFailure {
            Logger.logError(it)
        }
    }
}
