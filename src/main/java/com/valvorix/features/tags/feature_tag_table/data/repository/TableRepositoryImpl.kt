/*
 * Loads a tournament's seasons from the season network source inside the result handler and sends
 * any failure to the logger. The result of that chain is what the caller gets back, and the
 * repository keeps no state between calls.
 */
package com.valvorix.features.tags.feature_tag_table.data.repository

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tag_table.domain.repository.TagTableRepository

internal class TableRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : TagTableRepository {

    /**
     * The return type is inferred from resultHandler.handle followed by onFailure, and the failure
     * branch only passes the Throwable to Logger.logError.
     */
    override suspend fun loadTournamentSeasons(tournamentId: String) =
        resultHandler.handle {
            val selectedSeasonId = ""
            seasonNetworkSource.loadSeasons(
                tournamentId,
                tournamentId,
                selectedSeasonId
            )
        }.onFailure { error: Throwable ->
            Logger.logError(error)
        }
}
