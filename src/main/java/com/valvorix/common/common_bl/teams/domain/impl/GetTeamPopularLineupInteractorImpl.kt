/*
 * Implements TeamSeasonLoader by loading a team's popular lineup for a season. The season comes
 * from the caller or, when that is null, from the home tournament and season returned by the
 * injected TeamInfoLoader.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamInfoLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_utils.result_api.flatMapSuspend

class GetTeamPopularLineupInteractorImpl(
    private val teamsRepository: TeamsRepository,
    private val getTeamHomeTournamentAndSeasonInteractor: TeamInfoLoader,
) : TeamSeasonLoader {

    /**
     * In the fallback the lineup request is chained with flatMapSuspend onto the home-season
     * lookup and uses its tournamentSeasonId. The method therefore returns whatever that chain
     * yields.
     */
    override suspend fun loadTeamSeason(
        teamId: String,
        tournamentSeasonId: String?,
    ) = if (tournamentSeasonId != null) {
        // With an explicit season the repository is called once, and no home-season lookup is
        // made.
        teamsRepository.loadTeamPopularLineup(
            teamId = teamId,
            seasonId = tournamentSeasonId,
        )
    } else {
        // Without a season, fall back to the team's home tournament season.
        getTeamHomeTournamentAndSeasonInteractor.loadTeamInfo(teamId = teamId)
            .flatMapSuspend { result ->
                teamsRepository.loadTeamPopularLineup(
                    teamId = teamId,
                    seasonId = result.tournamentSeasonId,
                )
            }
    }
}
