/*
 * Implements TeamTransfersLoader by passing the team id straight to the repository's
 * loadTeamRosterYears and returning its result unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamCalendarInteractorImpl(private val teamsRepository: TeamsRepository) : TeamTransfersLoader {

    override suspend fun loadTeamTransfers(teamId: String) =
        teamsRepository.loadTeamRosterYears(teamId)

}
