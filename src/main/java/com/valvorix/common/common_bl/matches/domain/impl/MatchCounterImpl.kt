/*
 * Implements MatchNewsLoader by sending the given match id as the tournament id to the
 * repository's tournament teaser matches query.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchCounterImpl(private val matchesRepository: MatchRepository) :
    MatchNewsLoader {
    override suspend fun loadMatchNews(matchId: String) =
        matchesRepository.getTournamentTeaserMatches(tournamentId = matchId)
}
