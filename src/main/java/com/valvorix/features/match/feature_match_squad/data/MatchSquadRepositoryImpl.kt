/*
 * Loads squad data for a match id from the profile network source, passing the locale code from
 * local settings along with the id. The call runs inside resultHandler.handle, which yields an
 * OperationResult of MatchSquadMatchModel. onFailure logs the throwable of a failed result through
 * Logger.
 */
package com.valvorix.features.match.feature_match_squad.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_squad.domain.SquadDataSource

class MatchSquadRepositoryImpl(
    private val matchNetworkSource: ProfileSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : SquadDataSource {

    override suspend fun fetchSquad(id: String): OperationResult<MatchSquadMatchModel> = resultHandler.handle {
        // The locale code is read from local settings on every call, not cached.
        matchNetworkSource.fetchProfileFeed(id, settingsLocalSource.getLocaleCode())
    }.onFailure { throwable ->
        Logger.logError(throwable)
    }
}
