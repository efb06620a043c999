/*
 * Implements FavoriteMatchesLoader by returning the repository's popular teaser matches; it takes
 * no arguments and holds no other state.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchStarterImpl(private val matchesRepository: MatchRepository) :
    FavoriteMatchesLoader {
    override suspend fun loadFavoriteMatches() =
        matchesRepository.getPopularTeaserMatches()

}
