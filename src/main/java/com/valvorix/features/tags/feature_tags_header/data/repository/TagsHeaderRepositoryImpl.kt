/*
 * Builds person, team and tournament headers by reading the locale code from local settings and
 * passing it with the id to a call on the network source. Each method runs this work through the
 * result handler, logs any failure, and returns the chained result.
 */
package com.valvorix.features.tags.feature_tags_header.data.repository

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

internal class TagsHeaderRepositoryImpl(
    private val tagHeaderNetworkSource: MatchSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : TagsHeaderRepository {

    /**
     * Person header data comes from the lineup fetch. The locale is read inside the handled block,
     * so it falls under the same result handling as the network call.
     */
    override suspend fun getPersonHeader(id: String) =
        resultHandler.handle {
            val settings = settingsLocalSource.getLocaleCode()
            tagHeaderNetworkSource.fetchLineup(id, settings)
        }.onFailure { error ->
            Logger.logError(error)
        }

    /**
     * Team header data comes from the events fetch, with the same id and locale.
     */
    override suspend fun getTeamHeader(id: String) =
        resultHandler.handle() {
            val settings = settingsLocalSource.getLocaleCode()
            tagHeaderNetworkSource.fetchEvents(id, settings)
        }.onFailure { error ->
            Logger.logError(error)
        }

    /**
     * Tournament header data comes from the stats fetch, with the same id and locale.
     */
    override suspend fun getTournamentHeader(id: String) =
        resultHandler.handle() {
            val settings = settingsLocalSource.getLocaleCode()
            tagHeaderNetworkSource.fetchStats(id, settings)
        }.onFailure { error ->
            Logger.logError(error)
        }
}
