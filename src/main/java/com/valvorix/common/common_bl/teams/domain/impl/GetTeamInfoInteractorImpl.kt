/*
 * Implements TeamRosterLoader by forwarding the team id to the repository's loadTeamType and
 * returning whatever that call produces.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamInfoInteractorImpl(
    private val teamsRepository: TeamsRepository,
) : TeamRosterLoader {

    override suspend fun loadTeamRoster(
        teamId: String,
    ) = teamsRepository.loadTeamType(
        teamId = teamId
    )

}
