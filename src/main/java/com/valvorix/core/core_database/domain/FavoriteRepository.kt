/*
 * Domain contract for favorite matches: list all of them, save a full record, delete by match id
 * with a Boolean answer, and look one up by match id.
 */
package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

interface FavoriteRepository {

    suspend fun deleteFavorite(matchId: String): Boolean

    suspend fun getAllFavorites(): List<FavoriteMatchData>

    /**
     * Suspends like the other methods here.
     */
    suspend fun isFavorite(matchId: String)

    /**
     * Takes a full match record, while deletion and lookup use only the match ID.
     */
    suspend fun saveFavorite(match: FavoriteMatchData)
}
