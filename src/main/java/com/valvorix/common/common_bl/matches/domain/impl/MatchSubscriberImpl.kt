/*
 * Implements HeadToHeadLoader by passing the match id to the repository's team filters data lookup
 * and returning that result unchanged.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchSubscriberImpl(private val matchesRepository: MatchRepository) :
    HeadToHeadLoader {
    override suspend fun loadHeadToHead(matchId: String) =
        matchesRepository.getMatchesTeamFiltersData(id = matchId)
}
