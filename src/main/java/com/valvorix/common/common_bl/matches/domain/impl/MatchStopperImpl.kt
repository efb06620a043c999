/*
 * Implements MatchVotesLoader by passing the match id as a team id to the repository's short team
 * teaser matches query.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader

class MatchStopperImpl(private val repository: MatchRepository) :
    MatchVotesLoader {
    override suspend fun loadMatchVotes(matchId: String) =
        repository.getTeamShortTeaserMatches(teamId = matchId)
}
