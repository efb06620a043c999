/*
 * Implements MatchLineupLoader by passing the match id to the repository's getMatchPoll and
 * returning its result unchanged.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchCalendarSaverImpl(private val repository: MatchRepository) : MatchLineupLoader {
    override suspend fun loadMatchLineup(matchId: String) =
        repository.getMatchPoll(id = matchId)
}
