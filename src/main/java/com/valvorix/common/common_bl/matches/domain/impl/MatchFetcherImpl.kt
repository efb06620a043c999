/*
 * Implements MatchByIdLoader by returning the repository's favorite-status check for the given
 * match id, with no further processing.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchFetcherImpl(private val repository: MatchRepository) : MatchByIdLoader {
    override suspend fun loadMatchById(matchId: String) =
        repository.checkMatchFavoriteStatus(matchId = matchId)
}
