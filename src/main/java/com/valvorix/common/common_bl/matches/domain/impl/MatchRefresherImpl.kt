/*
 * Implements MatchCommentsLoader by sending the given match id as the player id to the
 * repository's player teaser matches query.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchRefresherImpl(private val matchesRepository: MatchRepository) :
    MatchCommentsLoader {
    override suspend fun loadMatchComments(matchId: String) =
        matchesRepository.getPlayerTeaserMatches(playerId = matchId)
}
