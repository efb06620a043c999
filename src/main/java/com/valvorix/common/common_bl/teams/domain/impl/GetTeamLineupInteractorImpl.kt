/*
 * Implements TeamHonorsLoader with a single repository call.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamLineupInteractorImpl(private val repository: TeamsRepository) : TeamHonorsLoader {

    /**
     * The tournamentSeasonId argument is passed as the tournamentId of loadTeamRankInTournament,
     * and the team id is passed unchanged.
     */
    override suspend fun loadTeamHonors(
        teamId: String,
        tournamentSeasonId: String,
    ) = repository.loadTeamRankInTournament(
        teamId = teamId,
        tournamentId = tournamentSeasonId
    )

}
