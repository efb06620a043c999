/*
 * Toggles the favorite state of one FavoriteMatchData in a suspending call; the result carries
 * Unit, no data.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

interface FavoriteMatchToggler {

    suspend fun toggleFavoriteMatch(favoriteMatchData: FavoriteMatchData): OperationResult<Unit>
}
