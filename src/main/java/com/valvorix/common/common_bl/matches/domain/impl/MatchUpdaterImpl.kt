/*
 * Implements MatchDetailsLoader by forwarding a team matches intent to the repository's filtered
 * team matches query; the intent and the repository define the filtering, not this class.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.core.core_network.models.TeamMatchesIntent

class MatchUpdaterImpl(private val matchesRepository: MatchRepository) :
    MatchDetailsLoader {
    override suspend fun loadMatchDetails(intent: TeamMatchesIntent) =
        matchesRepository.getFilteredTeamMatches(intent = intent)
}
