/*
 * Implements TeamFormLoader by handing the team id to loadTeamSeasonsAndTournaments and returning
 * that result unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamNewsInteractorImpl(private val repository: TeamsRepository) : TeamFormLoader {

    override suspend fun loadTeamForm(teamId: String) =
        repository.loadTeamSeasonsAndTournaments(teamId)

}
