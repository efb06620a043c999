/*
 * Implements MatchPollLoader by sending the given match id as a team id to the repository's team
 * teaser matches query.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchPollLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchQueryImpl(private val matchesRepository: MatchRepository) :
    MatchPollLoader {
    override suspend fun loadMatchPoll(matchId: String) =
        matchesRepository.getTeamTeaserMatches(teamId = matchId)
}
