/*
 * Repository over local settings and a network source. Each method reads the locale code from
 * SettingsLocalSource on every call, passes it as the user id to the network source, and runs both
 * steps inside resultHandler.handle, which turns the block into the OperationResult returned to
 * callers.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.FavoriteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

class TournamentsRepositoryImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val tournamentsNetworkSource: FavoriteSource,
    private val resultHandler: ResultHandler,
) : TournamentsRepository {

    /**
     * Passes the id together with the locale code to the network source's removeFavorite, whose
     * value is the list wrapped in the result.
     */
    override suspend fun getShortTournamentListByCountryId(id: String): OperationResult<List<Tournament>> = resultHandler.handle {
        val userId = settingsLocalSource.getLocaleCode()
        tournamentsNetworkSource.removeFavorite(id, userId)
    }

    override suspend fun getRecommendedTournaments(): OperationResult<RecommendedTournaments> = resultHandler.handle {
        val userId = settingsLocalSource.getLocaleCode()
        tournamentsNetworkSource.fetchFavorites(userId)
    }
}
