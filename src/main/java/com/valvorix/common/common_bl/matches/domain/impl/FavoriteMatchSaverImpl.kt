/*
 * Implements FavoriteMatchToggler by passing the favorite match data straight to the repository's
 * saveFavoriteMatchData.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

class FavoriteMatchSaverImpl(private val repository: MatchRepository) : FavoriteMatchToggler {
    /**
     * Any add-or-remove choice happens in the repository, not here.
     */
    override suspend fun toggleFavoriteMatch(favoriteMatchData: FavoriteMatchData) =
        repository.saveFavoriteMatchData(matchData = favoriteMatchData)
}
