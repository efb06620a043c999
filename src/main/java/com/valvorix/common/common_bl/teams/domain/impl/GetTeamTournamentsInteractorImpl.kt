/*
 * Implements TeamMatchesLoader by forwarding the team id to the repository's loadTeamInformation
 * and returning its result.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamTournamentsInteractorImpl(private val repository: TeamsRepository) : TeamMatchesLoader {

    override suspend fun loadTeamMatches(teamId: String) =
        repository.loadTeamInformation(teamId)

}
