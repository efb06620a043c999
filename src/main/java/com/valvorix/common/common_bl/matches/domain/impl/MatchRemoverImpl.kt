/*
 * Implements MatchTableLoader by passing the match id to the repository's tournament filters data
 * lookup and returning that result unchanged.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader

class MatchRemoverImpl(private val matchesRepository: MatchRepository) : MatchTableLoader {
    override suspend fun loadMatchTable(matchId: String) =
        matchesRepository.getMatchesTournamentFiltersData(id = matchId)
}
