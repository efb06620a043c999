/*
 * Implements MatchScoreLoader by passing the tournament matches intent unchanged to the
 * repository's filtered tournament matches query and returning its result.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader
import com.valvorix.core.core_network.models.TournamentMatchesIntent

class MatchPollVoteSaverImpl(private val matchesRepository: MatchRepository) : MatchScoreLoader {
    override suspend fun loadMatchScore(intent: TournamentMatchesIntent) =
        matchesRepository.getFilteredTournamentMatches(intent = intent)
}
