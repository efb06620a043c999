package com.valvorix.features.match.feature_match_squad.data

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

    /**
     * Wraps the network call in the result handler, so failures come back as a result value and
     * are logged rather than thrown to the caller.
     */
    override suspend fun loadMatchSquadTabData(id: String) = resultHandler.handle {
        // The current user id is read from local settings on every call, not cached.
        matchNetworkSource.fetchProfileFeed(id, settingsLocalSource.getUserId())
    }.onFailure { throwable ->
        Logger.logError(throwable)
    }
}
