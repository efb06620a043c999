/*
 * Declares five suspending tournament calls keyed by locale, tournament id or user id. They
 * return, in order, transfer-window tournaments, participants, a tournament list, recommended
 * tournaments and season statistics.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.SeasonStatistics
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData

/**
 * Suspending create, update, remove, list and check of favourites.
 */
interface FavoriteSource {

    suspend fun addFavorite(locale: String): List<TournamentIncludeTransferWindowsModel>

    suspend fun updateFavorite(tournamentId: String, locale: String): TournamentParticipantsData

    /**
     * Takes an id and a user id, and returns a list of Tournament.
     */
    suspend fun removeFavorite(id: String, idUser: String): List<Tournament>

    suspend fun fetchFavorites(idUser: String): RecommendedTournaments

    /**
     * Returns SeasonStatistics for one tournament in the given locale.
     */
    suspend fun checkFavorite(tournamentId: String, locale: String): SeasonStatistics
}
