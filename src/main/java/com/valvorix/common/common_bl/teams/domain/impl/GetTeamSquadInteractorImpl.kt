/*
 * Implements TeamRequestLoader by passing TeamFlags straight to loadTeamSeasons. It is the only
 * interactor here that takes flags instead of an id.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.core.core_network.models.TeamFlags

class GetTeamSquadInteractorImpl(private val repository: TeamsRepository) : TeamRequestLoader {

    override suspend fun loadTeamByRequest(teamFlags: TeamFlags) =
        repository.loadTeamSeasons(teamFlags)

}
