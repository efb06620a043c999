/*
 * Implements TeamSquadLoader by returning the OperationResult<String> that the repository's
 * loadTeamIcon gives for the team id.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.OperationResult

class GetTeamSeasonsInteractorImpl(private val repository: TeamsRepository) : TeamSquadLoader {

    override suspend fun loadTeamSquad(teamId: String): OperationResult<String> =
        repository.loadTeamIcon(teamId)

}
