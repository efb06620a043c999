/*
 * Implements TeamInfoLoader by calling loadTeamHomeTournamentAndSeason.
 * GetTeamPopularLineupInteractorImpl reads tournamentSeasonId from this result when it has no
 * season.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamInfoLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamHomeTournamentAndSeasonInteractorImpl(
    private val teamsRepository: TeamsRepository,
) : TeamInfoLoader {

    override suspend fun loadTeamInfo(
        teamId: String,
    ) = teamsRepository.loadTeamHomeTournamentAndSeason(
        teamId = teamId
    )
}
